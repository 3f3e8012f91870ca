/*
 * Supplies accessibility behaviour for six kinds of owner, chosen by the type code fixed at
 * construction: 0 a paging view whose e field holds a PagerAdapter and whose f field is the
 * current index, 1 an ae.f_2, 2 a MaterialButtonToggleGroup, 3 a CheckableImageButton, 4 a
 * NavigationMenuItemView and 5 a ue.m_2. c adjusts events, d fills node info and g performs
 * actions, and each one calls the base behaviour either first or as its fallback. The actions d
 * adds for types 0, 1 and 5 are the ones g handles for those types.
 */
package viewpager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import o0.k_2;

import viewpager.h_2;

/**
 * Accessibility delegate whose behaviour is chosen by {@code type} for the kind of its owner.
 */
public final class AccessibilityDelegateWrapper extends n0.c_2 {
    /**
     * Each branch casts this to the class its type requires, so a mismatched type and owner throws
     * ClassCastException once that branch runs.
     */
    public final Object owner;
    public final int type;

    public AccessibilityDelegateWrapper(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * The base handling runs first in each branch, so the values set after it replace what it
     * wrote on the event.
     */
    @Override
    public final void c(View host, AccessibilityEvent event) {
        switch (type) {
            case 0 -> {
                super.c(host, event);

                event.setClassName(h_2.class.getName());
                final PagerAdapter adapter = ((h_2) owner).e;
                // Scrollable needs more than one page: no adapter, or a count of 1, reports false.
                event.setScrollable(adapter != null && adapter.getCount() > 1);
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    h_2 pager = (h_2) owner;

                    final PagerAdapter pAdapter = pager.e;
                    // From and to are both the current index, so a scroll event names one page,
                    // e.g. count 5, from 2, to 2. Without an adapter none of the three is set.
                    if (pAdapter != null) {
                        event.setItemCount(pAdapter.getCount());
                        event.setFromIndex(pager.f);
                        event.setToIndex(pager.f);
                    }
                }
            }
            case 3 -> {
                super.c(host, event);

                event.setChecked(((CheckableImageButton) owner).isChecked());
            }
            default -> super.c(host, event);
        }
    }

    @Override
    public final void d(View host, k_2 info) {
        final AccessibilityNodeInfo nodeInfo = info.a;

        switch (type) {
            case 0 -> {
                a.onInitializeAccessibilityNodeInfo(host, nodeInfo);

                info.h(h_2.class.getName());

                final PagerAdapter adapter = ((h_2) owner).e;
                info.k(adapter != null && adapter.getCount() > 1);

                h_2 pager = (h_2) owner;

                // Each scroll action is offered only when the pager can move that way, which is
                // the same check g repeats before acting.
                if (pager.canScrollHorizontally(1)) {
                    info.a(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }

                if (pager.canScrollHorizontally(-1)) {
                    info.a(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                }
            }
            case 1 -> {
                a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                ae.f_2 bottomSheetDialog = (ae.f_2) owner;
                // Dismiss is offered and the node flagged only while E is true, the same flag g
                // tests before cancelling.
                if (bottomSheetDialog.E) {
                    info.a(AccessibilityNodeInfo.ACTION_DISMISS);
                }
                nodeInfo.setDismissable(bottomSheetDialog.E);

            }
            case 2 -> {
                a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                MaterialButtonToggleGroup mbtg = (MaterialButtonToggleGroup) owner;
                int index = -1;
                if (host instanceof MaterialButton) {
                    // Counts the buttons accepted by d(int) that come before the host.
                    int counted = 0;
                    for (int i = 0; i < mbtg.getChildCount(); i++) {
                        if (mbtg.getChildAt(i) == host) {
                            index = counted;
                            break;
                        }
                        // For children [accepted button, rejected button, host] the index is 1; it
                        // stays -1 if the host is not found among the children.
                        if (mbtg.getChildAt(i) instanceof MaterialButton && mbtg.d(i)) {
                            counted++;
                        }

                    }
                }
                info.i(d.a_2.c(0, 1, index, 1,
                        ((MaterialButton) host).isChecked()));
            }
            case 3 -> {
                a.onInitializeAccessibilityNodeInfo(host, nodeInfo);

                CheckableImageButton button = (CheckableImageButton) owner;
                nodeInfo.setCheckable(button.e);
                nodeInfo.setChecked(button.isChecked());
            }
            case 4 -> {
                a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.setCheckable(((NavigationMenuItemView) owner).T);
            }
            // Type 5 and any unlisted code land here and always offer dismiss; for type 5, g
            // carries it out.
            default -> {
                a.onInitializeAccessibilityNodeInfo(host, nodeInfo);

                info.a(AccessibilityNodeInfo.ACTION_DISMISS);
                nodeInfo.setDismissable(true);
            }
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        return switch (type) {
            case 0 -> {
                // Type 0 lets the base class act first and handles scrolling only if the base
                // class declines.
                if (super.g(host, action, args)) {
                    yield true;
                }
                h_2 viewpager = (h_2) owner;

                switch (action) {
                    case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> {
                        if (viewpager.canScrollHorizontally(1)) {
                            // Moves one page from f, e.g. from 2 to 3. When the pager cannot
                            // scroll that way, the action returns false and the page stays.
                            viewpager.setCurrentItem(viewpager.f + 1);
                            yield true;
                        }
                        yield false;
                    }
                    case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> {
                        if (viewpager.canScrollHorizontally(-1)) {
                            viewpager.setCurrentItem(viewpager.f - 1);
                            yield true;
                        }
                        yield false;
                    }
                    default -> {
                        yield false;
                    }
                }
            }
            case 1 -> {
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    ae.f_2 bsd = ((ae.f_2) owner);
                    // With E false, dismiss goes on to the base class like any other action.
                    if (bsd.E) {
                        bsd.cancel();
                        yield true;
                    }
                }
                yield super.g(host, action, args);
            }
            case 5 -> {
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    ue.m_2 bottomBar = (ue.m_2) owner;
                    // Type 5 handles dismiss with no flag check, calling a(3) on the owner and
                    // reporting success.
                    bottomBar.a(3);
                    yield true;
                } else {
                    yield super.g(host, action, args);
                }
            }
            default -> {
                yield super.g(host, action, args);
            }
        };
    }
}

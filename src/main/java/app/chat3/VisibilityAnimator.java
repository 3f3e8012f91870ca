/*
 * Listens to a view property animation and, by kind, shows or hides a context view held by a
 * WindowDelegate, reached directly or through a PopupShowTask or ContextModeCallback. Kinds 0 and
 * 1 make the view visible at start and restore full alpha at end; any other kind hides the view,
 * dismisses its popup or refreshes its parent, and refreshes the root group. Each end path clears
 * the delegate's fade animator and its listener.
 */
package app.chat3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import views.ViewRefresher;
import views.ViewTags;

public final class VisibilityAnimator extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationEnd(View view) {
        // Kind picks the type of target; a mismatch fails the cast.
        switch (this.kind) {
            case 0: {
                PopupShowTask showTask = (PopupShowTask) this.target;
                showTask.viewModel.contextView.setAlpha(1.0F);
                WindowDelegate delegate = showTask.viewModel;
                // The listener and the animator reference are cleared so the delegate can start a
                // new fade and this listener is not reused.
                delegate.fadeAnimator.setListener(null);
                delegate.fadeAnimator = null;
                break;
            }
            case 1: {
                WindowDelegate delegate = (WindowDelegate) this.target;
                delegate.contextView.setAlpha(1.0F);
                delegate.fadeAnimator.setListener(null);
                delegate.fadeAnimator = null;
                break;
            }
            default: {
                ContextModeCallback callback = (ContextModeCallback) this.target;
                // Hides the view (GONE); a popup, when present, is dismissed instead of refreshing
                // the parent.
                callback.viewModel.contextView.setVisibility(8);
                WindowDelegate delegate = callback.viewModel;
                PopupWindow popup = delegate.contextPopup;
                if (popup != null) {
                    popup.dismiss();
                } else if (delegate.contextView.getParent() instanceof View) {
                    View parent = (View) delegate.contextView.getParent();
                    // reads the shared view cache before the refresh
                    WeakHashMap cache = ViewTags.cache;
                    ViewRefresher.refresh(parent);
                }

                // The view is reset before the animator is cleared, and the root group is
                // refreshed last.
                delegate.contextView.reset();
                delegate.fadeAnimator.setListener(null);
                delegate.fadeAnimator = null;
                ViewGroup rootGroup = delegate.rootGroup;
                WeakHashMap cache = ViewTags.cache;
                ViewRefresher.refresh(rootGroup);
                break;
            }
        }

    }

    @Override
    public final void onAnimationStart(View view) {
        switch (this.kind) {
            case 0:
                ((PopupShowTask) this.target).viewModel.contextView.setVisibility(0);
                break;
            case 1: {
                WindowDelegate delegate = (WindowDelegate) this.target;
                delegate.contextView.setVisibility(0);
                // Kind 1 also refreshes the parent so the newly shown view is laid out.
                if (delegate.contextView.getParent() instanceof View) {
                    View parent = (View) delegate.contextView.getParent();
                    WeakHashMap cache = ViewTags.cache;
                    ViewRefresher.refresh(parent);
                }
                break;
            }
            // Other kinds do nothing at start; all their work happens at end.
            default:
                break;
        }

    }

    public VisibilityAnimator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

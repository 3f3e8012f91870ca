/*
 * Reacts to category tab changes on one of two product list screens. A caseIndex of 0 expects a
 * RecProductlistActivity host, and any other value expects a ProductListActivity, so a host of the
 * other type fails the cast. On selection it moves the pager to the selected tab, colours the
 * tab's text view, and records a sub_category_click event. That event carries the CategoryItem at
 * that position together with the user's id, name and state id. Unselection only recolours the
 * tab's text. items must hold CategoryItem objects in tab order, because the tab position indexes
 * straight into it.
 */
package app.cart4;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.PagerBinding;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.User;
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.List;

// Keeps the pager in step with the category tabs and logs the selected sub-category.
public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Screen whose binding, user and userId are read on every callback; it is cast according to
     * caseIndex.
     */
    public final AppCompatActivity host;
    /**
     * CategoryItem list indexed by tab position; a position past its end throws
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * 0 selects the RecProductlistActivity path, and any other value selects the
     * ProductListActivity path.
     */
    public final int caseIndex;

    public CategoryTabListener(AppCompatActivity host, List items, int i) {
        this.caseIndex = i;
        this.host = host;
        this.items = items;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        int caseIndex = this.caseIndex;
        List items = this.items;
        // Stays null when the host has no user, so the Location value becomes the text "null".
        Integer none = null;
        AppCompatActivity host = this.host;

        switch (caseIndex) {
            case 0: {
                RecProductlistActivity activity = (RecProductlistActivity) host;

                PagerBinding binding = activity.getBinding();
                // The position comes from the binding's tabs rather than from tabItem, so the
                // pager follows whatever TabLayout reports as selected.
                int selectedTabPosition = activity.getBinding().tabs.getSelectedTabPosition();
                binding.pager.setCurrentItem(selectedTabPosition);
                TextView textView = null;
                View tabView;
                // A null tab, or a custom view that is not a TextView, skips the recolouring but
                // still moves the pager and logs the event.
                if (tabItem != null) {
                    tabView = tabItem.getCustomView();
                } else {
                    tabView = null;
                }
                if (tabView instanceof TextView) {
                    textView = (TextView) tabView;
                }
                if (textView != null) {
                    textView.setTextColor(d0.ContextCompatUtils.b(activity, R.color.text));
                }

                Bundle bundle = new Bundle();
                // Both keys read the CategoryItem at the selected position; with three items and
                // tab 2 selected, item_id is the third item's id as a string.
                bundle.putString("item_id", String.valueOf(((CategoryItem) items.get(activity.getBinding().tabs.getSelectedTabPosition())).getId()));
                bundle.putString("item_name", ((CategoryItem) items.get(activity.getBinding().tabs.getSelectedTabPosition())).getName());

                String activityId = String.valueOf(activity.userId);

                User user;
                String value = null;
                user = activity.user;
                if (user != null) {
                    value = user.getName();
                }

                User user2 = activity.user;
                if (user2 != null) {
                    none = user2.getStateId();
                }

                // A user with state id 5 gives "5", and a missing user or state id gives "null".
                String text2 = String.valueOf(none);

                // The user id, the Name and Location values and the bundle under
                // sub_category_click are handed to the ag.k_2 calls on the holder's instance; the
                // default branch sets these values on FirebaseAnalytics directly.
                f1_2 firebaseAnalytics = analytics.AnalyticsHolder.getInstance().a;
                ag.k_2.g(
                    ag.k_2.f(firebaseAnalytics, firebaseAnalytics, activityId, 0),
                    "Name",
                    value,
                    "Location",
                    text2
                ).a(bundle, "sub_category_click");

                return;
            }
            default: {
                ProductListActivity activity = (ProductListActivity) host;

                // Same steps as case 0, with ProductListActivity as the host and ContextCompat for
                // the colour.
                PagerBinding binding = activity.getBinding();
                int selectedTabPosition = activity.getBinding().tabs.getSelectedTabPosition();
                binding.pager.setCurrentItem(selectedTabPosition);
                TextView textView = null;
                View tabView;
                if (tabItem != null) {
                    tabView = tabItem.getCustomView();
                } else {
                    tabView = null;
                }
                if (tabView instanceof TextView) {
                    textView = (TextView) tabView;
                }
                if (textView != null) {
                    // Uses the same R.color.text as onTabUnselected, so selecting a tab does not
                    // change its text colour from the unselected one.
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.text));
                }

                Bundle bundle = new Bundle();
                bundle.putString("item_id", String.valueOf(((CategoryItem) items.get(activity.getBinding().tabs.getSelectedTabPosition())).getId()));
                bundle.putString("item_name", ((CategoryItem) items.get(activity.getBinding().tabs.getSelectedTabPosition())).getName());

                String activityId = String.valueOf(activity.userId);

                User user;
                String value = null;
                user = activity.user;
                if (user != null) {
                    value = user.getName();
                }

                User user2 = activity.user;
                if (user2 != null) {
                    none = user2.getStateId();
                }

                String text2 = String.valueOf(none);

                // The user id and the Name and Location properties are set before the event is
                // logged.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                firebaseAnalytics.setUserId(activityId);
                firebaseAnalytics.setUserProperty("Name", value);
                firebaseAnalytics.setUserProperty("Location", text2);
                firebaseAnalytics.logEvent("sub_category_click", bundle);
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab item) {
        int caseIndex = this.caseIndex;
        AppCompatActivity host = this.host;
        TextView textView = null;
        switch (caseIndex) {
            case 0: {
                // Unlike onTabSelected, item is dereferenced without a null check, so a null tab
                // throws NullPointerException.
                View view = item.getCustomView();
                if (view instanceof TextView) {
                    textView = (TextView) view;
                }
                if (textView != null) {
                    textView.setTextColor(d0.ContextCompatUtils.b((RecProductlistActivity) host, R.color.text));
                }

                return;
            }
            default: {
                View view = item.getCustomView();
                if (view instanceof TextView) {
                    textView = (TextView) view;
                }
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor((ProductListActivity) host, R.color.text));
                }
            }
        }
    }
}

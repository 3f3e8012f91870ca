/*
 * Works as a two-argument callback that takes the variant list as its second argument. It sums
 * each variant's cart count into the fragment's totalCount field and a per-variant price amount
 * into its totalPrice field. It then writes both totals into the two text views and keeps the list
 * on the fragment. These totals live on the fragment, so they are shared state, and every call
 * resets them first.
 */
package app.home.listeners;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.dashboard.home.HomeFragment;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes the total cart count and price of the given variants and shows them.
 */
public final class CartTotalsUpdater extends Lambda implements Function2 {

    public final int mode;
    public final HomeFragment fragment;
    public final TextView countView;
    public final TextView priceView;

    public CartTotalsUpdater(HomeFragment fragment,
                             TextView countView,
                             TextView priceView,
                             int mode) {
        super(2);
        this.mode = mode;
        this.fragment = fragment;
        this.countView = countView;
        this.priceView = priceView;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Only the second argument is read. A list holding other element types fails with a
        // ClassCastException at the cast inside the loop.
        updateTotals((List<VariantsItem>) o2);
        return Unit.INSTANCE;
    }

    public void updateTotals(List<VariantsItem> variants) {
        // Resetting both totals makes each call a full recount rather than a running sum across
        // calls.
        fragment.totalCount = 0;
        fragment.totalPrice = 0.0F;
        int index = 0;
        for (Object item : variants) {
            // index serves only this guard, which throws if the count wraps negative past
            // Integer.MAX_VALUE items.
            if (index < 0) CollectionsKt.throwIndexOverflow();
            VariantsItem variant = (VariantsItem) item;
            // A variant with a null cart count adds 0, so counts 2, null and 3 give a total of 5.
            fragment.totalCount = fragment.totalCount != null ? (fragment.totalCount + (variant.getCartCount() != null ? variant.getCartCount() : 0)) : null;
            Integer cartCount = variant.getCartCount();
            String price = variant.getPrice();
            // A variant without a cart count contributes nothing to the price total, and a null
            // price string is passed on as null.
            Integer totalPrice = cartCount != null ? m1_2.h(price != null ? m1_2.j(price) : null, cartCount) : null;
            fragment.totalPrice = fragment.totalPrice != null ? (fragment.totalPrice + (totalPrice != null ? totalPrice : 0)) : null;
            index++;
        }
        countView.setText(String.valueOf(fragment.totalCount));
        m1_2.z("\u20b9 ", fragment.totalPrice, priceView);
        // VariantCartClickListener later iterates this saved list when building the selected
        // items.
        fragment.variants = variants;
    }
}

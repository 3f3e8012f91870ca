/*
 * Recomputes the variant sheet's quantity and price totals whenever its variant list changes,
 * writes them to two text views, and stores the list on the activity. updateTotals resets the
 * activity's totalCount and totalPrice, folds each variant into them, and then shows the count and
 * the price. Storing the list as the activity's variants is what lets the confirm listener later
 * build payloads from those same variants. Both action branches run identical steps.
 */
package app.cart5;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.cart.CartActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartTotalsUpdater extends Lambda implements Function2 {
    public final int action;
    public final CartActivity activity;
    /**
     * Receives the summed quantity as plain text.
     */
    public final TextView countView;
    /**
     * Passed to a helper together with the rupee prefix and totalPrice once the loop ends.
     */
    public final TextView totalView;

    public CartTotalsUpdater(CartActivity cartActivity, TextView textView, TextView textView2, int action) {
        super(2);
        this.action = action;
        this.activity = cartActivity;
        this.countView = textView;
        this.totalView = textView2;
    }

    /** Recomputes the item count and the total price from the given variants and shows them. */
    public final void updateTotals(List<VariantsItem> list) {
        int action = this.action;
        TextView textView = this.totalView;
        TextView textView2 = this.countView;
        CartActivity cartActivity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "variants");
                // Resetting first makes each call a full recount of the list rather than an
                // addition onto the previous totals.
                cartActivity.totalCount = 0;
                cartActivity.totalPrice = Float.valueOf(0.0f);
                int index = 0;
                for (Object obj : list) {
                    int nextIndex = index + 1;
                    // index is kept only for this guard. It turns negative only after more than
                    // Integer.MAX_VALUE elements, at which point the collection helper throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) obj;
                    Integer count = cartActivity.totalCount;
                    Integer newCount;
                    // totalCount starts at 0 and this branch always produces a non-null value, so
                    // the null branch is not reached within this loop.
                    if (count != null) {
                        int countValue = count;
                        Integer cartCount = variantsItem.getCartCount();
                        // A variant with a null cart count adds 0. For example, counts of 2, null
                        // and 3 give a total of 5.
                        newCount = countValue + (cartCount != null ? cartCount.intValue() : 0);
                    } else {
                        newCount = null;
                    }
                    cartActivity.totalCount = newCount;
                    Integer cartCount = variantsItem.getCartCount();
                    Integer itemPrice;
                    if (cartCount != null) {
                        int quantity = cartCount;
                        String price = variantsItem.getPrice();
                        // The price string and quantity are handed to helpers. A null cart count,
                        // or a null result from them, adds nothing to the price total.
                        itemPrice = m1_2.h(price != null ? m1_2.j(price) : null, quantity);
                    } else {
                        itemPrice = null;
                    }
                    Float total = cartActivity.totalPrice;
                    // itemPrice is an Integer, so each step adds a whole number to the float
                    // total. Since totalPrice was reset to 0.0, it does not become null here.
                    cartActivity.totalPrice = total != null ? Float.valueOf(total.floatValue() + (itemPrice != null ? itemPrice.intValue() : 0)) : null;
                    index = nextIndex;
                }
                textView2.setText(String.valueOf(cartActivity.totalCount));
                m1_2.z("₹ ", cartActivity.totalPrice, textView);
                // The list is stored only after the views are updated. The field then refers to
                // the caller's list object itself, so later changes to that list are seen through
                // the activity.
                cartActivity.variants = list;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "variants");
                cartActivity.totalCount = 0;
                cartActivity.totalPrice = Float.valueOf(0.0f);
                int index = 0;
                for (Object obj : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) obj;
                    Integer count = cartActivity.totalCount;
                    Integer newCount;
                    if (count != null) {
                        int countValue = count;
                        Integer cartCount = variantsItem.getCartCount();
                        newCount = countValue + (cartCount != null ? cartCount.intValue() : 0);
                    } else {
                        newCount = null;
                    }
                    cartActivity.totalCount = newCount;
                    Integer cartCount = variantsItem.getCartCount();
                    Integer itemPrice;
                    if (cartCount != null) {
                        int quantity = cartCount;
                        String price = variantsItem.getPrice();
                        itemPrice = m1_2.h(price != null ? m1_2.j(price) : null, quantity);
                    } else {
                        itemPrice = null;
                    }
                    Float total = cartActivity.totalPrice;
                    cartActivity.totalPrice = total != null ? Float.valueOf(total.floatValue() + (itemPrice != null ? itemPrice.intValue() : 0)) : null;
                    index = nextIndex;
                }
                textView2.setText(String.valueOf(cartActivity.totalCount));
                m1_2.z("₹ ", cartActivity.totalPrice, textView);
                cartActivity.variants = list;
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        switch (this.action) {
            case 0:
                updateTotals((List) obj2);
                break;
            default:
                updateTotals((List) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}

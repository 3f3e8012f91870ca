/*
 * Recomputes the cart count and total price for a list of variants picked in a bottom sheet and
 * shows both in the given text views. It then stores the list as the activity's selected variants,
 * which the add-to-cart listener reads. The activity fields are reset to zero and then summed item
 * by item, so each call reflects only the list passed in. Both type values run identical code.
 */
package app.listeners2;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.wishlist.WishlistActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VariantsUpdateLambda extends Lambda implements Function2 {
    public final WishlistActivity activity;
    public final TextView countView;
    public final TextView priceView;
    public final int type;

    public VariantsUpdateLambda(WishlistActivity wishlistActivity, TextView textView, TextView textView2, int i) {
        super(2);
        this.type = i;
        this.activity = wishlistActivity;
        this.countView = textView;
        this.priceView = textView2;
    }

    // Sums the cart count and the total price of the given variants and shows them
    public final void updateTotals(List variants) {
        WishlistActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    // Both fields are reset before the loop so earlier calls do not carry over;
                    // once either becomes null it stays null for the rest of the loop.
                    activity.cartCount = 0;
                    activity.cartTotal = 0.0F;
                    for (Object o : variants) {
                        VariantsItem item = (VariantsItem) o;
                        Integer count = activity.cartCount;
                        Integer newCount;
                        // A null item count adds 0; for example, counts 2, null and 3 sum to 5.
                        if (count != null) {
                            Integer itemCount = item.getCartCount();
                            newCount = count + (itemCount != null ? itemCount.intValue() : 0);
                        } else {
                            newCount = null;
                        }
                        activity.cartCount = newCount;
                        Integer cartCount = item.getCartCount();
                        Integer itemTotal;
                        // A variant with no cart count adds nothing to the price; a null price
                        // string passes null on to m1_2.h.
                        if (cartCount != null) {
                            String price = item.getPrice();
                            itemTotal = m1_2.h(price != null ? m1_2.j(price) : null, cartCount);
                        } else {
                            itemTotal = null;
                        }
                        Float total = activity.cartTotal;
                        // Example: a running total of 100.0 and an item total of 45 give 145.0; a
                        // null item total adds 0.
                        activity.cartTotal = total != null
                                ? Float.valueOf(total.floatValue() + (itemTotal != null ? itemTotal.intValue() : 0)) : null;
                    }
                    // String.valueOf shows the text "null" if the count became null.
                    this.countView.setText(String.valueOf(activity.cartCount));
                    m1_2.z("\u20b9 ", activity.cartTotal, this.priceView);
                    // Stored after the totals are shown, so the add-to-cart listener reads the
                    // same list that was summed here.
                    activity.selectedVariants = variants;
                    return;
                }
            default:
                {
                    activity.cartCount = 0;
                    activity.cartTotal = 0.0F;
                    for (Object o : variants) {
                        VariantsItem item = (VariantsItem) o;
                        Integer count = activity.cartCount;
                        Integer newCount;
                        if (count != null) {
                            Integer itemCount = item.getCartCount();
                            newCount = count + (itemCount != null ? itemCount.intValue() : 0);
                        } else {
                            newCount = null;
                        }
                        activity.cartCount = newCount;
                        Integer cartCount = item.getCartCount();
                        Integer itemTotal;
                        if (cartCount != null) {
                            String price = item.getPrice();
                            itemTotal = m1_2.h(price != null ? m1_2.j(price) : null, cartCount);
                        } else {
                            itemTotal = null;
                        }
                        Float total = activity.cartTotal;
                        activity.cartTotal = total != null
                                ? Float.valueOf(total.floatValue() + (itemTotal != null ? itemTotal.intValue() : 0)) : null;
                    }
                    this.countView.setText(String.valueOf(activity.cartCount));
                    m1_2.z("\u20b9 ", activity.cartTotal, this.priceView);
                    activity.selectedVariants = variants;
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object position, Object variants) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                updateTotals((List) variants);
                return unit;
            default:
                updateTotals((List) variants);
                return unit;
        }
    }
}

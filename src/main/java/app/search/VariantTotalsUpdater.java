/*
 * Recomputes variant totals for SearchProductsActivity when invoked as a two-argument callback
 * whose second argument is the variant list. updateTotals resets the activity's totalCount and
 * totalPrice. For each variant it adds the cart count and the amount m1_2.h returns for the parsed
 * price and count. It writes the count to one TextView, hands the price with a "₹ " prefix to
 * m1_2.z for the other, and stores the list as selectedVariants, which DialogConfirmListener walks
 * when submitting. Both type codes run identical code.
 */
package app.search;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.search.SearchProductsActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VariantTotalsUpdater extends Lambda implements Function2 {
    public final int type;
    public final SearchProductsActivity activity;
    /**
     * Receives the total item count as plain text.
     */
    public final TextView cartCountView;
    /**
     * Receives the total price through m1_2.z.
     */
    public final TextView totalView;

    public VariantTotalsUpdater(SearchProductsActivity searchProductsActivity, TextView textView, TextView textView2, int i) {
        super(2);
        this.type = i;
        this.activity = searchProductsActivity;
        this.cartCountView = textView;
        this.totalView = textView2;
    }

    /**
     * Totals are rebuilt from zero on each call rather than adjusted, so two calls with the same
     * list give the same values.
     */
    public final void updateTotals(List list) {
        int i;
        Integer cartCount;
        Integer cartCount2;
        Integer h;
        Integer h2;
        Float f;
        Float f2;
        int i2 = this.type;
        TextView textView = this.totalView;
        TextView textView2 = this.cartCountView;
        SearchProductsActivity searchProductsActivity = this.activity;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "variants");
                i = 0;
                searchProductsActivity.totalCount = 0;
                searchProductsActivity.totalPrice = Float.valueOf(0.0f);
                for (Object next : list) {
                    int i3 = i + 1;
                    // Index guard: throws if the running index overflows past Integer.MAX_VALUE.
                    if (i >= 0) {
                        VariantsItem variantsItem = (VariantsItem) next;
                        Integer num = searchProductsActivity.totalCount;
                        if (num != null) {
                            // A null cart count adds 0; for example, counts 2, null and 3 give a
                            // totalCount of 5.
                            cartCount2 = Integer.valueOf(num.intValue() + (((cartCount = variantsItem.getCartCount()) != null) ? cartCount.intValue() : 0));
                        } else {
                            cartCount2 = null;
                        }
                        searchProductsActivity.totalCount = cartCount2;
                        Integer cartCount3 = variantsItem.getCartCount();
                        // A variant without a cart count adds nothing to the price, and its price
                        // string is not read.
                        if (cartCount3 != null) {
                            int intValue = cartCount3.intValue();
                            String price = variantsItem.getPrice();
                            h = m1_2.h(price != null ? m1_2.j(price) : null, intValue);
                        } else {
                            h = null;
                        }
                        Float f3 = searchProductsActivity.totalPrice;
                        if (f3 != null) {
                            // The per-variant amount is an Integer widened to float before adding;
                            // a null amount adds 0.
                            f2 = Float.valueOf(f3.floatValue() + ((float) ((h != null) ? h.intValue() : 0)));
                        } else {
                            f2 = null;
                        }
                        searchProductsActivity.totalPrice = f2;
                        i = i3;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                textView2.setText(String.valueOf(searchProductsActivity.totalCount));
                m1_2.z("₹ ", searchProductsActivity.totalPrice, textView);
                // Stored after the totals are written, so selectedVariants matches the values just
                // shown.
                searchProductsActivity.selectedVariants = list;
                return;
            // Same computation as the type 0 branch.
            default:
                Intrinsics.checkNotNullParameter(list, "variants");
                int i4 = 0;
                searchProductsActivity.totalCount = 0;
                searchProductsActivity.totalPrice = Float.valueOf(0.0f);
                for (Object next2 : list) {
                    int i5 = i4 + 1;
                    if (i4 >= 0) {
                        VariantsItem variantsItem2 = (VariantsItem) next2;
                        Integer num3 = searchProductsActivity.totalCount;
                        if (num3 != null) {
                            h2 = Integer.valueOf(num3.intValue() + (((cartCount = variantsItem2.getCartCount()) != null) ? cartCount.intValue() : 0));
                        } else {
                            h2 = null;
                        }
                        searchProductsActivity.totalCount = h2;
                        Integer cartCount4 = variantsItem2.getCartCount();
                        Integer num2 = null;
                        if (cartCount4 != null) {
                            int intValue2 = cartCount4.intValue();
                            String price2 = variantsItem2.getPrice();
                            num2 = m1_2.h(price2 != null ? m1_2.j(price2) : null, intValue2);
                        }
                        Float f4 = searchProductsActivity.totalPrice;
                        if (f4 != null) {
                            f = Float.valueOf(f4.floatValue() + ((float) ((num2 != null) ? num2.intValue() : 0)));
                        } else {
                            f = null;
                        }
                        searchProductsActivity.totalPrice = f;
                        i4 = i5;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                textView2.setText(String.valueOf(searchProductsActivity.totalCount));
                m1_2.z("₹ ", searchProductsActivity.totalPrice, textView);
                searchProductsActivity.selectedVariants = list;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                ((Number) obj).intValue();
                updateTotals((List<VariantsItem>) (List) obj2);
                return unit;
            default:
                ((Number) obj).intValue();
                updateTotals((List<VariantsItem>) (List) obj2);
                return unit;
        }
    }
}

/*
 * Recomputes the cart totals on a DorreVikPestisidesActivity each time it is invoked as a
 * two-argument Kotlin lambda with a number and a list of VariantsItem. invoke checks that the
 * first argument is a Number, ignores its value and hands the list to updateCartTotals. That
 * method resets totalCartCount and totalPrice, sums them over the list, writes both to the two
 * TextViews and stores the list as selectedVariants. The two type values run the same steps.
 */
package app.rentavel;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class VariantsTotalsUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int type;
    public final DorreVikPestisidesActivity activity;
    /**
     * Receives the summed cart count as plain text.
     */
    public final TextView cartCountView;
    /**
     * Receives the total price, written through m1_2.z with a rupee prefix.
     */
    public final TextView totalView;

    public VariantsTotalsUpdater(DorreVikPestisidesActivity dorreVikPestisidesActivity, TextView cartCountView, TextView totalView, int i) {
        super(2);
        this.type = i;
        this.activity = dorreVikPestisidesActivity;
        this.cartCountView = cartCountView;
        this.totalView = totalView;
    }

    public final void updateCartTotals(List list) {
        Integer i2;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "variants");
                DorreVikPestisidesActivity dorreVikPestisidesActivity = this.activity;
                int i = 0;
                // Totals are reset first, so every call reflects only the list passed in and not
                // earlier calls.
                dorreVikPestisidesActivity.totalCartCount = 0;
                dorreVikPestisidesActivity.totalPrice = Float.valueOf(0.0f);
                Iterator it = list.iterator();
                int index = 0;
                while (it.hasNext()) {
                    int i3 = index + 1;
                    // index becomes negative only through int overflow after Integer.MAX_VALUE
                    // elements, and then the loop throws instead of going on.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variant = (VariantsItem) it.next();
                    DorreVikPestisidesActivity dorreVikPestisidesActivity2 = this.activity;
                    Integer num = dorreVikPestisidesActivity2.totalCartCount;
                    // totalCartCount is never null here because it was set to 0, so a variant with
                    // a null cartCount adds 0. Example: counts 2, null and 3 give a total of 5.
                    if (num != null) {
                        int intValue = num.intValue();
                        Integer cartCount = variant.getCartCount();
                        i2 = Integer.valueOf(intValue + (cartCount != null ? cartCount.intValue() : i));
                    } else {
                        i2 = null;
                    }
                    dorreVikPestisidesActivity2.totalCartCount = i2;
                    Integer cartCount2 = variant.getCartCount();
                    // Only variants with a cartCount add to the price; the price text goes through
                    // m1_2.j and then through m1_2.h with the count, and a null result adds 0.
                    if (cartCount2 != null) {
                        Integer parsePrice = cartCount2.intValue();
                        String str = variant.getPrice();
                        Integer mulPrice = m1_2.h(str != null ? m1_2.j(str) : null, parsePrice.intValue());
                        DorreVikPestisidesActivity dorreVikPestisidesActivity3 = this.activity;
                        Float f = dorreVikPestisidesActivity3.totalPrice;
                        // A null totalPrice would stay null, but it was set to 0.0 above, so each
                        // product is added as a float.
                        dorreVikPestisidesActivity3.totalPrice = f != null ? Float.valueOf(f.floatValue() + (mulPrice != null ? mulPrice.intValue() : 0)) : null;
                    }
                    index = i3;
                    i = 0;
                }
                // The views are written only after the loop, so they show the final sums.
                this.cartCountView.setText(String.valueOf(this.activity.totalCartCount));
                m1_2.z("₹ ", this.activity.totalPrice, this.totalView);
                // The list is stored only after the totals have been computed from it.
                this.activity.selectedVariants = list;
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "variants");
                // Repeats the type 0 steps exactly.
                DorreVikPestisidesActivity dorreVikPestisidesActivity4 = this.activity;
                int i4 = 0;
                dorreVikPestisidesActivity4.totalCartCount = 0;
                dorreVikPestisidesActivity4.totalPrice = Float.valueOf(0.0f);
                Iterator it2 = list.iterator();
                int index2 = 0;
                while (it2.hasNext()) {
                    int i5 = index2 + 1;
                    if (index2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variant2 = (VariantsItem) it2.next();
                    DorreVikPestisidesActivity dorreVikPestisidesActivity5 = this.activity;
                    Integer num2 = dorreVikPestisidesActivity5.totalCartCount;
                    if (num2 != null) {
                        int intValue2 = num2.intValue();
                        Integer cartCount3 = variant2.getCartCount();
                        i2 = Integer.valueOf(intValue2 + (cartCount3 != null ? cartCount3.intValue() : i4));
                    } else {
                        i2 = null;
                    }
                    dorreVikPestisidesActivity5.totalCartCount = i2;
                    Integer cartCount4 = variant2.getCartCount();
                    if (cartCount4 != null) {
                        Integer parsePrice2 = cartCount4.intValue();
                        String str2 = variant2.getPrice();
                        Integer mulPrice2 = m1_2.h(str2 != null ? m1_2.j(str2) : null, parsePrice2.intValue());
                        DorreVikPestisidesActivity dorreVikPestisidesActivity6 = this.activity;
                        Float f2 = dorreVikPestisidesActivity6.totalPrice;
                        dorreVikPestisidesActivity6.totalPrice = f2 != null ? Float.valueOf(f2.floatValue() + (mulPrice2 != null ? mulPrice2.intValue() : 0)) : null;
                    }
                    index2 = i5;
                    i4 = 0;
                }
                this.cartCountView.setText(String.valueOf(this.activity.totalCartCount));
                m1_2.z("₹ ", this.activity.totalPrice, this.totalView);
                this.activity.selectedVariants = list;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((Number) obj).intValue();
                updateCartTotals((List) obj2);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                updateCartTotals((List) obj2);
                return Unit.INSTANCE;
        }
    }
}

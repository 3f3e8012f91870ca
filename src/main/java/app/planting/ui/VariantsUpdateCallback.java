/*
 * Two-argument Kotlin callback that recomputes the activity's cartCount and totalPrice from
 * scratch each time the variant list arrives. Both totals are reset to zero. Then each variant's
 * cart count is added to cartCount, and the value m1_2.h returns for its price and count is added
 * to totalPrice. The results are written to the two text views given at construction, and the list
 * becomes the activity's variants, which the cart dialog's buttons later walk. Both modes run the
 * same steps.
 */
package app.planting.ui;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.planting.PlantingActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes the cart count and the total price when the variant list changes.
 */
public final class VariantsUpdateCallback extends Lambda implements Function2 {

    public final int mode;
    public final PlantingActivity activity;
    /**
     * Shows the summed cart count as plain text.
     */
    public final TextView totalView;
    /**
     * Shows the total price, written by m1_2.z together with a fixed prefix string.
     */
    public final TextView priceView;

    public final void updateTotals(List<VariantsItem> list) {
        switch (this.mode) {
            case 0: {
                // Reset before the loop so a repeated callback never adds onto an earlier total.
                this.activity.cartCount = 0;
                this.activity.totalPrice = Float.valueOf(0.0f);
                int i = 0;
                for (Object obj : list) {
                    int i2 = i + 1;
                    // Kotlin's indexed-iteration guard, which throws once the counter wraps past
                    // Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) obj;
                    Integer num = this.activity.cartCount;
                    // A null cart count adds 0; for example, counts 2, null and 3 give a cartCount
                    // of 5.
                    this.activity.cartCount = num != null ? Integer.valueOf(num.intValue() + (variantsItem.getCartCount() != null ? variantsItem.getCartCount().intValue() : 0)) : null;
                    // A variant without a cart count adds nothing to the price. Otherwise m1_2.h
                    // gets the price, passed through m1_2.j or null when absent, together with the
                    // count.
                    Integer valueOf = variantsItem.getCartCount() != null ? m1_2.h(variantsItem.getPrice() != null ? m1_2.j(variantsItem.getPrice()) : null, variantsItem.getCartCount().intValue()) : null;
                    Float f = this.activity.totalPrice;
                    // Each step adds an Integer amount, or 0 when it is null, to the float total.
                    this.activity.totalPrice = f != null ? Float.valueOf(f.floatValue() + (valueOf != null ? valueOf.intValue() : 0)) : null;
                    i = i2;
                }
                this.totalView.setText(String.valueOf(this.activity.cartCount));
                TextView textView = this.priceView;
                Float f2 = this.activity.totalPrice;
                m1_2.z("\u20b9 ", f2, textView);
                // Stored after the views are updated, so the activity's variants match the totals
                // just shown.
                this.activity.variants = list;
                return;
            }
            default: {
                this.activity.cartCount = 0;
                this.activity.totalPrice = Float.valueOf(0.0f);
                int i3 = 0;
                for (Object obj2 : list) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem2 = (VariantsItem) obj2;
                    Integer num2 = this.activity.cartCount;
                    // Same accumulation as mode 0.
                    this.activity.cartCount = num2 != null ? Integer.valueOf(num2.intValue() + (variantsItem2.getCartCount() != null ? variantsItem2.getCartCount().intValue() : 0)) : null;
                    Integer valueOf2 = variantsItem2.getCartCount() != null ? m1_2.h(variantsItem2.getPrice() != null ? m1_2.j(variantsItem2.getPrice()) : null, variantsItem2.getCartCount().intValue()) : null;
                    Float f3 = this.activity.totalPrice;
                    this.activity.totalPrice = f3 != null ? Float.valueOf(f3.floatValue() + (valueOf2 != null ? valueOf2.intValue() : 0)) : null;
                    i3 = i4;
                }
                this.totalView.setText(String.valueOf(this.activity.cartCount));
                TextView textView2 = this.priceView;
                Float f4 = this.activity.totalPrice;
                m1_2.z("\u20b9 ", f4, textView2);
                this.activity.variants = list;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ((Number) obj).intValue();
                updateTotals((List) obj2);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj).intValue();
                updateTotals((List) obj2);
                return Unit.INSTANCE;
            }
        }
    }

    public VariantsUpdateCallback(PlantingActivity plantingActivity, TextView textView, TextView textView2, int i) {
        // Arity 2 for the Kotlin Lambda base, matching invoke's two parameters.
        super(2);
        this.mode = i;
        this.activity = plantingActivity;
        this.totalView = textView;
        this.priceView = textView2;
    }
}

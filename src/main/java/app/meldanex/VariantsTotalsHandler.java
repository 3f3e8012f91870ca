/*
 * A two-argument callback that ignores the value of its first argument and passes the second, a
 * list of VariantsItem, to updateTotals. updateTotals resets the activity's quantity and
 * totalAmount, then sums each variant's cart count and a per-line total built from its price. It
 * writes the count to countView and passes the amount, a prefix string and amountView to m1_2.z.
 * Last, it stores the list as the activity's productList, which the cart-confirm buttons read
 * later. Both modes run identical code.
 */
package app.meldanex;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that recomputes the add-product screen's cart count and total amount from the
 * given variants, shows them, and stores the variants on the activity.
 */
public final class VariantsTotalsHandler extends Lambda implements Function2 {
    /**
     * Only selects a switch branch; both branches behave the same.
     */
    public final int mode;
    public final MeldaNexActivity activity;
    public final android.widget.TextView countView;
    public final android.widget.TextView amountView;

    public VariantsTotalsHandler(MeldaNexActivity meldaNexActivity, android.widget.TextView countView, android.widget.TextView amountView, int mode) {
        super(2);
        this.mode = mode;
        this.activity = meldaNexActivity;
        this.countView = countView;
        this.amountView = amountView;
    }

    public final void updateTotals(List list) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "variants");
                // Resetting before summing keeps repeated calls from accumulating, so calling
                // twice with the same list gives the same totals.
                this.activity.quantity = 0;
                this.activity.totalAmount = Float.valueOf(0.0f);
                int index = 0;
                for (Object element : list) {
                    int nextIndex = index + 1;
                    // The index exists only to detect counting past Integer.MAX_VALUE, which
                    // throws instead of wrapping.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) element;
                    Integer count = this.activity.quantity;
                    Integer newCount = null;
                    // A null cart count adds 0. For example, counts 2, null and 3 give a quantity
                    // of 5.
                    if (count != null) {
                        Integer itemCount = variantsItem.getCartCount();
                        newCount = Integer.valueOf(count.intValue() + (itemCount != null ? itemCount.intValue() : 0));
                    }
                    this.activity.quantity = newCount;
                    Integer cartCount = variantsItem.getCartCount();
                    Integer lineTotal = null;
                    // lineTotal stays null when the cart count is null, and it then contributes 0
                    // to the total below.
                    if (cartCount != null) {
                        int intValue = cartCount.intValue();
                        String price = variantsItem.getPrice();
                        lineTotal = m1_2.h(price != null ? m1_2.j(price) : null, intValue);
                    }
                    Float total = this.activity.totalAmount;
                    // The integer line total is added to the float running total. For example,
                    // line totals of 100 and 250 give 350.0. If totalAmount were ever null, it
                    // would stay null for the remaining elements.
                    this.activity.totalAmount = total != null ? Float.valueOf((lineTotal != null ? lineTotal.intValue() : 0) + total.floatValue()) : null;
                    index = nextIndex;
                }
                this.countView.setText(String.valueOf(this.activity.quantity));
                m1_2.z("\u20b9 ", this.activity.totalAmount, this.amountView);
                // Stores the same list reference rather than a copy, after the views are updated.
                this.activity.productList = list;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "variants");
                this.activity.quantity = 0;
                this.activity.totalAmount = Float.valueOf(0.0f);
                int index = 0;
                for (Object element : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) element;
                    Integer count = this.activity.quantity;
                    Integer newCount = null;
                    if (count != null) {
                        Integer itemCount = variantsItem.getCartCount();
                        newCount = Integer.valueOf(count.intValue() + (itemCount != null ? itemCount.intValue() : 0));
                    }
                    this.activity.quantity = newCount;
                    Integer cartCount = variantsItem.getCartCount();
                    Integer lineTotal = null;
                    if (cartCount != null) {
                        int intValue = cartCount.intValue();
                        String price = variantsItem.getPrice();
                        lineTotal = m1_2.h(price != null ? m1_2.j(price) : null, intValue);
                    }
                    Float total = this.activity.totalAmount;
                    this.activity.totalAmount = total != null ? Float.valueOf((lineTotal != null ? lineTotal.intValue() : 0) + total.floatValue()) : null;
                    index = nextIndex;
                }
                this.countView.setText(String.valueOf(this.activity.quantity));
                m1_2.z("\u20b9 ", this.activity.totalAmount, this.amountView);
                this.activity.productList = list;
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object number, Object variants) {
        switch (this.mode) {
            case 0:
                ((Number) number).intValue();
                updateTotals((List) variants);
                return Unit.INSTANCE;
            default:
                ((Number) number).intValue();
                updateTotals((List) variants);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Recomputes the cart item count and money total for a CategoryFragment from a list of
 * VariantsItem and shows them in two TextViews. The class is a Kotlin two-argument function:
 * invoke ignores its first numeric argument and passes the list to updateTotals. updateTotals
 * resets the fragment's cartCount and cartTotal, adds up every variant, writes both views, then
 * stores the list as the fragment's variants. DialogClickListener later walks that stored list, so
 * the dialog acts on whichever list this class last received.
 */
package app.cart4;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.google.android.gms.internal.measurement.m1_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CartTotalsUpdater extends Lambda implements Function2 {
    public final int type;
    public final TextView totalCountView;
    public final TextView totalPriceView;
    public final CategoryFragment value;

    public CartTotalsUpdater(CategoryFragment categoryFragment, TextView textView, TextView textView2, int i) {
        super(2);
        this.type = i;
        this.value = categoryFragment;
        this.totalCountView = textView;
        this.totalPriceView = textView2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Type 0 and every other type run identical code. The first argument is only unboxed to
        // check that it is a Number, so a non-Number throws ClassCastException.
        switch (this.type) {
            case 0:
                ((Number) obj).intValue();
                updateTotals((List) obj2);
                return unit;
            default:
                ((Number) obj).intValue();
                updateTotals((List) obj2);
                return unit;
        }
    }

    public final void updateTotals(List list) {
        Integer i;
        Integer i2;
        int i3 = this.type;
        CategoryFragment categoryFragment = this.value;
        TextView textView = this.totalPriceView;
        TextView textView2 = this.totalCountView;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "variants");
                // Totals restart from zero on every call rather than adding to the previous list's
                // totals. With an empty list, the count view shows 0 and the fragment's variants
                // becomes the empty list.
                categoryFragment.cartCount = 0;
                categoryFragment.cartTotal = 0.0f;
                int i4 = 0;
                for (Object obj2 : list) {
                    int i5 = i4 + 1;
                    // The index counter only guards against more than Integer.MAX_VALUE elements,
                    // where it would wrap negative and throw; it is not otherwise used.
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) obj2;
                    Integer num = categoryFragment.cartCount;
                    if (num != null) {
                        int intValue = num.intValue();
                        Integer cartCount = variantsItem.getCartCount();
                        // A variant with a null cartCount adds 0, so counts 2, null and 3 move the
                        // running count through 0, 2, 2, 5. Because cartCount was reset to 0 above
                        // and is only ever replaced by a sum, the null branch is not reached here.
                        i = Integer.valueOf(intValue + (cartCount != null ? cartCount.intValue() : 0));
                    } else {
                        i = null;
                    }
                    categoryFragment.cartCount = i;
                    Integer cartCount2 = variantsItem.getCartCount();
                    Integer num2 = null;
                    // Each variant's amount comes from m1_2.h on the parsed price and the count. A
                    // null cartCount leaves num2 null, so that variant adds 0 to the total.
                    if (cartCount2 != null) {
                        int intValue2 = cartCount2.intValue();
                        String price = variantsItem.getPrice();
                        num2 = m1_2.h(price != null ? m1_2.j(price) : null, intValue2);
                    }
                    Float f = categoryFragment.cartTotal;
                    // The amount is added as an int, so this loop only grows cartTotal by
                    // whole-number steps.
                    categoryFragment.cartTotal = f != null ? Float.valueOf(f.floatValue() + (num2 != null ? num2.intValue() : 0)) : null;
                    i4 = i5;
                }
                textView2.setText(String.valueOf(categoryFragment.cartCount));
                m1_2.z("₹ ", categoryFragment.cartTotal, textView);
                // Storing the list last keeps the fragment's variants field matching the totals
                // this call displayed.
                categoryFragment.variants = list;
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "variants");
                categoryFragment.cartCount = 0;
                categoryFragment.cartTotal = 0.0f;
                int i6 = 0;
                for (Object obj4 : list) {
                    int i7 = i6 + 1;
                    if (i6 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem2 = (VariantsItem) obj4;
                    Integer num3 = categoryFragment.cartCount;
                    if (num3 != null) {
                        int intValue3 = num3.intValue();
                        Integer cartCount3 = variantsItem2.getCartCount();
                        i2 = Integer.valueOf(intValue3 + (cartCount3 != null ? cartCount3.intValue() : 0));
                    } else {
                        i2 = null;
                    }
                    categoryFragment.cartCount = i2;
                    Integer cartCount4 = variantsItem2.getCartCount();
                    Integer num4 = null;
                    if (cartCount4 != null) {
                        int intValue4 = cartCount4.intValue();
                        String price3 = variantsItem2.getPrice();
                        num4 = m1_2.h(price3 != null ? m1_2.j(price3) : null, intValue4);
                    }
                    Float f2 = categoryFragment.cartTotal;
                    categoryFragment.cartTotal = f2 != null ? Float.valueOf(f2.floatValue() + (num4 != null ? num4.intValue() : 0)) : null;
                    i6 = i7;
                }
                textView2.setText(String.valueOf(categoryFragment.cartCount));
                m1_2.z("₹ ", categoryFragment.cartTotal, textView);
                categoryFragment.variants = list;
                return;
        }
    }
}

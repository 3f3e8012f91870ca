/*
 * Recomputes cart totals for ProductDetailActivity from a list of variants and shows them in two
 * TextViews. As a two-argument Kotlin function, invoke drops its first, numeric argument and
 * passes the list to updateVariants. updateVariants resets the activity's cartCount and totalPrice
 * to zero, then adds each variant's cart count and the amount from its price and count. It writes
 * both totals to the views and stores the list as variantList. The two kinds run identical steps,
 * so the kind changes nothing here.
 */
package app.productdetail;

import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VariantsUpdater extends Lambda implements Function2 {
    public final int kind;
    public final ProductDetailActivity activity;
    public final TextView countView;
    public final TextView totalView;

    // Sums the cart quantity and price of all variants and shows both totals
    public final void updateVariants(List list) {
        Float zeroTotal = 0.0F;
        Integer zeroCount = 0;
        Integer num;
        Integer amount;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "variants");
                int i2 = ProductDetailActivity.defaultFlag;
                this.activity.getClass();
                // Resetting first makes each call a full recount of the given list rather than
                // adding to the totals of an earlier list.
                this.activity.cartCount = zeroCount;
                this.activity.totalPrice = zeroTotal;
                int i3 = 0;
                for (Object next : list) {
                    int i5 = i3 + 1;
                    // i3 only guards against index overflow; no step of the loop uses the
                    // position.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) next;
                    Integer num3 = this.activity.cartCount;
                    if (num3 != null) {
                        Integer itemCount = variantsItem.getCartCount();
                        // A variant with a null cart count adds 0. For example, counts of 2, null
                        // and 3 give a cartCount of 5.
                        num = num3.intValue() + (itemCount != null ? itemCount.intValue() : 0);
                    } else {
                        num = null;
                    }
                    this.activity.cartCount = num;
                    Integer quantity = variantsItem.getCartCount();
                    // Price counts only when the variant has a cart count. m1_2.j and m1_2.h turn
                    // the price text and the quantity into an Integer amount, so only whole
                    // amounts reach the total.
                    if (quantity != null) {
                        String price = variantsItem.getPrice();
                        amount = m1_2.h(price != null ? m1_2.j(price) : null, quantity.intValue());
                    } else {
                        amount = null;
                    }
                    Float f = this.activity.totalPrice;
                    // Both totals start at zero, and each step keeps a non-null value non-null, so
                    // the null branches are never taken after a reset.
                    this.activity.totalPrice = f != null
                            ? Float.valueOf(f.floatValue() + (amount != null ? amount.intValue() : 0)) : null;
                    i3 = i5;
                }
                // The count is shown as plain text, and the total is written after a rupee-sign
                // prefix.
                this.countView.setText(String.valueOf(this.activity.cartCount));
                m1_2.z("\u20b9 ", this.activity.totalPrice, this.totalView);
                // variantList is stored only after the views are updated, and it is the same list
                // object that was passed in.
                this.activity.variantList = list;
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "variants");
                int i6 = ProductDetailActivity.defaultFlag;
                this.activity.getClass();
                this.activity.cartCount = zeroCount;
                this.activity.totalPrice = zeroTotal;
                int i7 = 0;
                for (Object next2 : list) {
                    int i8 = i7 + 1;
                    if (i7 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem2 = (VariantsItem) next2;
                    Integer num5 = this.activity.cartCount;
                    if (num5 != null) {
                        Integer itemCount2 = variantsItem2.getCartCount();
                        num = num5.intValue() + (itemCount2 != null ? itemCount2.intValue() : 0);
                    } else {
                        num = null;
                    }
                    this.activity.cartCount = num;
                    Integer quantity2 = variantsItem2.getCartCount();
                    if (quantity2 != null) {
                        String price2 = variantsItem2.getPrice();
                        amount = m1_2.h(price2 != null ? m1_2.j(price2) : null, quantity2.intValue());
                    } else {
                        amount = null;
                    }
                    Float f3 = this.activity.totalPrice;
                    this.activity.totalPrice = f3 != null
                            ? Float.valueOf(f3.floatValue() + (amount != null ? amount.intValue() : 0)) : null;
                    i7 = i8;
                }
                this.countView.setText(String.valueOf(this.activity.cartCount));
                m1_2.z("\u20b9 ", this.activity.totalPrice, this.totalView);
                this.activity.variantList = list;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                updateVariants((List) obj2);
                break;
            default:
                ((Number) obj).intValue();
                updateVariants((List) obj2);
                break;
        }
        return unit;
    }

    public VariantsUpdater(ProductDetailActivity productDetailActivity, TextView textView, TextView textView2, int i) {
        // super(2) declares this Lambda's arity as two, matching Function2 and the two arguments
        // invoke reads.
        super(2);
        this.kind = i;
        this.activity = productDetailActivity;
        this.countView = textView;
        this.totalView = textView2;
    }
}

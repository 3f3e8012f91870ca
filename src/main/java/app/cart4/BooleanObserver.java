/*
 * Observes a LiveData of Boolean values and, for each of its four type codes, only checks that the
 * emitted value is a non-null Boolean and reads it, with no other visible effect; the
 * constructor's type code picks the branch.
 */
package app.cart4;

import androidx.lifecycle.Observer;

import com.zallalia.ui.allProductList.AllProductListActivity;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanObserver implements Observer {
    public final int type;

    public BooleanObserver(int i) {
        this.type = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every branch behaves the same way. A non-Boolean value fails the cast with
        // ClassCastException, and a null one makes the Kotlin null check throw, so emitters must
        // post non-null Booleans.
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                bool.booleanValue();
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                int i = AllProductListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                bool2.booleanValue();
                return;
            case 2:
                Boolean bool3 = (Boolean) obj;
                int i2 = DorreVikPestisidesActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullExpressionValue(bool3, "it");
                bool3.booleanValue();
                return;
            default:
                Boolean bool4 = (Boolean) obj;
                int i3 = ProductDetailActivity.defaultFlag;
                Intrinsics.checkNotNullExpressionValue(bool4, "it");
                bool4.booleanValue();
                return;
        }
    }
}

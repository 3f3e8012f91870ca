/*
 * Tells a GridLayoutManager how many columns each position of the fragment's product list
 * occupies. Rows whose adapter view type is 0 span two columns, and all other rows span one. Type
 * 0 and every other type behave the same.
 */
package app.cart4;

import androidx.recyclerview.widget.GridLayoutManager;
import app.category.pager.ProductAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;
    public final CategoryFragment value;

    public ProductSpanSizeLookup(CategoryFragment categoryFragment, int i) {
        this.type = i;
        this.value = categoryFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        int i3 = 1;
        int i5 = 1;
        switch (this.type) {
            case 0:
                // The adapter is read on every layout query, so it must be assigned before the
                // grid lays out, or an uninitialised-property exception is thrown.
                ProductAdapter productAdapter = this.value.adapter;
                if (productAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (productAdapter.getItemViewType(i) == 0) {
                    return 2;
                }
                return i5;
            default:
                ProductAdapter productAdapter2 = this.value.adapter;
                if (productAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (productAdapter2.getItemViewType(i) == 0) {
                    return 2;
                }
                return i3;
        }
    }
}

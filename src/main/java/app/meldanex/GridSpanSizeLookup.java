/*
 * Tells a GridLayoutManager how many spans each adapter position takes, reading the owner's
 * adapter afresh on every call. The owner is cast to the type chosen by mode, so a mismatched pair
 * fails on the first lookup instead of at construction.
 */
package app.meldanex;

import app.adapter.ProductListAdapter;
import app.product.FavoritesFragment;
import app.ui.products.ProductsAdapter;

import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.ui.allProductList.AllProductListActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Grid span lookup: items of view type 0 take two spans, all others one. Index [mode]:
 * 0 = MeldaNexActivity, 1 = AllProductListActivity, anything else = FavoritesFragment.
 */
public final class GridSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final int mode;
    /**
     * Cast on each call to the type selected by mode; a mismatch throws ClassCastException.
     */
    public final Object owner;

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // Stays null when the activity's adapter is null, so that position gets 1 span instead of
        // an exception. For example, a position with view type 0 gets 2 spans, and one with view
        // type 3 gets 1.
        Integer num = null;
        switch (this.mode) {
            case 0: {
                ProductListAdapter productListAdapter = ((MeldaNexActivity) this.owner).adapter;
                if (productListAdapter != null) {
                    num = Integer.valueOf(productListAdapter.getItemViewType(position));
                }
                return num != null && num.intValue() == 0 ? 2 : 1;
            }
            case 1: {
                ProductsAdapter productsAdapter = ((AllProductListActivity) this.owner).adapter;
                // Unlike mode 0, a null adapter here throws UninitializedPropertyAccessException
                // naming "adapter" rather than returning a size.
                if (productsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return productsAdapter.getItemViewType(position) == 0 ? 2 : 1;
            }
            default: {
                ProductsAdapter productsAdapter2 = ((FavoritesFragment) this.owner).adapter;
                if (productsAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return productsAdapter2.getItemViewType(position) == 0 ? 2 : 1;
            }
        }
    }

    public GridSpanSizeLookup(int mode, Object owner) {
        super();
        this.mode = mode;
        this.owner = owner;
    }
}

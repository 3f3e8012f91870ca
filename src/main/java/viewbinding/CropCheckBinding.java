package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Hand-written view binding of the layouts made of a root and one list. The kind names the layout:
 * 6 is fragment_product_list, whose list is recProducts.
 */
public final class CropCheckBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View recProducts;

    public CropCheckBinding(int kind, ConstraintLayout root, View list) {
        this.kind = kind;
        this.root = root;
        this.recProducts = list;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}

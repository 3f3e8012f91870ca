/*
 * Holds the search screen's views as fields, each looked up once by id from an inflated layout, so
 * callers don't need repeated findViewById calls. bind builds the object from the layout's root
 * view, and getRoot hands that same root back, e.g. for setContentView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/** The views of the product search screen (activity_search_products). */
public final class SearchProductsBinding {
    public final ConstraintLayout root;
    public final ImageView imageBack;
    public final EditText edtSearch;
    public final ImageView imageLiked;
    public final ImageView imageCart;
    public final TextView cartCountText;
    public final RecyclerView productsRecyclerView;
    public final TextView emptyView;

    public SearchProductsBinding(ConstraintLayout root, ImageView imageBack, EditText edtSearch, ImageView imageLiked,
            ImageView imageCart, TextView cartCountText, RecyclerView productsRecyclerView, TextView emptyView) {
        this.root = root;
        this.imageBack = imageBack;
        this.edtSearch = edtSearch;
        this.imageLiked = imageLiked;
        this.imageCart = imageCart;
        this.cartCountText = cartCountText;
        this.productsRecyclerView = productsRecyclerView;
        this.emptyView = emptyView;
    }

    /**
     * The root is cast to ConstraintLayout, so passing any other view type throws
     * ClassCastException. An id that is absent from the layout leaves its field null instead of
     * failing here.
     */
    public static SearchProductsBinding bind(View view) {
        return new SearchProductsBinding((ConstraintLayout) view, view.findViewById(R.id.imageBack),
                view.findViewById(R.id.edtSearch), view.findViewById(R.id.imageLiked), view.findViewById(R.id.imageCart),
                view.findViewById(R.id.textCartCount), view.findViewById(R.id.recProducts), view.findViewById(R.id.textEmpty));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

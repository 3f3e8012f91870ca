/*
 * Binds an already inflated activity_category view: the constructor casts the given view and finds
 * seven children by id, holding them all in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/** The views of the shop's category list (activity_category). */
public final class CategoryListBinding {
    public final ConstraintLayout root;
    public final ImageView imageBack;
    public final ImageView imageNotification;
    public final ImageView imageCart;
    public final TextView cartBadge;
    public final ImageView imageLiked;
    public final ImageView imageSearch;
    public final RecyclerView categoryList;

    /**
     * There is no inflate here, so the caller inflates the layout and passes its top view, which
     * must be a ConstraintLayout or the cast fails.
     */
    public CategoryListBinding(View view) {
        root = (ConstraintLayout) view;
        imageBack = view.findViewById(R.id.imageBack);
        imageNotification = view.findViewById(R.id.imageNotification);
        imageCart = view.findViewById(R.id.imageCart);
        // Names differ from ids here: cartBadge is textCartCount and categoryList is
        // recCategories.
        cartBadge = view.findViewById(R.id.textCartCount);
        imageLiked = view.findViewById(R.id.imageLiked);
        imageSearch = view.findViewById(R.id.imageSearch);
        categoryList = view.findViewById(R.id.recCategories);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

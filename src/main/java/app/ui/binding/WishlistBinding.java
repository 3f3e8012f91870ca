package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * The views of the saved lists screen (activity_wishlist): the toolbar with the cart badge
 * (titleText on dividerView), the sort and filter bar, the paged list with its empty state, and a
 * strip of recommended products or top deals (scrollContainer, headed by textFour and viewTwo).
 */
public final class WishlistBinding {
    public final ConstraintLayout root;
    public final ImageView imageBack;
    public final TextView textTitle;
    public final ImageView imageCart;
    public final TextView titleText;
    public final View dividerView;
    public final TextView textSort;
    public final TextView textFilter;
    public final RecyclerView recyclerView;
    public final View emptyCart;
    public final ImageView imageEmpty;
    public final TextView textEmpty;
    public final TextView textFour;
    public final ImageView viewTwo;
    public final RecyclerView scrollContainer;
    public final TextView textViewAll;

    public WishlistBinding(View view) {
        root = (ConstraintLayout) view;
        imageBack = view.findViewById(R.id.imageBack);
        textTitle = view.findViewById(R.id.textTitle);
        imageCart = view.findViewById(R.id.imageCart);
        titleText = view.findViewById(R.id.textCartCount);
        dividerView = view.findViewById(R.id.viewCartBadge);
        textSort = view.findViewById(R.id.textSort);
        textFilter = view.findViewById(R.id.textFilter);
        recyclerView = view.findViewById(R.id.recProducts);
        emptyCart = view.findViewById(R.id.layEmpty);
        imageEmpty = view.findViewById(R.id.imageEmpty);
        textEmpty = view.findViewById(R.id.textEmpty);
        textFour = view.findViewById(R.id.textStripTitle);
        viewTwo = view.findViewById(R.id.imageStrip);
        scrollContainer = view.findViewById(R.id.recStrip);
        textViewAll = view.findViewById(R.id.textViewAll);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

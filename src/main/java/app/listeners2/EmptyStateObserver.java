/*
 * Observes a boolean empty flag for the wishlist screen and toggles its empty-state panel. When
 * the flag is true it shows the panel, with a text and icon chosen by the mode; when false it
 * hides the panel. Mode 2 uses the favorites text with the heart icon, and any other mode uses the
 * wishlist text with the bookmark icon.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.zallalia.ui.wishlist.WishlistActivity;
import com.criyagen.R;

public final class EmptyStateObserver implements Observer<Boolean> {
    public final WishlistActivity activity;
    public final int favoritesMode;

    public EmptyStateObserver(WishlistActivity wishlistActivity, int i) {
        this.activity = wishlistActivity;
        this.favoritesMode = i;
    }

    @Override
    public final void onChanged(Boolean isEmpty) {
        WishlistActivity activity = this.activity;
        // The flag is unboxed here, so a null value throws NullPointerException.
        if (isEmpty) {
            View emptyCart = activity.getBinding().emptyCart;
            emptyCart.setVisibility(View.VISIBLE);
            ImageView emptyImage;
            int icon;
            // Mode 2 shows the favorites texts, any other the wishlist ones
            if (this.favoritesMode == 2) {
                activity.getBinding().textEmpty.setText("No items in favorites");
                emptyImage = (ImageView) activity.getBinding().imageEmpty;
                icon = R.drawable.ic_icon_ionic_ios_heart;
            } else {
                activity.getBinding().textEmpty.setText("No items in wishlist");
                emptyImage = (ImageView) activity.getBinding().imageEmpty;
                icon = R.drawable.ic_icon_ios_bookmark;
            }
            emptyImage.setImageResource(icon);
        } else {
            View emptyCart = activity.getBinding().emptyCart;
            // GONE rather than INVISIBLE also frees the layout space the panel took.
            emptyCart.setVisibility(View.GONE);
        }
    }
}

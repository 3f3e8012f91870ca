/*
 * Handles a user's toggle of a like or bookmark check box in a saved-product cell. Both paths
 * first require the is_logged_in preference to be true; otherwise they uncheck the box and pass
 * the context to d_2.k0. The like path keeps the item's like count and its text in step and
 * notifies likeListener; the bookmark path only notifies wishlistListener. Each listener is bound
 * to one cell position and reads that item from the owner's items list when the box changes.
 */
package app.cartlist;

import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.binding.ProductSavedCellBinding;
import com.zallalia.data.model.ProductsItem;

import java.util.List;

import ref.DialogHolder;

/** Type 0 toggles a product's like, any other type toggles its bookmark. */
public final class CartCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set from the last constructor argument; only 0 selects the like branch, and every other
     * value takes the bookmark branch.
     */
    public final int type;
    public final DialogHolder context;
    public final ProductListAdapter owner;
    /**
     * Index into owner.items fixed at construction; it must still be in range when the box
     * changes, or the list lookup throws.
     */
    public final int position;
    public final ProductSavedCellBinding binding;

    public CartCheckListener(DialogHolder counter, ProductListAdapter productListAdapter, int i, ProductSavedCellBinding productSavedCellBinding, int i2) {
        this.type = i2;
        this.context = counter;
        this.owner = productListAdapter;
        this.position = i;
        this.binding = productSavedCellBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                ProductSavedCellBinding productSavedCellBinding = this.binding;
                ProductListAdapter productListAdapter = this.owner;
                int i = this.position;
                DialogHolder dialogHolder = this.context;
                // Changes that arrive while the button is not pressed are ignored, so only
                // press-driven toggles touch counts or call listeners.
                if (compoundButton.isPressed()) {
                    Object obj = dialogHolder.context;
                    // A missing preference reads as false, so a user with no stored login is
                    // treated as logged out and the box is reset.
                    if (!PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                        productSavedCellBinding.favouriteCheck.setChecked(false);
                        Object obj2 = dialogHolder.context;
                        com.bumptech.glide.d_2.k0((Context) obj2);
                        return;
                    }
                    TextView textView = productSavedCellBinding.likesText;
                    // Liking notifies with 1 before changing the count: 4 becomes 5 and shows "5
                    // Likes", and a null count becomes 1 and shows "1 Likes".
                    if (z) {
                        productListAdapter.likeListener.invoke(productListAdapter.items.get(i), 1, Integer.valueOf(i));
                        List<ProductsItem> list = productListAdapter.items;
                        if (list.get(i).getLike_count() != null) {
                            list.get(i).setLike_count(Integer.valueOf(list.get(i).getLike_count().intValue() + 1));
                            textView.setText(list.get(i).getLike_count() + " Likes");
                            return;
                        }
                        list.get(i).setLike_count(1);
                        textView.setText(list.get(i).getLike_count() + " Likes");
                        return;
                    }
                    List<ProductsItem> list2 = productListAdapter.items;
                    // Unliking decrements first and notifies afterwards with 0. A null count becomes
                    // 0 and shows "0 Likes".
                    list2.get(i).setLike_count(list2.get(i).getLike_count() != null ? Integer.valueOf(list2.get(i).getLike_count().intValue() - 1) : Integer.valueOf(0));
                    textView.setText(list2.get(i).getLike_count() + " Likes");
                    productListAdapter.likeListener.invoke(productListAdapter.items.get(i), 0, Integer.valueOf(i));
                    return;
                }
                return;
            default:
                ProductSavedCellBinding productSavedCellBinding2 = this.binding;
                ProductListAdapter productListAdapter2 = this.owner;
                int i2 = this.position;
                DialogHolder dialogHolder2 = this.context;
                if (compoundButton.isPressed()) {
                    Object obj3 = dialogHolder2.context;
                    if (PreferencesHelper.createHelper((Context) obj3).getBoolean("is_logged_in", false)) {
                        // The checked state is sent as 1 or 0 together with the item and its
                        // position; no count or text changes on this path.
                        productListAdapter2.wishlistListener.invoke(productListAdapter2.items.get(i2), Integer.valueOf(z ? 1 : 0), Integer.valueOf(i2));
                        return;
                    }
                    productSavedCellBinding2.bookmarkCheck.setChecked(false);
                    Object obj4 = dialogHolder2.context;
                    com.bumptech.glide.d_2.k0((Context) obj4);
                    return;
                }
                return;
        }
    }
}

/*
 * Reacts to the user toggling the like or bookmark checkbox in a saved-product cell. The type
 * given at construction picks the role: 0 runs the like flow, which calls the adapter's
 * likeListener and also changes the item's like_count and the likes label in place. Any other
 * value forwards the new bookmark state to wishlistListener. Both roles act only while the button
 * is pressed and only when the stored login flag is set. Otherwise the box is unchecked again and
 * the context is passed to d_2.k0.
 */
package app.cartlist;

import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.binding.ProductSavedCellBinding;
import com.zallalia.data.model.ProductsItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProductCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductSavedCellBinding binding;
    public final ProductAdapter adapter;
    /**
     * Index into productAdapter.getCurrentList(), fixed when the listener is built; every list
     * access in the handler uses it.
     */
    public final int position;
    /**
     * Holds the Context in its element; each branch casts it before reading preferences or calling
     * d_2.k0.
     */
    public final Ref.ObjectRef context;
    /**
     * 0 selects the like handling; every other value selects the bookmark handling.
     */
    public final int type;

    public ProductCheckedListener(Ref.ObjectRef dialogHolder, ProductAdapter productAdapter, int position, ProductSavedCellBinding productSavedCellBinding, int type) {
        this.type = type;
        this.context = dialogHolder;
        this.adapter = productAdapter;
        this.position = position;
        this.binding = productSavedCellBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // These boxed 1 and 0 are the flag values passed as the second argument of both callbacks:
        // 1 for checked, 0 for unchecked.
        Integer checkedValue = 1;
        Integer uncheckedValue = 0;
        int listenerType = this.type;
        int itemPosition = this.position;
        ProductSavedCellBinding productSavedCellBinding = this.binding;
        ProductAdapter productAdapter = this.adapter;
        Ref.ObjectRef dialogHolder = this.context;

        switch (listenerType) {
            case 0:
                // isPressed is true only while the user is touching the button, so setChecked
                // calls made while it is not pressed pass through with no side effects.
                if (compoundButton.isPressed()) {
                    Object obj = dialogHolder.element;
                    // The login flag defaults to false, so a missing preference is treated as
                    // logged out.
                    if (PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                        Integer likeCount = null;
                        Function3 itemActionCallback = productAdapter.likeListener;
                        TextView likesText = productSavedCellBinding.likesText;
                        if (isChecked) {
                            Object item = productAdapter.getCurrentList().get(itemPosition);
                            // checkNotNull throws NullPointerException if the list slot is null,
                            // so the callback never receives null.
                            Intrinsics.checkNotNull(item);
                            // On a check the callback runs before the local count changes; on an
                            // uncheck it runs after the count and label are updated.
                            itemActionCallback.invoke(item, checkedValue, itemPosition);
                            ProductsItem item1 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                            // With a known count the value is incremented, e.g. 5 becomes 6 and
                            // the label shows "6 Likes"; a null count takes the other branch.
                            if ((item1 != null ? item1.getLike_count() : null) != null) {
                                ProductsItem item2 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                                if (item2 != null) {
                                    ProductsItem item3 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                                    Integer currentCount;
                                    Integer newCount;
                                    if (item3 != null && (currentCount = item3.getLike_count()) != null) {
                                        newCount = currentCount.intValue() + 1;
                                    } else {
                                        newCount = null;
                                    }
                                    item2.setLike_count(newCount);
                                }
                                ProductsItem item3 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                                if (item3 != null) {
                                    likeCount = item3.getLike_count();
                                }
                                likesText.setText(likeCount + " Likes");
                            } else {
                                ProductsItem item4 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                                if (item4 != null) {
                                    // Item with no count yet: it is set to checkedValue, so the
                                    // label becomes "1 Likes".
                                    item4.setLike_count(checkedValue);
                                }
                                ProductsItem item3 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                                if (item3 != null) {
                                    likeCount = item3.getLike_count();
                                }
                                likesText.setText(likeCount + " Likes");
                            }
                        } else {
                            ProductsItem item5 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                            if (item5 != null) {
                                ProductsItem item6 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                                Integer currentCount;
                                Integer newCount;
                                // Decrement, e.g. 6 becomes 5; a null count is set to 0 rather
                                // than -1.
                                if (item6 != null && (currentCount = item6.getLike_count()) != null) {
                                    newCount = currentCount.intValue() - 1;
                                } else {
                                    newCount = 0;
                                }
                                item5.setLike_count(newCount);
                            }
                            ProductsItem item6 = (ProductsItem) productAdapter.getCurrentList().get(itemPosition);
                            likesText.setText((item6 != null ? item6.getLike_count() : likeCount) + " Likes");
                            Object item7 = productAdapter.getCurrentList().get(itemPosition);
                            Intrinsics.checkNotNull(item7);
                            itemActionCallback.invoke(item7, uncheckedValue, itemPosition);
                        }
                    } else {
                        // Undo the user's tap so the favourite box does not stay checked without a
                        // logged-in user, then hand the context to d_2.k0.
                        productSavedCellBinding.favouriteCheck.setChecked(false);
                        Object obj2 = dialogHolder.element;
                        com.bumptech.glide.d_2.k0((Context) obj2);
                    }
                }
                return;
            default:
                if (compoundButton.isPressed()) {
                    Object obj3 = dialogHolder.element;
                    if (PreferencesHelper.createHelper((Context) obj3).getBoolean("is_logged_in", false)) {
                        Object item8 = productAdapter.getCurrentList().get(itemPosition);
                        Intrinsics.checkNotNull(item8);
                        // Only the new wishlist flag is sent; unlike the like branch, no count or
                        // label changes here.
                        Integer wishlistValue = !isChecked ? uncheckedValue : checkedValue;
                        Integer boxedPosition = itemPosition;
                        productAdapter.wishlistListener.invoke(item8, wishlistValue, boxedPosition);
                    } else {
                        productSavedCellBinding.bookmarkCheck.setChecked(false);
                        Object obj4 = dialogHolder.element;
                        com.bumptech.glide.d_2.k0((Context) obj4);
                    }
                }
                return;
        }
    }
}

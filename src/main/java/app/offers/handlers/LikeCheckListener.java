/*
 * Handles the like and wishlist checkboxes of a product cell in ProductListAdapter. Variant 0
 * takes the like path and any other value takes the wishlist path. Both paths act only on presses
 * by the user and only when the is_logged_in preference is set. They report through the adapter's
 * likeListener or wishlistListener with the item, a 1 or 0 state and the position. The like path
 * also keeps the item's like_count and the cell's counter text in step on the spot. When the user
 * is logged out, nothing is reported and d_2.k0 is called with the context.
 */
package app.offers.handlers;

import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zallalia.data.model.ProductsItem;

import app.ui.binding.ProductCellBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.cartlist.ProductListAdapter;

public final class LikeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    // Holds the context captured from the enclosing scope.
    public final Ref.ObjectRef contextRef;
    public final ProductListAdapter adapter;
    /**
     * This index into adapter.items is fixed when the listener is built. If the items change
     * without a rebind, it can point to a different product.
     */
    public final int position;
    public final ProductCellBinding binding;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                Ref.ObjectRef objectRef = this.contextRef;
                Intrinsics.checkNotNullParameter(objectRef, "$context");
                ProductListAdapter productListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                ProductCellBinding productCellBinding = this.binding;
                Intrinsics.checkNotNullParameter(productCellBinding, "$this_apply");
                // isPressed is true only while the user is touching the box. Changes made through
                // setChecked during binding therefore send no like and leave the count alone.
                if (compoundButton.isPressed()) {
                    Context context = (Context) objectRef.element;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // A missing is_logged_in entry counts as logged out.
                    if (PreferencesHelper.createHelper(context).getBoolean("is_logged_in", false)) {
                        if (z) {
                            // The listener is called before the local count changes. The count is
                            // then raised by one; for example, 5 becomes 6 and the label reads "6
                            // Likes".
                            productListAdapter.likeListener.invoke(productListAdapter.items.get(this.position), 1, Integer.valueOf(this.position));
                            // A product with no count yet is set to 1 on its first like instead of
                            // adding to null.
                            if (((ProductsItem) productListAdapter.items.get(this.position)).getLike_count() != null) {
                                Integer likeCount = ((ProductsItem) productListAdapter.items.get(this.position)).getLike_count();
                                ((ProductsItem) productListAdapter.items.get(this.position)).setLike_count(likeCount != null ? Integer.valueOf(likeCount.intValue() + 1) : null);
                                ((TextView) productCellBinding.textLikes).setText(((ProductsItem) productListAdapter.items.get(this.position)).getLike_count() + " Likes");
                            } else {
                                ((ProductsItem) productListAdapter.items.get(this.position)).setLike_count(1);
                                ((TextView) productCellBinding.textLikes).setText(((ProductsItem) productListAdapter.items.get(this.position)).getLike_count() + " Likes");
                            }
                        } else {
                            // Unchecking reports state 0 and lowers the count by one. A null count
                            // is set to 0 instead of being lowered; for example, null shows "0
                            // Likes".
                            productListAdapter.likeListener.invoke(productListAdapter.items.get(this.position), 0, Integer.valueOf(this.position));
                            Integer likeCount = ((ProductsItem) productListAdapter.items.get(this.position)).getLike_count();
                            ((ProductsItem) productListAdapter.items.get(this.position)).setLike_count(likeCount != null ? Integer.valueOf(likeCount.intValue() - 1) : Integer.valueOf(0));
                            ((TextView) productCellBinding.textLikes).setText(((ProductsItem) productListAdapter.items.get(this.position)).getLike_count() + " Likes");
                        }
                    } else {
                        ((CheckBox) productCellBinding.imageBookmark).setChecked(false);
                        Context context2 = (Context) objectRef.element;
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        com.bumptech.glide.d_2.k0(context2);
                    }
                    break;
                }
                break;
            default:
                Ref.ObjectRef objectRef2 = this.contextRef;
                Intrinsics.checkNotNullParameter(objectRef2, "$context");
                ProductListAdapter productListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(productListAdapter2, "this$0");
                ProductCellBinding productCellBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(productCellBinding2, "$this_apply");
                if (compoundButton.isPressed()) {
                    Context context3 = (Context) objectRef2.element;
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    if (PreferencesHelper.createHelper(context3).getBoolean("is_logged_in", false)) {
                        // The wishlist state sent is 1 when checked and 0 when unchecked. No count
                        // or text changes on this path.
                        productListAdapter2.wishlistListener.invoke(productListAdapter2.items.get(this.position), Integer.valueOf(!z ? 0 : 1), Integer.valueOf(this.position));
                    } else {
                        ((CheckBox) productCellBinding2.imageBookmark).setChecked(false);
                        // Once the box is put back to unchecked, d_2.k0 is called with the same
                        // context.
                        Context context4 = (Context) objectRef2.element;
                        Intrinsics.checkNotNullExpressionValue(context4, "context");
                        com.bumptech.glide.d_2.k0(context4);
                    }
                    break;
                }
                break;
        }
    }

    /**
     * objectRef must hold a non-null Context by the time a press arrives, because both branches
     * assert it before using it.
     */
    public LikeCheckListener(Ref.ObjectRef objectRef, ProductListAdapter productListAdapter, int i, ProductCellBinding productCellBinding, int i2) {
        this.variant = i2;
        this.contextRef = objectRef;
        this.adapter = productListAdapter;
        this.position = i;
        this.binding = productCellBinding;
    }
}

/*
 * Reacts to the two checkboxes on a product cell: the like toggle and the wishlist toggle.
 * `ProductsAdapter` creates one instance per checkbox at bind time. It fixes the adapter, the
 * adapter position, the cell binding and a kind code that picks the branch. Only taps made while
 * the user is logged in reach the adapter's callbacks. Otherwise the box is unchecked again and
 * `d_2.k0` is called with the context.
 */
package app.ui.products;

import kotlin.jvm.functions.Function3;
import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zallalia.data.model.ProductsItem;

import app.ui.binding.ProductCellBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in `onCheckedChanged`. `ProductsAdapter` passes 0 for the `imageBookmark`
     * box (like handling), and 1 for the `imageFavourite` box, which falls to the default branch
     * (wishlist handling).
     */
    public final int kind;
    public final Context context;
    public final ProductsAdapter adapter;
    /**
     * Captured when the row is bound and used as an index into the adapter's current list on every
     * change.
     */
    public final int position;
    public final ProductCellBinding binding;

    public ProductCheckListener(Context context, ProductsAdapter productsAdapter, int position, ProductCellBinding productCellBinding, int kind) {
        this.kind = kind;
        this.context = context;
        this.adapter = productsAdapter;
        this.position = position;
        this.binding = productCellBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ProductsAdapter productsAdapter = this.adapter;
                int itemPosition = this.position;
                ProductCellBinding productCellBinding = this.binding;
                // Changes made without the button being pressed do nothing and return at once.
                // This includes `setChecked` calls from binding and the revert below.
                if (compoundButton.isPressed()) {
                    Context context = this.context;
                    // The login flag is read from preferences with false as the default, so a
                    // missing key counts as logged out.
                    if (PreferencesHelper.createHelper(context).getBoolean("is_logged_in", false)) {
                        Integer num = null;
                        // When liking, the callback runs with flag 1 before the local count
                        // changes. When unliking, the count is lowered first and the callback runs
                        // with flag 0 afterwards.
                        if (isChecked) {
                            Function3 itemActionCallback = productsAdapter.likeListener;
                            ProductsItem productsItem = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                            // `checkNotNull` throws a `NullPointerException` if the list slot at
                            // this position holds no item.
                            Intrinsics.checkNotNull(productsItem);
                            itemActionCallback.invoke(productsItem, 1, itemPosition);
                            ProductsItem productsItem2 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                            // With a known count the item gets count plus one, for example 4
                            // becomes 5 and the text shows "5". With no count the item is set to
                            // 1.
                            if ((productsItem2 != null ? productsItem2.getLike_count() : null) != null) {
                                ProductsItem productsItem3 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                                if (productsItem3 != null) {
                                    ProductsItem productsItem4 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                                    Integer likeCount;
                                    Integer newLikeCount;
                                    if (productsItem4 != null && (likeCount = productsItem4.getLike_count()) != null) {
                                        newLikeCount = likeCount.intValue() + 1;
                                    } else {
                                        newLikeCount = null;
                                    }
                                    productsItem3.setLike_count(newLikeCount);
                                }
                                TextView textView = (TextView) productCellBinding.textView;
                                ProductsItem productsItem5 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                                if (productsItem5 != null) {
                                    num = productsItem5.getLike_count();
                                }
                                // `String.valueOf` on an Integer that is still null writes the
                                // text "null".
                                textView.setText(String.valueOf(num));
                                return;
                            }
                            ProductsItem productsItem6 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                            if (productsItem6 != null) {
                                productsItem6.setLike_count(1);
                            }
                            TextView textView2 = (TextView) productCellBinding.textView;
                            ProductsItem productsItem7 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                            if (productsItem7 != null) {
                                num = productsItem7.getLike_count();
                            }
                            textView2.setText(String.valueOf(num));
                            return;
                        }
                        // Unchecking lowers a known count by one, for example 5 becomes 4. A null
                        // count stays null.
                        ProductsItem productsItem8 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                        if (productsItem8 != null) {
                            ProductsItem productsItem9 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                            Integer likeCount;
                            Integer newLikeCount;
                            if (productsItem9 != null && (likeCount = productsItem9.getLike_count()) != null) {
                                newLikeCount = likeCount.intValue() - 1;
                            } else {
                                newLikeCount = null;
                            }
                            productsItem8.setLike_count(newLikeCount);
                        }
                        TextView textView3 = (TextView) productCellBinding.textView;
                        ProductsItem productsItem10 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                        // If the item is missing here, `num` is still null, so the text becomes
                        // "null".
                        textView3.setText(String.valueOf(productsItem10 != null ? productsItem10.getLike_count() : num));
                        Function3 itemActionCallback2 = productsAdapter.likeListener;
                        ProductsItem productsItem11 = (ProductsItem) productsAdapter.getCurrentList().get(itemPosition);
                        Intrinsics.checkNotNull(productsItem11);
                        itemActionCallback2.invoke(productsItem11, 0, itemPosition);
                        return;
                    }
                    ((CheckBox) productCellBinding.imageBookmark).setChecked(false);
                    // Before this call, the box was unchecked to undo a tap made while logged out.
                    com.bumptech.glide.d_2.k0(context);
                    return;
                }
                return;
            // Wishlist branch: this is reached for any kind other than 0.
            default:
                ProductsAdapter productsAdapter2 = this.adapter;
                int wishlistPosition = this.position;
                ProductCellBinding productCellBinding2 = this.binding;
                if (compoundButton.isPressed()) {
                    Context context2 = this.context;
                    if (PreferencesHelper.createHelper(context2).getBoolean("is_logged_in", false)) {
                        ProductsItem productsItem12 = (ProductsItem) productsAdapter2.getCurrentList().get(wishlistPosition);
                        Intrinsics.checkNotNull(productsItem12);
                        // Passes 1 when checked and 0 when unchecked, plus the position. The
                        // item's own fields and the cell text are left unchanged here.
                        productsAdapter2.wishlistListener.invoke(productsItem12, Integer.valueOf(isChecked ? 1 : 0), Integer.valueOf(wishlistPosition));
                        return;
                    }
                    ((CheckBox) productCellBinding2.inputQuantity).setChecked(false);
                    // When logged out, this branch unchecks the binding's `inputQuantity` box
                    // before calling `d_2.k0`.
                    com.bumptech.glide.d_2.k0(context2);
                    return;
                }
                return;
        }
    }
}

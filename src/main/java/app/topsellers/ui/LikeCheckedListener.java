/*
 * Handles the two toggles of a saved-product row: variant 0 is the like toggle and any other value
 * is the bookmark toggle. Only user presses act. When the is_logged_in preference is false, the
 * toggle is set back to unchecked and d_2.k0 is called with the context. Otherwise the adapter's
 * callbacks get the item, a status of 1 or 0, and the row position. The like branch also changes
 * the item's like count in memory and rewrites the likes text.
 */
package app.topsellers.ui;

import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zallalia.data.model.ProductsItem;

import app.ui.binding.ProductSavedCellBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The adapter makes a new instance on every bind, so the item and position captured here are those
 * of that bind.
 */
public final class LikeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // 0 handles the like toggle, anything else the wishlist toggle.
    public final int variant;
    public final ProductsAdapter adapter;
    public final ProductsItem item;
    public final ProductSavedCellBinding binding;
    /**
     * Adapter position at bind time, passed unchanged to the callbacks.
     */
    public final int position;

    public LikeCheckedListener(ProductsAdapter productsAdapter, ProductsItem productsItem, ProductSavedCellBinding productSavedCellBinding, int position, int variant) {
        this.variant = variant;
        this.adapter = productsAdapter;
        this.item = productsItem;
        this.binding = productSavedCellBinding;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int variant = this.variant;
        int position = this.position;
        ProductsItem productsItem = this.item;
        ProductSavedCellBinding productSavedCellBinding = this.binding;
        ProductsAdapter productsAdapter = this.adapter;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(productsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productSavedCellBinding, "$this_apply");
                // During a rebind, setChecked runs while the previous bind's listener is still
                // attached. isPressed stops those programmatic changes from firing callbacks or
                // editing counts.
                if (compoundButton.isPressed()) {
                    Context context = productsAdapter.context;
                    // A missing preference counts as signed out and takes the revert path below.
                    if (PreferencesHelper.createHelper(context).getBoolean("is_logged_in", false)) {
                        Function3 itemActionCallback = productsAdapter.likeListener;
                        TextView textView = productSavedCellBinding.textLikes;
                        // Like path: the callback gets status 1 first, then the count rises. For
                        // example, 4 becomes 5 and the text shows "5".
                        if (isChecked) {
                            if (productsItem != null) {
                                itemActionCallback.invoke(productsItem, 1, Integer.valueOf(position));
                            }
                            // A null like count becomes 1 on a like and 0 on an unlike.
                            if ((productsItem != null ? productsItem.getLike_count() : null) != null) {
                                if (productsItem != null) {
                                    Integer like_count = productsItem.getLike_count();
                                    productsItem.setLike_count(like_count != null ? Integer.valueOf(like_count.intValue() + 1) : null);
                                }
                                textView.setText(String.valueOf(productsItem != null ? productsItem.getLike_count() : null));
                                return;
                            } else {
                                if (productsItem != null) {
                                    productsItem.setLike_count(1);
                                }
                                textView.setText(String.valueOf(productsItem != null ? productsItem.getLike_count() : null));
                                return;
                            }
                        }
                        // Unlike path: the count drops by one, so 5 becomes 4 and null becomes 0.
                        // The text is updated before the callback gets status 0. With a null item
                        // the text reads "null" and no callback fires.
                        if (productsItem != null) {
                            Integer like_count2 = productsItem.getLike_count();
                            productsItem.setLike_count(like_count2 != null ? Integer.valueOf(like_count2.intValue() - 1) : Integer.valueOf(0));
                        }
                        textView.setText(String.valueOf(productsItem != null ? productsItem.getLike_count() : null));
                        if (productsItem != null) {
                            itemActionCallback.invoke(productsItem, 0, Integer.valueOf(position));
                            return;
                        }
                        return;
                    }
                    // Signed-out press: the like toggle is unchecked again, because no request was
                    // sent.
                    productSavedCellBinding.imageFavourite.setChecked(false);
                    com.bumptech.glide.d_2.k0(context);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(productsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productSavedCellBinding, "$this_apply");
                if (compoundButton.isPressed()) {
                    Context context2 = productsAdapter.context;
                    if (PreferencesHelper.createHelper(context2).getBoolean("is_logged_in", false)) {
                        // The cart callback gets status 1 when checked and 0 when unchecked. A
                        // null item sends nothing.
                        if (productsItem != null) {
                            productsAdapter.cartListener.invoke(productsItem, Integer.valueOf(isChecked ? 1 : 0), Integer.valueOf(position));
                            return;
                        }
                        return;
                    }
                    // Same revert as above, applied to the bookmark toggle.
                    productSavedCellBinding.imageBookmark.setChecked(false);
                    com.bumptech.glide.d_2.k0(context2);
                    return;
                }
                return;
        }
    }
}

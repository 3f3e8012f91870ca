/*
 * Reacts to a user tapping one of two toggles in a saved-product cell, and mode picks which toggle
 * is handled. Both paths first read the logged-in flag from preferences. When logged out, the
 * toggle is unchecked again and the context goes to d_2.k0. When logged in, a like tap changes the
 * item's like count in place, redraws the count label and reports through the adapter's
 * likeListener, while a wishlist tap only reports through wishlistListener. The item is looked up
 * in adapter.items at tap time, using the position fixed at construction.
 */
package app.listeners2;

import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.cartlist.ProductListAdapter;

import app.ui.binding.ProductSavedCellBinding;

import com.zallalia.data.model.ProductsItem;

import com.bumptech.glide.d_2;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LikeCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects between the like toggle (0) and the wishlist toggle.
    public final int mode;
    /**
     * The holder's element is read on every event, so whatever context sits in the holder at that
     * moment is used, not one captured when the listener was built.
     */
    public final Ref.ObjectRef context;
    public final ProductListAdapter adapter;
    /**
     * Fixed when the listener is built; every lookup in adapter.items uses this index, not the
     * cell's current adapter position.
     */
    public final int position;
    public final ProductSavedCellBinding binding;


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {

        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "$context");
                ProductListAdapter productListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                ProductSavedCellBinding productSavedCellBinding = this.binding;
                Intrinsics.checkNotNullParameter(productSavedCellBinding, "$this_apply");
                // Only a change made during a press does anything; a checked state set from code
                // with no press in progress is ignored.
                if (compoundButton.isPressed()) {
                    Object contextValue = context.element;
                    Intrinsics.checkNotNullExpressionValue(contextValue, "context");
                    // A missing "is_logged_in" key counts as logged out, because the default
                    // passed here is false.
                    if (PreferencesHelper.createHelper((Context) contextValue).getBoolean("is_logged_in", false)) {

                        Function3 actionCallback = productListAdapter.likeListener;
                        List list = productListAdapter.items;
                        TextView textView = productSavedCellBinding.textLikes;
                        if (bl) {

                            // On a like, the callback gets 1 and the position before the count
                            // changes; after that a count of 5 becomes 6 and a null count becomes
                            // 1.
                            actionCallback.invoke(list.get(position), (Integer) 1, (Integer) position);
                            if (((ProductsItem) list.get(position)).getLike_count() != null) {
                                ((ProductsItem) list.get(position)).setLike_count(((ProductsItem) list.get(position)).getLike_count() + 1);

                            } else {
                                ((ProductsItem) list.get(position)).setLike_count(1);
                            }
                            // The label is filled from the count now stored on the item, so it
                            // matches the list data.
                            textView.setText(String.valueOf(((ProductsItem) list.get(position)).getLike_count()));
                        } else {

                            // On an unlike, the count is decremented first (5 becomes 4), then the
                            // callback gets 0. A null count becomes 0.
                            Integer likeCount = ((ProductsItem) list.get(position)).getLike_count();
                            ((ProductsItem) list.get(position)).setLike_count(likeCount != null ? Integer.valueOf(likeCount.intValue() - 1) : Integer.valueOf(0));
                            textView.setText(String.valueOf(((ProductsItem) list.get(position)).getLike_count()));
                            actionCallback.invoke(list.get(position), (Integer) 0, (Integer) position);
                        }
                    } else {

                        // Unchecks the toggle so it does not show a like that was never reported.
                        productSavedCellBinding.imageFavourite.setChecked(false);
                        Object loginContext = context.element;
                        Intrinsics.checkNotNullExpressionValue(loginContext, "context");
                        d_2.k0((Context) loginContext);
                    }
                }
                return;
            }
            // Every mode other than 0 lands here, so no separate check of the wishlist mode value
            // is made.
            default: {
                Integer num2;


                Intrinsics.checkNotNullParameter(context, "$context");
                ProductListAdapter productListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                ProductSavedCellBinding productSavedCellBinding = this.binding;
                Intrinsics.checkNotNullParameter(productSavedCellBinding, "$this_apply");
                if (compoundButton.isPressed()) {
                    Object contextValue = context.element;
                    Intrinsics.checkNotNullExpressionValue(contextValue, "context");
                    if (PreferencesHelper.createHelper((Context) contextValue).getBoolean("is_logged_in", false)) {

                        Function3 itemActionCallback = productListAdapter.wishlistListener;
                        Object obj = productListAdapter.items.get(position);
                        // Checked maps to 1 and unchecked to 0; this path changes no count or
                        // label locally.
                        num2 = !bl ? 0 : 1;

                        itemActionCallback.invoke(obj, num2, (Integer) position);
                    } else {
                        // Unchecks the bookmark toggle, because nothing was reported while logged
                        // out.
                        productSavedCellBinding.imageBookmark.setChecked(false);
                        Object loginContext = context.element;
                        Intrinsics.checkNotNullExpressionValue(loginContext, "context");
                        d_2.k0((Context) loginContext);
                    }
                }
                return;
            }
        }
         
    }

    /**
     * The mode comes last: 0 builds a like-toggle listener, and any other value builds a
     * wishlist-toggle listener.
     */
    public LikeCheckListener(Ref.ObjectRef context, ProductListAdapter adapter, int position, ProductSavedCellBinding binding, int mode) {
        this.mode = mode;
        this.context = context;
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
    }
}

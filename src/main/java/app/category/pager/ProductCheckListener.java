/*
 * Handles a checkbox toggle on a product row, with kind choosing one of three setups fixed at
 * construction. Kind 0 is the favourite box of a ProductAdapter row: it reports through
 * onItemClick and also changes the item's like count and textLikes. Kind 1 is that row's bookmark
 * box and reports through onFavouriteChange. Any other kind serves a ProductListAdapter row and
 * reports through its cartListener. Each kind acts only on pressed buttons and only when the
 * is_logged_in preference is true; otherwise it unchecks the box and calls d_2.k0 with the
 * Context.
 */
package app.category.pager;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zallalia.data.model.ProductsItem;

import app.ui.binding.ProductCellBinding;

import androidx.paging.PagedListAdapter;


import kotlin.jvm.internal.Intrinsics;

import app.product.list.ProductListAdapter;

import app.ui.binding.CartItemBinding;

public final class ProductCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is likes, 1 is bookmarks and anything else is the cart row; it also fixes which types
     * owner, adapter and binding must have.
     */
    public final int kind;
    /**
     * This is a Context for kinds 0 and 1 and a Ref.ObjectRef for every other kind. The casts below
     * depend on this pairing.
     */
    public final Object owner;

    /**
     * A ProductAdapter for kinds 0 and 1, a ProductListAdapter otherwise.
     */
    public final PagedListAdapter adapter;

    /**
     * Position captured at bind time, used as the index into getCurrentList.
     */
    public final int position;

    /**
     * A ProductCellBinding for kinds 0 and 1, a CartItemBinding otherwise.
     */
    public final Object binding;


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Integer valueOf = null;
        int kind = this.kind;

        int i2 = this.position;
        boolean z = isChecked;
        Object obj = this.binding;
        PagedListAdapter pagedItemAdapter = this.adapter;
        Object obj2 = this.owner;

        switch (kind) {
            case 0:
                Context context = (Context) obj2;
                ProductAdapter productAdapter = (ProductAdapter) pagedItemAdapter;
                ProductCellBinding productCellBinding = (ProductCellBinding) obj;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productCellBinding, "$this_apply");
                // isPressed separates touches from programmatic setChecked calls, such as those in
                // onBindViewHolder, which are ignored.
                if (buttonView.isPressed()) {
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The default is false, so a missing preference counts as logged out.
                    if (PreferencesHelper.createHelper(context).getBoolean("is_logged_in", false)) {
                        Function3 itemActionCallback = productAdapter.onItemClick;
                        String str = " Likes";
                        Integer valueOf3 = 1;
                        if (z) {
                            // checkNotNull throws if this position holds a null placeholder item.
                            Object item = productAdapter.getCurrentList().get(i2);
                            Intrinsics.checkNotNull(item);
                            // When checking, the callback runs first with 1 and the local count
                            // changes afterwards.
                            itemActionCallback.invoke(item, valueOf3, Integer.valueOf(i2));
                            ProductsItem productsItem = (ProductsItem) productAdapter.getCurrentList().get(i2);
                            if ((productsItem != null ? productsItem.getLike_count() : null) != null) {
                                ProductsItem productsItem2 = (ProductsItem) productAdapter.getCurrentList().get(i2);
                                if (productsItem2 != null) {
                                    ProductsItem productsItem3 = (ProductsItem) productAdapter.getCurrentList().get(i2);
                                    // Example: a count of 4 becomes 5 and the text reads "5
                                    // Likes"; the item in the current list is changed in place, so
                                    // a later bind shows the new count.
                                    productsItem2.setLike_count((productsItem3 == null || (valueOf = productsItem3.getLike_count()) == null) ? null : Integer.valueOf(valueOf.intValue() + 1));
                                }
                                TextView textView = (TextView) productCellBinding.textLikes;
                                ProductsItem productsItem4 = (ProductsItem) productAdapter.getCurrentList().get(i2);
                                textView.setText((productsItem4 != null ? productsItem4.getLike_count() : null) + str);
                            } else {
                                ProductsItem productsItem5 = (ProductsItem) productAdapter.getCurrentList().get(i2);
                                if (productsItem5 != null) {
                                    // With no count yet, a like sets it to 1.
                                    productsItem5.setLike_count(valueOf3);
                                }
                                TextView textView2 = (TextView) productCellBinding.textLikes;
                                ProductsItem productsItem6 = (ProductsItem) productAdapter.getCurrentList().get(i2);
                                textView2.setText((productsItem6 != null ? productsItem6.getLike_count() : null) + str);
                            }
                        } else {
                            ProductsItem productsItem7 = (ProductsItem) productAdapter.getCurrentList().get(i2);
                            if (productsItem7 != null) {
                                ProductsItem productsItem8 = (ProductsItem) productAdapter.getCurrentList().get(i2);
                                // Unliking decrements before the callback: 5 becomes 4 and a null
                                // count becomes 0.
                                productsItem7.setLike_count((productsItem8 == null || (valueOf = productsItem8.getLike_count()) == null) ? Integer.valueOf(0) : Integer.valueOf(valueOf.intValue() - 1));
                            }
                            TextView textView3 = (TextView) productCellBinding.textLikes;
                            ProductsItem productsItem9 = (ProductsItem) productAdapter.getCurrentList().get(i2);
                            textView3.setText((productsItem9 != null ? productsItem9.getLike_count() : null) + str);
                            Object item2 = productAdapter.getCurrentList().get(i2);
                            Intrinsics.checkNotNull(item2);
                            // When unchecking, the callback runs last, after the count and text
                            // are updated.
                            itemActionCallback.invoke(item2, 0, Integer.valueOf(i2));
                        }
                    } else {
                        ((CheckBox) productCellBinding.imageFavourite).setChecked(false);
                        com.bumptech.glide.d_2.k0(context);
                    }
                    return;
                }
                return;
            case 1:
                Context context2 = (Context) obj2;
                ProductAdapter productAdapter2 = (ProductAdapter) pagedItemAdapter;
                ProductCellBinding productCellBinding2 = (ProductCellBinding) obj;
                Intrinsics.checkNotNullParameter(productAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(productCellBinding2, "$this_apply");
                if (buttonView.isPressed()) {
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    if (PreferencesHelper.createHelper(context2).getBoolean("is_logged_in", false)) {
                        Object item3 = productAdapter2.getCurrentList().get(i2);
                        Intrinsics.checkNotNull(item3);
                        // The state is sent as 1 or 0; unlike kind 0, no item field or text
                        // changes here.
                        valueOf = z ? 1 : 0;
                        Integer positionValue = Integer.valueOf(i2);
                        productAdapter2.onFavouriteChange.invoke(item3, valueOf, positionValue);
                    } else {
                        ((CheckBox) productCellBinding2.imageBookmark).setChecked(false);
                        com.bumptech.glide.d_2.k0(context2);
                    }
                    return;
                }
                return;
            default:
                Ref.ObjectRef dialogHolder = (Ref.ObjectRef) obj2;
                ProductListAdapter productListAdapter = (ProductListAdapter) pagedItemAdapter;
                CartItemBinding cartItemBinding = (CartItemBinding) obj;
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cartItemBinding, "$this_apply");
                if (buttonView.isPressed()) {
                    // The Context is read from the Ref.ObjectRef each time it is needed.
                    Object obj3 = dialogHolder.element;
                    Intrinsics.checkNotNullExpressionValue(obj3, "context");
                    if (PreferencesHelper.createHelper((Context) obj3).getBoolean("is_logged_in", false)) {
                        Object item4 = productListAdapter.getCurrentList().get(i2);
                        Intrinsics.checkNotNull(item4);
                        valueOf = z ? 1 : 0;
                        Integer positionValue2 = Integer.valueOf(i2);
                        // cartListener receives the item, 1 or 0, and the position.
                        productListAdapter.cartListener.invoke(item4, valueOf, positionValue2);
                    } else {
                        ((CheckBox) cartItemBinding.divider).setChecked(false);
                        // When logged out, the CheckBox bound as divider is unchecked first, then
                        // the Context is read again for k0.
                        Object obj4 = dialogHolder.element;
                        Intrinsics.checkNotNullExpressionValue(obj4, "context");
                        com.bumptech.glide.d_2.k0((Context) obj4);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Argument order is owner, adapter, position, binding, kind; owner and binding are untyped, so
     * a mismatch with kind shows up only as a ClassCastException in onCheckedChanged.
     */
    public ProductCheckListener(Object obj, PagedListAdapter obj2, int i2, Object obj3, int i3) {
        this.kind = i3;
        this.owner = obj;
        this.adapter = obj2;

        this.position = i2;
        this.binding = obj3;
    }
}

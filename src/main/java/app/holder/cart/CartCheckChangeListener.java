/*
 * Handles check changes on a product cell's like and wishlist boxes, and the type code given at
 * construction chooses the behavior. Both paths act only on presses by the user and only when the
 * "is_logged_in" preference is true; otherwise the box is unchecked again and the context is
 * passed to d_2.k0. The like path reports the change through the adapter's likeListener, then
 * adjusts the item's like count in place and rewrites the count label. The wishlist path only
 * reports through wishlistListener. The context arrives in a shared Ref.ObjectRef and is read at
 * click time, not at construction.
 */
package app.holder.cart;

import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.cartlist.ProductListAdapter;
import app.ui.binding.ProductCellBinding;

import com.zallalia.data.model.ProductsItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CartCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch: 0 handles the like box, and any other value handles the wishlist box.
     */
    public final int type;
    public final Ref.ObjectRef context;
    public final ProductListAdapter adapter;
    /**
     * Adapter position of the item, fixed when the listener was built; both branches index
     * adapter.items with it.
     */
    public final int position;
    public final ProductCellBinding holder;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Integer valueOf;
        Integer num = 0;
        Integer num2 = 1;
        Integer num3 = null;
        int i = this.type;
        int position2 = this.position;
        ProductCellBinding binding = this.holder;
        ProductListAdapter adapter = this.adapter;
        Ref.ObjectRef context = this.context;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) context, "$context");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) binding, "$this_apply");
                // Only changes made while the button is pressed go on; a change set from code
                // while the button is not pressed ends here without effect.
                if (compoundButton.isPressed()) {
                    Object contextObj = context.element;
                    Intrinsics.checkNotNullExpressionValue(contextObj, "context");
                    if (PreferencesHelper.createHelper((Context) contextObj).getBoolean("is_logged_in", false)) {
                        if (checked) {
                            // Reports a like with status 1 and the position before the local count
                            // is touched.
                            adapter.likeListener.invoke(adapter.items.get(position2), num2, Integer.valueOf(position2));
                            // A known count is raised by one; for example 4 becomes 5 and the
                            // label reads "5 Likes".
                            if (((ProductsItem) adapter.items.get(position2)).getLike_count() != null) {
                                ProductsItem productsItem = (ProductsItem) adapter.items.get(position2);
                                Integer like_count = ((ProductsItem) adapter.items.get(position2)).getLike_count();
                                if (like_count != null) {
                                    valueOf = Integer.valueOf(like_count.intValue() + 1);
                                } else {
                                    valueOf = null;
                                }
                                productsItem.setLike_count(valueOf);
                                TextView textView = (TextView) binding.likeCountText;
                                Integer like_count2 = ((ProductsItem) adapter.items.get(position2)).getLike_count();
                                StringBuilder sb = new StringBuilder();
                                textView.setText(sb.append(like_count2).append(" Likes").toString());
                                return;
                            }
                            ((ProductsItem) adapter.items.get(position2)).setLike_count(num2);
                            TextView textView2 = (TextView) binding.likeCountText;
                            Integer like_count3 = ((ProductsItem) adapter.items.get(position2)).getLike_count();
                            StringBuilder sb2 = new StringBuilder();
                            textView2.setText(sb2.append(like_count3).append(" Likes").toString());
                            return;
                        }
                        // Unchecking reports status 0, then lowers a known count by one, for
                        // example 5 to 4; a null count stays null and the label falls back to "0
                        // Likes".
                        adapter.likeListener.invoke(adapter.items.get(position2), num, Integer.valueOf(position2));
                        ProductsItem productsItem2 = (ProductsItem) adapter.items.get(position2);
                        Integer like_count4 = ((ProductsItem) adapter.items.get(position2)).getLike_count();
                        if (like_count4 != null) {
                            num3 = Integer.valueOf(like_count4.intValue() - 1);
                        }
                        productsItem2.setLike_count(num3);
                        TextView textView3 = (TextView) binding.likeCountText;
                        Integer like_count5 = ((ProductsItem) adapter.items.get(position2)).getLike_count();
                        StringBuilder sb3 = new StringBuilder();
                        textView3.setText(sb3.append(like_count5 != null ? like_count5 : num).append(" Likes").toString());
                        return;
                    }
                    ((CheckBox) binding.likeCheckBox).setChecked(false);
                    Object contextObj2 = context.element;
                    Intrinsics.checkNotNullExpressionValue(contextObj2, "context");
                    com.bumptech.glide.d_2.k0((Context) contextObj2);
                    return;
                }
                return;
            // Wishlist box: the listener gets 1 when checked and 0 when unchecked; the item and
            // its labels are not changed here.
            default:
                Intrinsics.checkNotNullParameter((Object) context, "$context");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) binding, "$this_apply");
                if (compoundButton.isPressed()) {
                    Object contextObj3 = context.element;
                    Intrinsics.checkNotNullExpressionValue(contextObj3, "context");
                    if (PreferencesHelper.createHelper((Context) contextObj3).getBoolean("is_logged_in", false)) {
                        Function3 callback = adapter.wishlistListener;
                        Object obj = adapter.items.get(position2);
                        if (checked) {
                            num = num2;
                        }
                        callback.invoke(obj, num, Integer.valueOf(position2));
                        return;
                    }
                    ((CheckBox) binding.wishlistCheckBox).setChecked(false);
                    Object contextObj4 = context.element;
                    Intrinsics.checkNotNullExpressionValue(contextObj4, "context");
                    com.bumptech.glide.d_2.k0((Context) contextObj4);
                    return;
                }
                return;
        }
    }

    /**
     * The position comes third and the type code last, so callers must keep this order.
     */
    public CartCheckChangeListener(Ref.ObjectRef contextRef, ProductListAdapter productListAdapter, int i, ProductCellBinding productCellBinding, int i2) {
        this.type = i2;
        this.context = contextRef;
        this.adapter = productListAdapter;
        this.position = i;
        this.holder = productCellBinding;
    }
}

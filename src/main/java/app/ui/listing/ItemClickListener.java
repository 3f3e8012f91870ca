/*
 * Reacts to clicks on a product row and on one of its buttons, choosing what to do by kind. Kind 0
 * reads the is_logged_in preference. When the flag is set, it passes the item at the stored
 * position, with that position, to the adapter's onItemClick; otherwise it hands the context to
 * k0. Any other kind opens ProductDetailActivity for the item.
 */
package app.ui.listing;

import kotlin.jvm.internal.Ref;
import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.io.Serializable;

public final class ItemClickListener implements View.OnClickListener {
    // 0: item action for logged-in users, 1: open product details
    public final int kind;
    public final ProductAdapter adapter;
    /**
     * Holder whose element is the row's Context, set in ProductAdapter.onBindViewHolder before
     * this listener is made; all listeners from one bind share it.
     */
    public final Ref.ObjectRef context;
    public final int position;

    public ItemClickListener(Ref.ObjectRef dialogHolder, ProductAdapter productAdapter, int i, int i2) {
        this.kind = i2;
        this.context = dialogHolder;
        this.adapter = productAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                Ref.ObjectRef dialogHolder = this.context;
                final ProductAdapter productAdapter = this.adapter;
                final int i = position;
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Object obj = dialogHolder.element;
                Intrinsics.checkNotNullExpressionValue(obj, "context");
                // A missing preference reads as false, so a user with no stored login flag takes
                // the k0 branch below.
                if (PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                    Object productsItem = productAdapter.getCurrentList().get(i);
                    // Throws if the current list holds null at this position, such as an unloaded
                    // paging slot, so the callback never gets a null item.
                    Intrinsics.checkNotNull(productsItem);
                    productAdapter.onItemClick.invoke(productsItem, i);
                    return;
                }
                Object obj2 = dialogHolder.element;
                Intrinsics.checkNotNullExpressionValue(obj2, "context");
                com.bumptech.glide.d_2.k0((Context) obj2);
                return;
            default:
                Ref.ObjectRef dialogHolder1 = this.context;
                final ProductAdapter productAdapter1 = this.adapter;
                final int i1 = position;
                Intrinsics.checkNotNullParameter(dialogHolder1, "$context");
                // The item goes in under the key pdt as a Serializable extra, so the cast fails
                // unless the list element is Serializable.
                Intrinsics.checkNotNullParameter(productAdapter1, "this$0");
                ((Context) dialogHolder1.element).startActivity(new Intent((Context) dialogHolder1.element, ProductDetailActivity.class).putExtra("pdt", (Serializable) productAdapter1.getCurrentList().get(i1)));
                return;


        }
    }
}

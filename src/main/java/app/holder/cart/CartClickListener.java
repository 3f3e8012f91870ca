/*
 * Handles clicks on a product cell, and the type code chosen at construction picks the action.
 * Code 0 passes the item and its position to the adapter's clickListener when the "is_logged_in"
 * preference is true, and otherwise passes the context to d_2.k0. Any other code opens
 * ProductDetailActivity with the item under the "pdt" extra, with no login check.
 */
package app.holder.cart;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.cartlist.ProductListAdapter;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CartClickListener implements View.OnClickListener {
    /**
     * 0 selects the login-gated clickListener path; any other value opens the detail screen.
     */
    public final int type;
    public final Ref.ObjectRef context;
    public final ProductListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        int i2 = this.position;
        ProductListAdapter productListAdapter = this.adapter;
        Ref.ObjectRef contextRef = this.context;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) contextRef, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                Object contextObj = contextRef.element;
                Intrinsics.checkNotNullExpressionValue(contextObj, "context");
                if (PreferencesHelper.createHelper((Context) contextObj).getBoolean("is_logged_in", false)) {
                    productListAdapter.clickListener.invoke(productListAdapter.items.get(i2), Integer.valueOf(i2));
                    return;
                }
                Object contextObj2 = contextRef.element;
                Intrinsics.checkNotNullExpressionValue(contextObj2, "context");
                com.bumptech.glide.d_2.k0((Context) contextObj2);
                return;
            default:
                Intrinsics.checkNotNullParameter((Object) contextRef, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                ((Context) contextRef.element).startActivity(new Intent((Context) contextRef.element, ProductDetailActivity.class).putExtra("pdt", (Serializable) productListAdapter.items.get(i2)));
                return;
        }
    }

    /**
     * Position is the third argument and the type code the fourth.
     */
    public CartClickListener(Ref.ObjectRef contextRef, ProductListAdapter productListAdapter, int i, int i2) {
        this.type = i2;
        this.context = contextRef;
        this.adapter = productListAdapter;
        this.position = i;
    }
}

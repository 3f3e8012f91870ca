/*
 * Handles a tap on a product cell in one of two ways, chosen by mode. Mode 0 checks the logged-in
 * preference and then either forwards the item and its position to the adapter's clickListener or
 * passes the context to d_2.k0. Any other mode opens ProductDetailActivity with the item as an
 * extra and does no login check. The item is read from adapter.items at tap time, using the
 * position given at construction.
 */
package app.listeners2;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.cartlist.ProductListAdapter;

import com.zallalia.ui.productDetail.ProductDetailActivity;

import com.bumptech.glide.d_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProductClickListener implements View.OnClickListener {
    // Selects between the logged-in item action (0) and opening the product detail.
    public final int mode;
    public final Ref.ObjectRef context;
    public final ProductListAdapter adapter;
    public final int position;


    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "$context");
                ProductListAdapter productListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                Object contextValue = context.element;
                Intrinsics.checkNotNullExpressionValue(contextValue, "context");

                // A missing "is_logged_in" key counts as logged out, because the default is false.
                if (PreferencesHelper.createHelper((Context) contextValue).getBoolean("is_logged_in", false)) {
                    Object obj = productListAdapter.items.get(position);
                    Integer num = position;

                    productListAdapter.clickListener.invoke(obj, num);
                } else {
                    Object loginContext = context.element;
                    Intrinsics.checkNotNullExpressionValue(loginContext, "context");
                    d_2.k0((Context) loginContext);
                }
                return;
            }
            // The item is put in the Intent under the key "pdt"; it must be Serializable, or the
            // cast throws ClassCastException before the activity starts.
            default: {
                Intrinsics.checkNotNullParameter(context, "$context");
                ProductListAdapter productListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");

                ((Context) context.element).startActivity(new Intent((Context) context.element, ProductDetailActivity.class).putExtra("pdt", (Serializable) productListAdapter.items.get(position)));
            }
        }
         
    }

    /**
     * The mode is the last argument: 0 gives the login-gated callback, and any other value opens
     * the detail screen.
     */
    public ProductClickListener(Ref.ObjectRef contextHolder, ProductListAdapter productListAdapter, int position, int mode) {
        this.mode = mode;
        this.context = contextHolder;
        this.adapter = productListAdapter;
        this.position = position;

    }
}

/*
 * Click handler for a product row. Mode 0 passes the item and its position to the adapter's
 * clickListener, but only when preferences say the user is logged in; otherwise it shows a login
 * toast. Any other mode starts ProductDetailActivity with the item as the Serializable extra
 * "pdt".
 */
package app.planting.ui;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.cartlist.ProductListAdapter;
import toast.ToastUtils;

import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

/**
 * Product row clicks: an action on the item that needs a logged-in user, or opening the product details.
 */
public final class ProductClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Holder whose element is cast to Context for preferences, toasts and starting the detail
     * screen.
     */
    public final Ref.ObjectRef context;
    public final ProductListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Object obj = context.element;
                if (PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                    adapter.clickListener.invoke(adapter.items.get(position), Integer.valueOf(position));
                    return;
                } else {
                    ToastUtils.makeToast((Context) context.element, "You must login first", 0, 3).show();
                    return;
                }
            }
            // This mode has no login check, and the item at position must be Serializable or the
            // cast throws.
            default: {
                ((Context) context.element).startActivity(new Intent((Context) context.element, (Class<?>) ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.items.get(position)));
                return;
            }
        }
    }

    public ProductClickListener(Ref.ObjectRef dialogHolder, ProductListAdapter productListAdapter, int i, int i2) {
        this.mode = i2;
        this.context = dialogHolder;
        this.adapter = productListAdapter;
        this.position = i;
    }
}

/*
 * Handles a tap on a saved-product cell. Type 0 checks the is_logged_in preference and then either
 * calls the adapter's clickListener with the item and its position or passes the context to
 * d_2.k0. Any other type opens ProductDetailActivity for the item with no login check.
 */
package app.cartlist;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

/** Type 0 forwards the click to the adapter's callback, any other type opens the product details. */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its element holds the Context, stored as Object and cast on each click.
     */
    public final Ref.ObjectRef context;
    public final ProductListAdapter owner;
    /**
     * Index into owner.items fixed at construction and read again on every click.
     */
    public final int position;

    public ItemClickListener(Ref.ObjectRef counter, ProductListAdapter productListAdapter, int i, int i2) {
        this.type = i2;
        this.context = counter;
        this.owner = productListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Ref.ObjectRef dialogHolder = this.context;
                ProductListAdapter productListAdapter = this.owner;
                int i = this.position;
                Object obj = dialogHolder.element;
                if (PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                    productListAdapter.clickListener.invoke(productListAdapter.items.get(i), Integer.valueOf(i));
                    return;
                }
                Object obj2 = dialogHolder.element;
                com.bumptech.glide.d_2.k0((Context) obj2);
                return;
            default:
                Ref.ObjectRef dialogHolder2 = this.context;
                ProductListAdapter productListAdapter2 = this.owner;
                int i2 = this.position;
                Object obj3 = dialogHolder2.element;
                // The item is cast to Serializable so it can travel as the "pdt" extra; an item
                // that is not Serializable throws ClassCastException here.
                Serializable serializable = (Serializable) productListAdapter2.items.get(i2);
                Context context = (Context) obj3;
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("pdt", serializable);
                context.startActivity(intent);
                return;
        }
    }
}

package app.cartlist;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.io.Serializable;

import ref.DialogHolder;

/** Type 0 forwards the click to the adapter's callback, any other type opens the product details. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Type 0 forwards the click to clickListener, and any other value opens the product detail
     * screen.
     */
    public final int type;
    public final DialogHolder context;
    public final ProductListAdapter owner;
    public final int position;

    public ItemClickListener(DialogHolder counter, ProductListAdapter productListAdapter, int i, int i2) {
        this.type = i2;
        this.context = counter;
        this.owner = productListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogHolder dialogHolder = this.context;
                ProductListAdapter productListAdapter = this.owner;
                int i = this.position;
                Object obj = dialogHolder.context;
                // Only logged-in users reach the callback. Others are routed through d_2.k0 with
                // the cell context.
                if (PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                    productListAdapter.clickListener.invoke(productListAdapter.items.get(i), Integer.valueOf(i));
                    return;
                }
                Object obj2 = dialogHolder.context;
                com.bumptech.glide.d_2.k0((Context) obj2);
                return;
            default:
                DialogHolder dialogHolder2 = this.context;
                ProductListAdapter productListAdapter2 = this.owner;
                int i2 = this.position;
                Object obj3 = dialogHolder2.context;
                // Opening details has no login check. The product travels as the "pdt" extra, so
                // the stored item must be Serializable or the cast throws ClassCastException.
                Serializable serializable = (Serializable) productListAdapter2.items.get(i2);
                Context context = (Context) obj3;
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("pdt", serializable);
                context.startActivity(intent);
                return;
        }
    }
}

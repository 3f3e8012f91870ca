/*
 * Handles clicks on HomeProductAdapter's product cards and looks up the item by the position
 * captured when the row was bound. Mode 0 passes the item and position to the adapter's callback
 * only when the stored "is_logged_in" flag is true; otherwise it calls d_2.k0 with the context.
 * Any other mode opens ProductDetailActivity with the item as the "pdt" extra.
 */
package app.adapter4;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.bumptech.glide.d_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * This value is separate from the adapter's own viewType. The adapter passes 0 for the cart
     * button and 1 for the whole row.
     */
    public final int viewType;
    public final HomeProductAdapter adapter;
    public final int position;

    public ItemClickListener(HomeProductAdapter homeProductAdapter, int position, int viewType) {
        this.viewType = viewType;
        this.adapter = homeProductAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.viewType;
        int itemPosition = this.position;
        HomeProductAdapter homeProductAdapter = this.adapter;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(homeProductAdapter, "this$0");
                Context context = homeProductAdapter.context;
                if (PreferencesHelper.createHelper(context).getBoolean("is_logged_in", false)) {
                    homeProductAdapter.clickListener.invoke(homeProductAdapter.items.get(itemPosition), Integer.valueOf(itemPosition));
                    return;
                }
                d_2.k0(context);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(homeProductAdapter, "this$0");
                Context context2 = homeProductAdapter.context;
                // The item is cast to Serializable for the extra, so a list element that is not
                // Serializable throws ClassCastException here.
                context2.startActivity(new Intent(context2, ProductDetailActivity.class).putExtra("pdt", (Serializable) homeProductAdapter.items.get(itemPosition)));
                return;
            }
        }
    }
}

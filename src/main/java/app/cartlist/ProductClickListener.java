/*
 * Handles a tap on a product row for a fixed list position, using the context holder and adapter
 * captured when the click fired. In add mode there are two outcomes. If the saved login flag is
 * true, the item and its position go to the adapter's item-click callback; otherwise the context
 * is handed to a separate call. Any other mode opens the product detail screen with the item as a
 * Serializable extra.
 */
package app.cartlist;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProductClickListener implements View.OnClickListener {
    // 0: add button click, any other value: item click opening the product details
    public final int mode;
    public final Ref.ObjectRef context;
    public final ProductAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ProductAdapter adapter = this.adapter;
        Ref.ObjectRef context = this.context;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Context currentContext = (Context) context.element;
                Intrinsics.checkNotNullExpressionValue(currentContext, "context");
                // Reads the is_logged_in preference with a default of false, so a missing key
                // counts as logged out.
                if (PreferencesHelper.createHelper(currentContext).getBoolean("is_logged_in", false)) {
                    Object item = adapter.getCurrentList().get(position);
                    // A null item, such as an unloaded placeholder in the paged list, makes this
                    // check throw before the callback is reached.
                    Intrinsics.checkNotNull(item);
                    Integer boxedPosition = Integer.valueOf(position);
                    adapter.itemClickListener.invoke(item, boxedPosition);
                    return;
                }
                Context loginContext = (Context) context.element;
                Intrinsics.checkNotNullExpressionValue(loginContext, "context");
                com.bumptech.glide.d_2.k0(loginContext);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ((Context) context.element).startActivity(new Intent((Context) context.element, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)));
                return;
            }
        }
    }

    /**
     * position must be valid for the adapter's current list, because onClick indexes that list
     * without a bounds check.
     */
    public ProductClickListener(Ref.ObjectRef contextRef, ProductAdapter productAdapter, int position, int mode) {
        int listenerMode = mode;
        this.context = contextRef;
        this.adapter = productAdapter;
        this.position = position;
        this.mode = listenerMode;
    }
}

/*
 * Handles clicks on one product row for ProductListAdapter, which creates three of these per bind:
 * type 0 for the binding's title view, 1 for its image view and 2 for the whole row. Types 0 and 1
 * behave the same way. A logged-in user's click passes the item and its position to the adapter's
 * favouriteListener, while a logged-out click passes the context to d_2.k0. Type 2 opens
 * ProductDetailActivity for the item.
 */
package app.product.list;

import kotlin.jvm.internal.Ref;
import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductCellClickListener implements View.OnClickListener {
    /**
     * Holds the row's Context in a Ref.ObjectRef filled by onBindViewHolder; the element is cast
     * to Context on each click.
     */
    public final Ref.ObjectRef context;
    public final ProductListAdapter adapter;
    /**
     * Adapter position captured at bind time and used to index getCurrentList() on click.
     */
    public final int position;
    public final int type;

    public ProductCellClickListener(Ref.ObjectRef dialogHolder, ProductListAdapter productListAdapter, int i, int i2) {
        this.type = i2;
        this.context = dialogHolder;
        this.adapter = productListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        int i2 = this.position;
        ProductListAdapter productListAdapter = this.adapter;
        Ref.ObjectRef dialogHolder = this.context;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                Object obj = dialogHolder.element;
                Intrinsics.checkNotNullExpressionValue(obj, "context");
                // Login state is read fresh from the is_logged_in preference on each click and
                // defaults to false when unset.
                if (PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                    Object item = productListAdapter.getCurrentList().get(i2);
                    // A null item, such as a paged placeholder not yet loaded, makes checkNotNull
                    // throw instead of calling the listener.
                    Intrinsics.checkNotNull(item);
                    productListAdapter.favouriteListener.invoke(item, Integer.valueOf(i2));
                    return;
                }
                Object obj2 = dialogHolder.element;
                Intrinsics.checkNotNullExpressionValue(obj2, "context");
                d_2.k0((Context) obj2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                Object obj3 = dialogHolder.element;
                Intrinsics.checkNotNullExpressionValue(obj3, "context");
                if (PreferencesHelper.createHelper((Context) obj3).getBoolean("is_logged_in", false)) {
                    Object item2 = productListAdapter.getCurrentList().get(i2);
                    Intrinsics.checkNotNull(item2);
                    productListAdapter.favouriteListener.invoke(item2, Integer.valueOf(i2));
                    return;
                }
                Object obj4 = dialogHolder.element;
                Intrinsics.checkNotNullExpressionValue(obj4, "context");
                d_2.k0((Context) obj4);
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                ((Context) dialogHolder.element).startActivity(new Intent((Context) dialogHolder.element, ProductDetailActivity.class).putExtra("pdt", (Serializable) productListAdapter.getCurrentList().get(i2)));
                return;
        }
    }
}

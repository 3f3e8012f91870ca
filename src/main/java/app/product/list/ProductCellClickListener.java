package app.product.list;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.bumptech.glide.d_2;

import runtime.DialogHolder;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductCellClickListener implements View.OnClickListener {
    public final DialogHolder context;
    public final ProductListAdapter adapter;
    public final int position;
    public final int type;

    public ProductCellClickListener(DialogHolder dialogHolder, ProductListAdapter productListAdapter, int i, int i2) {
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
        DialogHolder dialogHolder = this.context;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                Object obj = dialogHolder.value;
                Intrinsics.checkNotNullExpressionValue(obj, "context");
                if (PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                    Object item = productListAdapter.getCurrentList().get(i2);
                    Intrinsics.checkNotNull(item);
                    productListAdapter.favouriteListener.invoke(item, Integer.valueOf(i2));
                    return;
                }
                Object obj2 = dialogHolder.value;
                Intrinsics.checkNotNullExpressionValue(obj2, "context");
                d_2.k0((Context) obj2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                Object obj3 = dialogHolder.value;
                Intrinsics.checkNotNullExpressionValue(obj3, "context");
                if (PreferencesHelper.createHelper((Context) obj3).getBoolean("is_logged_in", false)) {
                    Object item2 = productListAdapter.getCurrentList().get(i2);
                    Intrinsics.checkNotNull(item2);
                    productListAdapter.favouriteListener.invoke(item2, Integer.valueOf(i2));
                    return;
                }
                Object obj4 = dialogHolder.value;
                Intrinsics.checkNotNullExpressionValue(obj4, "context");
                d_2.k0((Context) obj4);
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogHolder, "$context");
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                ((Context) dialogHolder.value).startActivity(new Intent((Context) dialogHolder.value, ProductDetailActivity.class).putExtra("pdt", (Serializable) productListAdapter.getCurrentList().get(i2)));
                return;
        }
    }
}

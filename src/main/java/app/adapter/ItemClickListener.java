/*
 * Handles clicks on product rows. When the stored is_logged_in preference is true, it passes the
 * adapter's current item at the saved position, together with that position, to the adapter's
 * clickListener. Otherwise it calls d_2.k0 with the context. Both kind values run the same steps,
 * so a click on the whole row and a click on the add image behave alike.
 */
package app.adapter;

import app.common.PreferencesHelper;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;

    public final Context context;
    public final ProductListAdapter adapter;
    public final int position;

    public ItemClickListener(Context context, ProductListAdapter productListAdapter, int i, int kind) {
        this.kind = kind;
        this.context = context;
        this.adapter = productListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Context ctx = this.context;
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                // A missing is_logged_in preference reads as false, so a user with no stored flag
                // takes the else branch.
                if (PreferencesHelper.createHelper(ctx).getBoolean("is_logged_in", false)) {
                    Object product = adapter.getCurrentList().get(position);
                    // checkNotNull throws if the list entry at this position is null.
                    Intrinsics.checkNotNull(product);
                    Integer index = position;
                    adapter.clickListener.invoke(product, index);
                } else {
                    d_2.k0(ctx);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Context ctx = this.context;
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                if (PreferencesHelper.createHelper(ctx).getBoolean("is_logged_in", false)) {
                    Object product = adapter.getCurrentList().get(position);
                    Intrinsics.checkNotNull(product);
                    Integer index = position;
                    adapter.clickListener.invoke(product, index);
                } else {
                    d_2.k0(ctx);
                }
                break;
            }
        }
    }
}

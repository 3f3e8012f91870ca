/*
 * Starts ProductDetailActivity for the tapped product, passing the ProductItem at the given
 * position of the adapter's current list as a Serializable extra named "product". Each of the six
 * static handlers has the same body. The mode value therefore only records which view in the cell
 * was tapped, and every mode leads to the same screen.
 */
package app.cart3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zallalia.ui.productDetail.ProductDetailActivity;

import java.io.Serializable;

// Opens the product detail screen from the different views of a product cell
public final class ProductDetailClickListener implements View.OnClickListener {
    /**
     * Any value outside 0–4 falls through to the discount handler.
     */
    public final int mode; // 0=image, 1=name, 2=price, 3=mrp, 4=variant, 5=discount

    public final Context context;

    public final ProductAdapter adapter;

    /**
     * This is an index into the adapter's current PagedList, as resolved by the caller when the
     * tap happened.
     */
    public final int position;


    public ProductDetailClickListener(Context context, ProductAdapter productAdapter, int i, int i2) {
        this.mode = i2;
        this.context = context;
        this.adapter = productAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                openDetailFromImage(this.context, this.adapter, this.position, view);
                break;
            case 1:
                openDetailFromName(this.context, this.adapter, this.position, view);
                break;
            case 2:
                openDetailFromPrice(this.context, this.adapter, this.position, view);
                break;
            case 3:
                openDetailFromMrp(this.context, this.adapter, this.position, view);
                break;
            case 4:
                openDetailFromVariant(this.context, this.adapter, this.position, view);
                break;
            default:
                openDetailFromDiscount(this.context, this.adapter, this.position, view);
                break;
        }
    }


    static void openDetailFromImage(Context context, ProductAdapter productAdapter, int i, View view) {
        // The check fails fast when the adapter is null, before the list is read.
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        // The cast throws ClassCastException if the list element does not implement Serializable.
        // The detail screen must read the same "product" key.
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("product", (Serializable) productAdapter.getCurrentList().get(i)));
    }


    /**
     * Same body as openDetailFromImage. Only the tapped view differs.
     */
    static void openDetailFromName(Context context, ProductAdapter productAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("product", (Serializable) productAdapter.getCurrentList().get(i)));
    }


    static void openDetailFromPrice(Context context, ProductAdapter productAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("product", (Serializable) productAdapter.getCurrentList().get(i)));
    }


    static void openDetailFromMrp(Context context, ProductAdapter productAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("product", (Serializable) productAdapter.getCurrentList().get(i)));
    }


    static void openDetailFromVariant(Context context, ProductAdapter productAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("product", (Serializable) productAdapter.getCurrentList().get(i)));
    }


    /**
     * The default branch lands here, so unknown modes also open the detail screen.
     */
    static void openDetailFromDiscount(Context context, ProductAdapter productAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("product", (Serializable) productAdapter.getCurrentList().get(i)));
    }
}

/*
 * Inflates activity_e_checkout without a parent and finds the cart list, price block, empty-cart
 * view, add-products text, coupon and proceed views once. The checkout screen then reaches each of
 * them by field after showing getRoot(), rather than searching the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/** View binding of activity_e_checkout: the agent's visit cart, its total and savings, the empty view, add products, the coupon and proceed. */
public final class ActivityECheckoutBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    /**
     * cartInnerLay, viewline, priceLay, emptyCart and btnProceed are plain Views. Without casting,
     * only View methods such as setVisibility and setOnClickListener apply to them.
     */
    public final View cartInnerLay;
    public final RecyclerView recyclerCart;
    public final View viewline;
    public final View priceLay;
    public final TextView txtTotal;
    public final TextView txtSavings;
    public final View emptyCart;
    public final TextView txtAddProducts;
    public final TextView txtCoupon;
    public final View btnProceed;

    private ActivityECheckoutBinding(View root) {
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.cartInnerLay = root.findViewById(R.id.cartInnerLay);
        this.recyclerCart = root.findViewById(R.id.recyclerCart);
        this.viewline = root.findViewById(R.id.viewline);
        this.priceLay = root.findViewById(R.id.priceLay);
        // txtTotal and txtSavings are plain TextViews, so any amount shown in them is formatted
        // into text by the caller.
        this.txtTotal = root.findViewById(R.id.txtTotal);
        this.txtSavings = root.findViewById(R.id.txtSavings);
        this.emptyCart = root.findViewById(R.id.emptyCart);
        this.txtAddProducts = root.findViewById(R.id.txtAddProducts);
        this.txtCoupon = root.findViewById(R.id.txtCoupon);
        this.btnProceed = root.findViewById(R.id.btnProceed);
    }

    public static ActivityECheckoutBinding inflate(LayoutInflater inflater) {
        return new ActivityECheckoutBinding(inflater.inflate(R.layout.activity_e_checkout, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}

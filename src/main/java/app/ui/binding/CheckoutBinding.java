/*
 * Builds on activity_checkout: inflate creates the view tree, or a caller passes one to the public
 * constructor, which looks up each view by id once and stores it in a final field. Five views are
 * stored twice under a second name, so each pair refers to one object; nothing here copies a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * Hand-written view binding of the checkout screen (activity_checkout). The handlers reach some
 * views under two names: the items list is cartItemsList and cartItemsRecycler, the payable amount
 * textPayableAmount and payableAmountText, the total textTotalAmount and totalPayableText, the price
 * summary priceSummaryList and priceSummaryRecycler, the coupon field editCoupon and inputField.
 */
public final class CheckoutBinding {
    /**
     * Kept as a ViewGroup, so the layout's top element can be any container type without breaking
     * the cast.
     */
    public final ViewGroup root;
    public final ImageView backButton;
    public final NestedScrollView scrollView;
    public final TextView addAddressText;
    public final RecyclerView addressList;
    public final RecyclerView cartItemsList;
    public final RecyclerView cartItemsRecycler;
    public final RecyclerView shippingMethodList;
    public final EditText editCoupon;
    public final EditText inputField;
    public final View imageDelete;
    public final RecyclerView priceSummaryList;
    public final RecyclerView priceSummaryRecycler;
    public final RecyclerView paymentList;
    public final TextView textTotalAmount;
    public final TextView totalPayableText;
    public final TextView textPayableAmount;
    public final TextView payableAmountText;
    public final Button placeOrderButton;

    public CheckoutBinding(View view) {
        this.root = (ViewGroup) view;
        this.backButton = view.findViewById(R.id.imgBack);
        this.scrollView = view.findViewById(R.id.scrollView);
        this.addAddressText = view.findViewById(R.id.txtAddAddress);
        this.addressList = view.findViewById(R.id.recAddress);
        this.cartItemsList = view.findViewById(R.id.recCart);
        // Assigned the same reference, not looked up again, so setting an adapter through either
        // name changes the one list; the same holds for inputField, priceSummaryRecycler,
        // totalPayableText and payableAmountText below.
        this.cartItemsRecycler = this.cartItemsList;
        this.shippingMethodList = view.findViewById(R.id.recShipping);
        this.editCoupon = view.findViewById(R.id.editCoupon);
        this.inputField = this.editCoupon;
        // imageDelete is a plain View, so only View methods such as visibility and click listeners
        // apply without a cast.
        this.imageDelete = view.findViewById(R.id.imageDelete);
        this.priceSummaryList = view.findViewById(R.id.recPriceSummary);
        this.priceSummaryRecycler = this.priceSummaryList;
        this.paymentList = view.findViewById(R.id.recPayment);
        this.textTotalAmount = view.findViewById(R.id.txtTotalAmount);
        this.totalPayableText = this.textTotalAmount;
        this.textPayableAmount = view.findViewById(R.id.txtPayableAmount);
        this.payableAmountText = this.textPayableAmount;
        this.placeOrderButton = view.findViewById(R.id.btnPlaceOrder);
    }

    public ViewGroup getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and hands the detached root to the constructor.
     */
    public static CheckoutBinding inflate(LayoutInflater inflater) {
        return new CheckoutBinding(inflater.inflate(R.layout.activity_checkout, null, false));
    }
}

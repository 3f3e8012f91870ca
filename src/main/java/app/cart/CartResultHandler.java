/*
 * Applies a cart API result to either the executive cart screen or the checkout screen, as a
 * one-argument Kotlin function whose invoke hands the value to handleResponse. Only a Success2
 * whose response carries error code 0 updates the screen. In that case the payable amount is shown
 * in two text views and copied into the activity's payableAmount, the item list may get a new
 * adapter, and on checkout a ten-row price summary is rebuilt. An ErrorResult shows its exception
 * as a toast, and any other result is ignored.
 */
package app.cart;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.Cart;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.ShippingBean;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.ui.checkout.CheckoutActivity;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.binding.CheckoutBinding;
import app.ui.binding.MainBinding;

import app.executive.visit.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import zallalia.ui.MultiTypeAdapter;
import zallalia.ui.MultiTypeListAdapter;

import app.checkout.PriceSummary;

import app.network2.ErrorResult;
import app.network2.Success2;
import app.network2.ApiResult;

import toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartResultHandler extends Lambda implements Function1 {

   // 0 updates the executive cart screen, anything else the checkout screen
   public final int kind;

    /**
     * When true, a successful update also shows the response message as a toast; error toasts are
     * shown either way.
     */
    public final boolean showToast;

    /**
     * Screen to update; its class must be ECartActivity when kind is 0 and CheckoutActivity
     * otherwise, or the casts below throw ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity owner;

   /**
    * Each branch works in three steps: check the result type, check the error code, then read the
    * ShippingBean payload and push its cart values into the views. Every value is read through
    * null checks on the bean and its cart, so a missing payload gives null amounts instead of an
    * exception.
    */
   public final void handleResponse(ApiResult result) {
      Object data = null;
      // Stays null unless the checkout branch finds a cart, whose coupon discount then replaces
      // it.
      Object couponDiscount = null;
      int currentKind = this.kind;
      boolean show = this.showToast;
      androidx.appcompat.app.AppCompatActivity host = this.owner;
      switch (currentKind) {
         case 0 -> {
            Toast toast;
            if (result instanceof Success2) {
               Success2 success = (Success2)result;
               Integer errorCode = ((BaseResponse)success.response).getErrorcode();
              // A null or non-zero code, such as 1, ends the call with no screen change and no
              // toast.
              if (errorCode == null || errorCode != 0) {
                  return;
               }

               BaseResponse response = (BaseResponse)success.response;
               data = response.getData();
                ECartActivity activity = (ECartActivity)host;
               int classInit = ECartActivity.CLASS_INIT;
                 MainBinding binding = activity.getBinding();
                TextView payableText = (TextView)binding.payableAmountText;
                // The payload is cast to ShippingBean; if it is null, every amount read below is
                // null as well.
                ShippingBean bean = (ShippingBean)data;
               Cart payableCart;
               if (bean != null) {
                  payableCart = bean.getCartList();
               } else {
                  payableCart = null;
               }

               String payableAmount;
               if (payableCart != null) {
                  payableAmount = payableCart.getPayableAmount();
               } else {
                  payableAmount = null;
               }

               CommonUtils.setConcatText("\u20b9 ", payableAmount, payableText);
               Cart storedCart;
               if (bean != null) {
                  storedCart = bean.getCartList();
               } else {
                  storedCart = null;
               }

               String storedAmount = null;
               if (storedCart != null) {
                     storedAmount = storedCart.getPayableAmount();
                  }

                  // Stored so that a later order tap on the cart screen sends this amount to
                  // placeOrder as text.
                  activity.payableAmount = storedAmount;
                  TextView totalText = (TextView)binding.totalPayableText;
                Cart totalCart;
               if (bean != null) {
                  totalCart = bean.getCartList();
               } else {
                  totalCart = null;
               }

               String totalAmount;
               if (totalCart != null) {
                  totalAmount = totalCart.getPayableAmount();
               } else {
                  totalAmount = null;
               }

               CommonUtils.setConcatText("\u20b9 ", totalAmount, totalText);
               Cart itemsCart;
               if (bean != null) {
                  itemsCart = bean.getCartList();
               } else {
                  itemsCart = null;
               }

               List<CartItemsItem> items;
               if (itemsCart != null) {
                  items = itemsCart.getCartItems();
               } else {
                  items = null;
               }

               boolean hasItems;
               if (items != null && !items.isEmpty()) {
                  hasItems = true;
               } else {
                  hasItems = false;
               }

               // The list adapter is replaced only when the cart has at least one item; an empty
               // or missing list leaves the previous adapter showing.
               if (hasItems) {
                  RecyclerView recycler = (RecyclerView)binding.cartItemsRecycler;
                  Cart cart = bean.getCartList();
                  List<CartItemsItem> cartItems;
                  if (cart != null) {
                     cartItems = cart.getCartItems();
                  } else {
                     cartItems = null;
                  }

                  MultiTypeAdapter adapter;
                  if (cartItems != null) {
                     adapter = new MultiTypeAdapter(cartItems, 8);
                  } else {
                     adapter = null;
                  }

                   recycler.setAdapter(adapter);
               }

               if (show) {
                  // Shows the response message; a null message appears as the text "null".
                  toast = ToastUtils.makeToast(activity, String.valueOf(response.getMessage()), 0, 1);
                  toast.show();
               }

               return;
            }

            // Results that are neither Success2 nor ErrorResult are dropped silently.
            if (!(result instanceof ErrorResult)) {
               return;
            }

            toast = ToastUtils.makeToast((ECartActivity)host, ((ErrorResult)result).exception, 0, 3);
            toast.show();
         }
         default -> {
            Toast toast;
            if (result instanceof Success2) {
                Success2 success = (Success2)result;
               Integer errorCode = ((BaseResponse)success.response).getErrorcode();
              if (errorCode == null || errorCode != 0) {
                  return;
               }

               BaseResponse response = (BaseResponse)success.response;
               data = response.getData();
                CheckoutActivity activity = (CheckoutActivity)host;
               // Set before any view update, so the flag turns true once a code-0 response
               // arrives, even if the payload holds no cart.
               activity.cartLoaded = true;
                CheckoutBinding binding = activity.getBinding();
               ShippingBean bean = (ShippingBean)data;
               Cart payableCart;
               if (bean != null) {
                  payableCart = bean.getCartList();
               } else {
                  payableCart = null;
               }

               String payableAmount;
               if (payableCart != null) {
                  payableAmount = payableCart.getPayableAmount();
               } else {
                  payableAmount = null;
               }

               binding.payableAmountText.setText(AppUtils.concatTwoStrings("\u20b9 ", payableAmount));
               Cart storedCart;
               if (bean != null) {
                  storedCart = bean.getCartList();
               } else {
                  storedCart = null;
               }

               if (storedCart != null) {
                  // Null when the payload or its cart is missing, which clears any amount stored
                  // earlier.
                  activity.payableAmount = storedCart.getPayableAmount();
               } else {
                  activity.payableAmount = null;
               }

               Cart totalCart;
               if (bean != null) {
                  totalCart = bean.getCartList();
               } else {
                  totalCart = null;
               }

               String totalAmount;
               if (totalCart != null) {
                  totalAmount = totalCart.getPayableAmount();
               } else {
                  totalAmount = null;
               }

               binding.totalPayableText.setText(AppUtils.concatTwoStrings("\u20b9 ", totalAmount));
               Cart itemsCart;
               if (bean != null) {
                  itemsCart = bean.getCartList();
               } else {
                  itemsCart = null;
               }

               List<CartItemsItem> cartItems;
               if (itemsCart != null) {
                  cartItems = itemsCart.getCartItems();
               } else {
                  cartItems = null;
               }

               MultiTypeAdapter itemsAdapter;
               if (cartItems != null) {
                  itemsAdapter = new MultiTypeAdapter(cartItems, 8);
               } else {
                  itemsAdapter = null;
               }

               // Unlike the cart screen, the adapter is always set here, so a missing item list
               // installs a null adapter and the list shows nothing.
               binding.cartItemsRecycler.setAdapter(itemsAdapter);

               ArrayList summary = activity.priceSummaryList;
               // The activity's list is cleared and refilled in place, so repeated responses
               // replace the ten rows instead of appending to them.
               summary.clear();
               String value;
               Cart mrpCart;
               if (bean != null) {
                  mrpCart = bean.getCartList();
               } else {
                  mrpCart = null;
               }

               if (mrpCart != null) {
                  value = mrpCart.getTotalMrp();
               } else {
                  value = null;
               }

               // String.valueOf turns a missing value into the text "null", so every row gets a
               // non-null string.
               String text = String.valueOf(value);
               summary.add(new PriceSummary("Total MRP", text));
               Cart unitPriceCart;
               if (bean != null) {
                  unitPriceCart = bean.getCartList();
               } else {
                  unitPriceCart = null;
               }

               if (unitPriceCart != null) {
                  value = unitPriceCart.getTotalUnitPrice();
               } else {
                  value = null;
               }

               text = String.valueOf(value);
               summary.add(new PriceSummary("Total Unit Price", text));
               Cart discountCart;
               if (bean != null) {
                  discountCart = bean.getCartList();
               } else {
                  discountCart = null;
               }

               if (discountCart != null) {
                  value = discountCart.getTotalDiscount();
               } else {
                  value = null;
               }

               text = String.valueOf(value);
               summary.add(new PriceSummary("Total Discount Amount", text));
               Cart discountPercentCart;
               if (bean != null) {
                  discountPercentCart = bean.getCartList();
               } else {
                  discountPercentCart = null;
               }

               if (discountPercentCart != null) {
                  value = discountPercentCart.getTotalDiscountPercent();
               } else {
                  value = null;
               }

               // This row is built by m1_2.m from the discount percent and "%" instead of by
               // String.valueOf.
               text = m1_2.m(value, "%");
               summary.add(new PriceSummary("Total Discount in (%)", text));
               Cart withoutTaxCart;
               if (bean != null) {
                  withoutTaxCart = bean.getCartList();
               } else {
                  withoutTaxCart = null;
               }

               if (withoutTaxCart != null) {
                  value = withoutTaxCart.getPayableAmountWithoutTax();
               } else {
                  value = null;
               }

               text = String.valueOf(value);
               summary.add(new PriceSummary("Payable Amount Without Tax", text));
               Cart taxCart;
               if (bean != null) {
                  taxCart = bean.getCartList();
               } else {
                  taxCart = null;
               }

               if (taxCart != null) {
                  value = taxCart.getTax();
               } else {
                  value = null;
               }

               text = String.valueOf(value);
               summary.add(new PriceSummary("Tax", text));
               Cart savedCart;
               if (bean != null) {
                  savedCart = bean.getCartList();
               } else {
                  savedCart = null;
               }

               if (savedCart != null) {
                  // This row shows the same total discount as the Total Discount Amount row.
                  value = savedCart.getTotalDiscount();
               } else {
                  value = null;
               }

               text = String.valueOf(value);
               summary.add(new PriceSummary("You Saved Amount", text));
               Cart subtotalCart;
               if (bean != null) {
                  subtotalCart = bean.getCartList();
               } else {
                  subtotalCart = null;
               }

               if (subtotalCart != null) {
                  // Subtotal shows total MRP, the same value as the first row.
                  value = subtotalCart.getTotalMrp();
               } else {
                  value = null;
               }

               text = String.valueOf(value);
               summary.add(new PriceSummary("Subtotal", text));
               Cart shippingCart;
               if (bean != null) {
                  shippingCart = bean.getCartList();
               } else {
                  shippingCart = null;
               }

               if (shippingCart != null) {
                  value = shippingCart.getDeliveryCharge();
               } else {
                  value = null;
               }

               text = String.valueOf(value);
               summary.add(new PriceSummary("Shipping Cost", text));
               if (bean != null) {
                  Cart couponCart = bean.getCartList();
                  if (couponCart != null) {
                     couponDiscount = couponCart.getTotalCouponDiscount();
                  }
               }

               // When the bean or the cart is missing, couponDiscount keeps its initial null and
               // the row reads "null".
               text = String.valueOf(couponDiscount);
               summary.add(new PriceSummary("Discount (Coupon)", text));
                 // The adapter receives the same list object the activity holds, so the rows it
                 // shows are the ones just rebuilt.
                 MultiTypeListAdapter summaryAdapter = new MultiTypeListAdapter(summary, 7);
               binding.priceSummaryRecycler.setAdapter(summaryAdapter);
               if (show) {
                  toast = ToastUtils.makeToast(activity, String.valueOf(response.getMessage()), 0, 1);
                  toast.show();
               }

               return;
            }

            if (!(result instanceof ErrorResult)) {
               return;
            }

            toast = ToastUtils.makeToast((CheckoutActivity)host, ((ErrorResult)result).exception, 0, 3);
            toast.show();
         }
      }
   }

   @Override
   public final Object invoke(Object value) {
      // Both branches do the same thing because handleResponse switches on kind itself; the
      // function always returns Unit.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0 -> {
            // A value that is not an ApiResult fails this cast with ClassCastException.
            handleResponse((ApiResult)value);
            return unit;
         }
         default -> {
            handleResponse((ApiResult)value);
            return unit;
         }
      }
   }

   public CartResultHandler(androidx.appcompat.app.AppCompatActivity owner, boolean showToast, int kind){
       // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one argument.
       super(1);
       this.kind = kind;
       this.owner = owner;
       this.showToast = showToast;
   }

}

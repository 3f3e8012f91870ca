/*
 * Click handler for the checkout screen, with the action chosen by kind. Kind 0 checks the
 * address, shipping and payment choices, clears the coupon fields that hold empty markers, and
 * places the order through the view model. Kind 1 opens RenveZoActivity when no coupon is applied,
 * and kind 2 opens the add-address screen. Any other kind runs the view model's checkout call with
 * the text typed in inputField. The activity's fields, some of which CheckoutCallback sets, are
 * read at tap time rather than captured. Both view-model results are observed by CheckoutObserver,
 * with the activity as owner.
 */
package app.checkout;

import android.content.Intent;
import android.view.View;

import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.renveZo.RenveZoActivity;
import com.zallalia.ui.checkout.CheckoutActivity;

import app.request.ShopViewModel;
import toast.ToastUtils;
import app.ui.binding.CheckoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckoutActivity activity;

    public CheckoutClickListener(CheckoutActivity checkoutActivity, int kind) {
        this.kind = kind;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CheckoutActivity checkoutActivity = this.activity;
        switch (kind) {
            case 0:
                int placeOrderState = CheckoutActivity.STATE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                // The checks run in a fixed order: address, then shipping, then payment. The first
                // failure shows a toast and returns, so a user missing several choices sees only
                // the first message.
                if (!checkoutActivity.hasAddress) {
                    ToastUtils.makeToast(checkoutActivity, "Please add an address", 0, 3).show();
                    return;
                }
                if (!checkoutActivity.isShippingSelected) {
                    ToastUtils.makeToast(checkoutActivity, "Please select any shipping method to proceed", 0, 3).show();
                    return;
                } else {
                    Integer num = checkoutActivity.paymentMethodId;
                    // Only an explicit 0 counts as no payment chosen. A null paymentMethodId
                    // passes this check and is sent as null.
                    if (num != null && num.intValue() == 0) {
                        ToastUtils.makeToast(checkoutActivity, "Please select any payment method to proceed", 0, 3).show();
                        CheckoutBinding binding = checkoutActivity.getBinding();
                        // scroll to the bottom so the payment methods are visible
                        binding.scrollView.smoothScrollTo(0, checkoutActivity.getBinding().scrollView.getChildAt(0).getHeight());
                        return;
                    }
                    String str = checkoutActivity.couponId;
                    // A couponId of "0" and a couponCode of "" are replaced with null on the
                    // activity itself. Later taps therefore also see null.
                    if (Intrinsics.areEqual(str, "0")) {
                        checkoutActivity.couponId = null;
                    }
                    if (Intrinsics.areEqual(checkoutActivity.couponCode, "")) {
                        checkoutActivity.couponCode = null;
                    }
                    // With no selectedAddress, nothing is sent and no message is shown. Inside
                    // this branch each null check below yields the address field.
                    if (checkoutActivity.selectedAddress != null) {
                        ShopViewModel shopViewModel = checkoutActivity.getViewModel();
                        String couponId = checkoutActivity.couponId;
                        String couponCode = checkoutActivity.couponCode;
                        Integer paymentMethodId = checkoutActivity.paymentMethodId;
                        // payableAmount is sent as the text from String.valueOf. Example: a value
                        // of 250 is sent as "250".
                        String amount = String.valueOf(checkoutActivity.payableAmount);
                        AddressItem addressItem = checkoutActivity.selectedAddress;
                        Integer cityId = addressItem != null ? addressItem.getCityId() : null;
                        AddressItem addressItem2 = checkoutActivity.selectedAddress;
                        Integer districtId = addressItem2 != null ? addressItem2.getDistrictId() : null;
                        AddressItem addressItem3 = checkoutActivity.selectedAddress;
                        Integer stateId = addressItem3 != null ? addressItem3.getStateId() : null;
                        AddressItem addressItem4 = checkoutActivity.selectedAddress;
                        Integer countryId = addressItem4 != null ? addressItem4.getCountryId() : null;
                        AddressItem addressItem6 = checkoutActivity.selectedAddress;
                        Integer cityId2 = addressItem6 != null ? addressItem6.getCityId() : null;
                        AddressItem addressItem7 = checkoutActivity.selectedAddress;
                        Integer districtId2 = addressItem7 != null ? addressItem7.getDistrictId() : null;
                        AddressItem addressItem8 = checkoutActivity.selectedAddress;
                        Integer stateId2 = addressItem8 != null ? addressItem8.getStateId() : null;
                        AddressItem addressItem9 = checkoutActivity.selectedAddress;
                        Integer countryId2 = addressItem9 != null ? addressItem9.getCountryId() : null;
                        AddressItem addressItem10 = checkoutActivity.selectedAddress;
                        String latitude = addressItem10 != null ? addressItem10.getLatitude() : null;
                        AddressItem addressItem11 = checkoutActivity.selectedAddress;
                        // The city, district, state and country ids go in twice, as two groups
                        // with a 0 between them. Latitude, longitude and two nulls follow.
                        // CheckoutObserver with kind 2 handles the result.
                        shopViewModel.placeOrder(checkoutActivity, couponId, couponCode, paymentMethodId, amount, cityId, districtId, stateId, countryId, 0, cityId2, districtId2, stateId2, countryId2, latitude, addressItem11 != null ? addressItem11.getLongitude() : null, null, null).observe(checkoutActivity, new CheckoutObserver(checkoutActivity, 2));
                        return;
                    }
                    return;
                }
            case 1:
                int couponState = CheckoutActivity.STATE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                // The screen opens only when appliedCoupon equals ""; any other value, including
                // null, makes the tap do nothing. The intent carries from=checkout.
                if (Intrinsics.areEqual(checkoutActivity.appliedCoupon, "")) {
                    checkoutActivity.startActivity(new Intent(checkoutActivity, RenveZoActivity.class).putExtra("from", "checkout"));
                    return;
                }
                return;
            case 2:
                int addressState = CheckoutActivity.STATE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                checkoutActivity.startActivity(new Intent(checkoutActivity, AddAddressActivity.class));
                return;
            default:
                int checkoutState = CheckoutActivity.STATE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                // Nothing is requested while user is null. Otherwise its languageId is used, and 1
                // is used when that id is null.
                if (checkoutActivity.user != null) {
                    ShopViewModel viewModel = checkoutActivity.getViewModel();
                    User user = checkoutActivity.user;
                    int intValue = 1;
                    if (user != null) {
                        Integer languageId = user.getLanguageId();
                        intValue = languageId != null ? languageId.intValue() : 1;
                    }
                    // The current coupon fields and the inputField text are sent with the fixed
                    // arguments 0, 0, null and false. CheckoutObserver with kind 3 handles the
                    // result.
                    viewModel.checkout(checkoutActivity, intValue, checkoutActivity.couponId, checkoutActivity.couponCode, checkoutActivity.getBinding().inputField.getText().toString(), 0, 0, null, false).observe(checkoutActivity, new CheckoutObserver(checkoutActivity, 3));
                    return;
                }
                return;
        }
    }
}

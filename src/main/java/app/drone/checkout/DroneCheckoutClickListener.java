/*
 * Routes the click handlers of the drone checkout screen through one listener whose type picks the
 * action: 0 closes the screen, 1 submits the checkout request, 2 opens RenveZoActivity, and any
 * other value runs a product search. Every action reads its inputs from public fields of the
 * activity, so those fields must be filled before the click. Submissions and searches return
 * LiveData observed with the activity as lifecycle owner, and results go to DroneCheckoutObserver2
 * with a code per action.
 */
package app.drone.checkout;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.renveZo.RenveZoActivity;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;

import coroutine.dispatch.IoDispatcher;

import app.request.ShopViewModel;

import app.sync.ZaldeVioViewModel;
import app.sync.ProductRequestSubmitter;
import app.sync.SubmitProfileBlock;

import toast.ToastUtils;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class DroneCheckoutClickListener implements View.OnClickListener {
    public final int type;
    public final DroneCheckoutActivity activity;

    public DroneCheckoutClickListener(DroneCheckoutActivity droneCheckoutActivity, int i) {
        this.type = i;
        this.activity = droneCheckoutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A fixed 0, passed unchanged to both submitters and to the product search.
        Integer num = 0;
        // Type 0 is handled before the switch, which has no case for it.
        if (this.type == 0) {
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
        }
        switch (this.type) {
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Read at click time, so the check reflects the latest selection on the activity.
                Integer num2 = this.activity.pickupMode;
                // pickupMode 0 blocks submission; a null pickupMode passes this check and goes on
                // to submit.
                if (num2 != null && num2.intValue() == 0) {
                    ToastUtils.makeToast(this.activity, "Please select any payment method to proceed", 0, 3).show();
                    NestedScrollView nestedScrollView = (NestedScrollView) this.activity.getBinding().nestedScrollView;
                    // The child's full height minus the current scroll gives the distance to its
                    // end, and the horizontal delta returns x to 0. Example: height 2400 and
                    // scrollY 600 scroll by 1800, and the view clamps the target to its scroll
                    // range.
                    int height = ((NestedScrollView) this.activity.getBinding().nestedScrollView).getChildAt(0).getHeight();
                    // Scroll to the bottom of the page
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), height - nestedScrollView.getScrollY());
                    return;
                }
                // Only the presence of the EX_DRONE extra is checked, not its value, to pick
                // between the two submitters.
                if (this.activity.getIntent().hasExtra("EX_DRONE")) {
                    // Collects the request fields from the activity, including farmerId and the
                    // activity's own pinCode, requestedDate and requestedTime.
                    ZaldeVioViewModel viewModel = this.activity.getViewModel();
                    DroneCheckoutActivity activity2 = this.activity;
                    Integer num3 = activity2.farmerId;
                    Integer num4 = activity2.providerId;
                    String str2 = activity2.acre;
                    String str3 = activity2.lat;
                    String str4 = activity2.lng;
                    String str5 = activity2.pinCode;
                    String str6 = activity2.requestedDate;
                    String str7 = activity2.requestedTime;
                    Integer num5 = activity2.cropId;
                    Integer num6 = activity2.cityId;
                    Integer num7 = activity2.districtId;
                    Integer num8 = activity2.stateId;
                    Integer num9 = activity2.countryId;
                    Integer num10 = activity2.pickupMode;
                    String str8 = activity2.totalPrice;
                    // The city, district, state and country ids are each sent twice, either side
                    // of the fixed 0; the result is observed with code 1.
                    ViewFinder.liveData(IoDispatcher.b, new ProductRequestSubmitter(viewModel, activity2, num3, num4, str2, str3, str4, str5, str6, str7, num5, num6, num7, num8, num9, num, num6, num7, num8, num9, num10, str8, null)).observe(this.activity, new DroneCheckoutObserver2(this.activity, 1));
                    return;
                }
                AddressItem addressItem = this.activity.selectedAddress;
                // With no selected address, or one without an id, the click does nothing.
                if ((addressItem != null ? addressItem.getId() : null) != null) {
                    // Sends userId and userToken where the EX_DRONE path sends farmerId, and the
                    // result is observed with code 4.
                    ZaldeVioViewModel viewModel2 = this.activity.getViewModel();
                    DroneCheckoutActivity activity3 = this.activity;
                    String str9 = activity3.userId;
                    String str10 = activity3.userToken;
                    Integer num11 = activity3.providerId;
                    String str11 = activity3.acre;
                    String str12 = activity3.lat;
                    String str13 = activity3.lng;
                    AddressItem addressItem2 = activity3.selectedAddress;
                    // Unlike the EX_DRONE path, pincode and location ids come from the selected
                    // address rather than the activity's own fields.
                    String pincode = addressItem2 != null ? addressItem2.getPincode() : null;
                    String str14 = this.activity.requestDate;
                    Integer num12 = activity3.cropId;
                    AddressItem addressItem3 = activity3.selectedAddress;
                    Integer cityId = addressItem3 != null ? addressItem3.getCityId() : null;
                    AddressItem addressItem4 = this.activity.selectedAddress;
                    Integer districtId = addressItem4 != null ? addressItem4.getDistrictId() : null;
                    AddressItem addressItem5 = this.activity.selectedAddress;
                    Integer stateId = addressItem5 != null ? addressItem5.getStateId() : null;
                    AddressItem addressItem6 = this.activity.selectedAddress;
                    Integer countryId = addressItem6 != null ? addressItem6.getCountryId() : null;
                    AddressItem addressItem7 = this.activity.selectedAddress;
                    Integer cityId2 = addressItem7 != null ? addressItem7.getCityId() : null;
                    AddressItem addressItem8 = this.activity.selectedAddress;
                    Integer districtId2 = addressItem8 != null ? addressItem8.getDistrictId() : null;
                    AddressItem addressItem9 = this.activity.selectedAddress;
                    Integer stateId2 = addressItem9 != null ? addressItem9.getStateId() : null;
                    AddressItem addressItem10 = this.activity.selectedAddress;
                    Integer countryId2 = addressItem10 != null ? addressItem10.getCountryId() : null;
                    // This path sends requestDate, while the EX_DRONE path sends requestedDate.
                    // A null totalPrice is passed on as null.
                    ViewFinder.liveData(IoDispatcher.b, new SubmitProfileBlock(viewModel2, activity3, str9, str10, num11, str11, str12, str13, pincode, str14, null, num12, cityId, districtId, stateId, countryId, num, cityId2, districtId2, stateId2, countryId2, this.activity.pickupMode, activity3.totalPrice, null)).observe(this.activity, new DroneCheckoutObserver2(this.activity, 4));
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String js_orderRef = this.activity.orderRef;
                // Only an empty string opens the next screen; a null or non-empty orderRef leaves
                // the click with no effect.
                if (Intrinsics.areEqual(js_orderRef, "")) {
                    this.activity.startActivity(new Intent(this.activity, RenveZoActivity.class).putExtra("from", "drone_checkout"));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                User user = this.activity.user;
                // Without a loaded user the search is not run.
                if (user != null) {
                    ShopViewModel shopViewModel = this.activity.paymentViewModel;
                    // An unset paymentViewModel throws UninitializedPropertyAccessException here,
                    // reported under the name shopViewModel.
                    if (shopViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
                        throw null;
                    }
                    Integer languageId = user.getLanguageId();
                    // A user with no language id is searched with language 1.
                    int intValue = languageId != null ? languageId.intValue() : 1;
                    DroneCheckoutActivity activity4 = this.activity;
                    String str15 = activity4.userId;
                    String str16 = activity4.userToken;
                    // The query is the search box text as it stands at click time.
                    String str17 = activity4.getBinding().searchInput.getText().toString();
                    // Observed with code 3; each click starts a new LiveData and adds a new
                    // observer.
                    shopViewModel.loadProductsPage(activity4, intValue, str15, str16, str17, num, 1, null, false).observe(this.activity, new DroneCheckoutObserver2(this.activity, 3));
                    return;
                }
                return;
        }
    }
}

/*
 * Handles the clicks of the executive cart screen, with one listener per button chosen by mode:
 * closing the screen, opening the add-address screen, or placing an order. Every action reads
 * fields of the ECartActivity it was built with, and the order action also writes some of them
 * back. So the activity must have loaded its selected address, payable amount and view model
 * before the order button is used. The order path clears placeholder values, copies the selected
 * address into both the billing and the shipping arguments of ShopViewModel.placeOrder, and
 * observes the returned LiveData on the activity so the result is handled while the screen lives.
 */
package app.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.LiveData;

import com.zallalia.data.model.AddressItem;
import com.zallalia.executive_UI.cart.ECartActivity;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.renveZo.RenveZoActivity;

import app.request.ShopViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CartClickListener implements View.OnClickListener {
   // selects which cart screen button this listener serves
   public final int mode;
   /**
    * Screen that supplies every value the actions read; the order action also changes it in place.
    */
   public final ECartActivity cartActivity;

   @Override
   public final void onClick(View view) {
    int currentMode = this.mode;
   ECartActivity activity = this.cartActivity;

   switch (currentMode) {
      case 0 -> {
         Activity closingActivity = (Activity) activity;
         int classInit = ECartActivity.CLASS_INIT;
         // Throws before finish if no activity was supplied, so a missing screen fails loudly
         // instead of being ignored.
         Intrinsics.checkNotNullParameter(closingActivity, "this$0");
         closingActivity.finish();
      }
      case 1 -> {
            // The extras pass the activity's farmer id and set fromEx to true, so the address
            // screen can tell it was opened from this cart.
            Intent intent=new Intent(activity, AddAddressActivity.class).putExtra("farmerId",activity.farmerId).putExtra("fromEx",true);

            activity.startActivity(intent);
      }
      case 2 -> {
         int classInit = ECartActivity.CLASS_INIT;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The cleanup writes back into the activity, so after one tap a "0" selection or an empty
         // note stays null for every later read as well.
         if (Intrinsics.areEqual(activity.selectionId, "0")) {
            activity.selectionId = null;
         }

         if (Intrinsics.areEqual(activity.orderNote, "")) {
            activity.orderNote = null;
         }

         // a visit id of 0 is sent as no visit
         Integer currentVisitId = activity.visitId;
         Integer visitId;
         // A null id stays null and any non-zero id, say 7, passes through as 7; only 0 is turned
         // into null.
         if (currentVisitId == null || currentVisitId != 0) {
            visitId = activity.visitId;
         } else {
            visitId = null;
         }

         // With no address selected, the tap does nothing beyond the cleanup above.
         if (activity.selectedAddress != null) {
            ShopViewModel shopModel = activity.shopModel;
            if (shopModel == null) {
               // An uninitialized view model raises an exception here, so no order is sent.
               Intrinsics.throwUninitializedPropertyAccessException("shopModel");
               throw null;
            }

            ECartActivity owner = activity;
            String selectionId = activity.selectionId;
            String orderNote = activity.orderNote;
            Integer orderOption = activity.paymentMode;
            // This is the text that CartResultHandler stored from the last cart response; if the
            // field is null, String.valueOf yields the text "null".
            String payableAmount = String.valueOf(activity.payableAmount);
            AddressItem billingAddress = activity.selectedAddress;
            Integer billingCityId;
            if (billingAddress != null) {
               billingCityId = billingAddress.getCityId();
            } else {
               billingCityId = null;
            }

            AddressItem billingDistrictAddress = activity.selectedAddress;
            Integer billingDistrictId;
            if (billingDistrictAddress != null) {
               billingDistrictId = billingDistrictAddress.getDistrictId();
            } else {
               billingDistrictId = null;
            }

            AddressItem billingStateAddress = activity.selectedAddress;
            Integer billingStateId;
            if (billingStateAddress != null) {
               billingStateId = billingStateAddress.getStateId();
            } else {
               billingStateId = null;
            }

            AddressItem billingCountryAddress = activity.selectedAddress;
            Integer billingCountryId;
           if (billingCountryAddress != null) {
               billingCountryId = billingCountryAddress.getCountryId();
            } else {
               billingCountryId = null;
            }

            // Passed as a fixed 0 in the argument slot between the billing country id and the
            // shipping city id.
            Integer zero = 0;
            // Shipping ids come from the same selected address as the billing ids, so the two
            // addresses sent are identical.
            AddressItem shippingAddress = activity.selectedAddress;
            Integer shippingCityId;
           if (shippingAddress != null) {
               shippingCityId = shippingAddress.getCityId();
            } else {
               shippingCityId = null;
            }

            AddressItem shippingDistrictAddress = activity.selectedAddress;
            Integer shippingDistrictId;
            if (shippingDistrictAddress != null) {
               shippingDistrictId = shippingDistrictAddress.getDistrictId();
            } else {
               shippingDistrictId = null;
            }

            AddressItem shippingStateAddress = activity.selectedAddress;
            Integer shippingStateId;
            if (shippingStateAddress != null) {
               shippingStateId = shippingStateAddress.getStateId();
            } else {
               shippingStateId = null;
            }

            AddressItem shippingCountryAddress = activity.selectedAddress;
            Integer shippingCountryId;
           if (shippingCountryAddress != null) {
               shippingCountryId = shippingCountryAddress.getCountryId();
            } else {
               shippingCountryId = null;
            }
            AddressItem latitudeAddress = activity.selectedAddress;
            String latitude;
           if (latitudeAddress != null) {
               latitude = latitudeAddress.getLatitude();
            } else {
               latitude = null;
            }

            AddressItem longitudeAddress = activity.selectedAddress;
            String longitude;
            if (longitudeAddress != null) {
               longitude = longitudeAddress.getLongitude();
            } else {
               longitude = null;
            }

            // Coordinates are passed as the address's own strings, type comes straight from the
            // activity, and visitId is the cleaned local copy rather than the field.
            LiveData orderResult = shopModel.placeOrder(
                  owner, selectionId, orderNote, orderOption, payableAmount, billingCityId, billingDistrictId, billingStateId, billingCountryId, zero, shippingCityId, shippingDistrictId, shippingStateId, shippingCountryId, latitude, longitude, activity.type, visitId
               );
            CartActionHandler handler = new CartActionHandler(activity, 0);
            // The activity is the lifecycle owner, so the order result reaches the handler only
            // while the screen is alive; g1_2 receives 20 and the handler.
            orderResult.observe(activity, new g1_2(20, handler));
         }
      }
      // Any mode other than 0, 1 or 2 reaches this branch.
      default -> {
         int classInit = ECartActivity.CLASS_INIT;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if (Intrinsics.areEqual(null, "")) {
            activity.startActivityForResult(
               new Intent(activity, RenveZoActivity.class).putExtra("type", activity.type).putExtra("visitId", activity.visitId),
               1
            );
         }
      }
   }
}

/**
 * Keeps the activity and the mode; onClick reads both on every tap, so one listener serves exactly
 * one button.
 */
public CartClickListener(ECartActivity cartActivity, int mode){
    this.mode = mode;
    this.cartActivity = cartActivity;
}

}

/*
 * Consumes ApiResult values from the dashboard account requests. Variant 0 handles the account
 * fetch. It stores the response on the activity, saves the user as JSON under userData and copies
 * the phone and state id into activity fields. It then fills the name and phone inputs and either
 * sets req_data_added or shows the state form by hiding the bottom navigation and frame and
 * showing the constraint layout. Any other variant handles the profile save sent from
 * DashBoardClickListener: on success it shows the server message, sets the flag and swaps the
 * views back, and on error it toasts the exception. Loading results, and error results in variant
 * 0, leave the screen unchanged.
 */
package app.dashboard;

import android.view.View;
import app.common.PreferencesHelper;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DashBoardBinding;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.MyAccount;
import com.zallalia.data.model.MyAccountResponse;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.criyagen.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

import com.google.gson.Gson;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountResponseHandler extends Lambda implements Function1 {
   public final int variant;
   public final DashBoardActivity activity;

   public AccountResponseHandler(DashBoardActivity dashBoardActivity, int variant) {
      super(1);
      this.variant = variant;
      this.activity = dashBoardActivity;
   }

   public final void handleResult(ApiResult result) {
      Loading loading = Loading.INSTANCE;
      DashBoardActivity activity = this.activity;
      switch (this.variant) {
         case 0:
            if (result instanceof Success2) {
               // The Success2 response is cast to BaseResponse and its data to MyAccountResponse;
               // data of any other type throws ClassCastException.
               activity.myAccountResponse = (MyAccountResponse) ((BaseResponse) ((Success2) result).response).getData();
               Gson gson = new Gson();
               MyAccountResponse response = activity.myAccountResponse;
               // If the response or its user is null, Gson produces the JSON text null, and that
               // text is still stored.
               String userJson = gson.toJson(response != null ? response.getUser() : null);
               PreferencesHelper.createHelper(activity).putString("userData", userJson);
               MyAccountResponse nameResponse = activity.myAccountResponse;
               if (nameResponse != null) {
                  MyAccount account = nameResponse.getUser();
                  if (account != null) {
                     account.getName();
                  }
               }

               MyAccountResponse phoneResponse = activity.myAccountResponse;
               MyAccount phoneUser;
               String phone;
               if (phoneResponse != null && (phoneUser = phoneResponse.getUser()) != null) {
                  phone = phoneUser.getPhone();
               } else {
                  phone = null;
               }

               // A missing phone becomes an empty string, so it counts as missing below.
               activity.phone = phone != null ? phone : "";
               MyAccountResponse stateResponse = activity.myAccountResponse;
               MyAccount stateUser;
               Integer stateId;
               if (stateResponse != null && (stateUser = stateResponse.getUser()) != null) {
                  stateId = stateUser.getStateId();
               } else {
                  stateId = null;
               }

               // A missing state id likewise becomes an empty string, so a blank value or an actual 0
               // counts as missing below.
               activity.stateId = stateId != null ? StringsKt.trim(String.valueOf(stateId)).toString() : "";
               DashBoardBinding binding = activity.binding;
               TextView nameInput = binding.nameInput;
               MyAccountResponse nameTextResponse = activity.myAccountResponse;
               MyAccount nameUser;
               String name;
               if (nameTextResponse != null && (nameUser = nameTextResponse.getUser()) != null) {
                  name = nameUser.getName();
               } else {
                  name = null;
               }

               // A missing name leaves the field empty.
               nameInput.setText(name != null ? name : "");
               TextView phoneInput = activity.binding.phoneInput;
               MyAccountResponse phoneTextResponse = activity.myAccountResponse;
               MyAccount phoneTextUser;
               String phoneText;
               if (phoneTextResponse != null && (phoneTextUser = phoneTextResponse.getUser()) != null) {
                  phoneText = phoneTextUser.getPhone();
               } else {
                  phoneText = null;
               }

               phoneInput.setText(phoneText != null ? phoneText : "");
               // The profile counts as complete only when the phone is non-blank and stateId is
               // non-blank and not "0"; a stored phone with state id 0 still opens the form.
               if (!StringsKt.isBlank(activity.phone) && !StringsKt.isBlank(activity.stateId) && !Intrinsics.areEqual(activity.stateId, "0")) {
                  // The form is not shown in this branch, so the main content keeps whatever
                  // visibility it already has.
                  PreferencesHelper.createHelper(activity).putBoolean("req_data_added", true);
               } else {
                  // Profile is incomplete: show the state form instead of the main content
                  String[] stateItems = activity.getResources().getStringArray(R.array.states);
                  // The state dropdown is filled again from the states array resource each time
                  // the form is shown.
                  ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.dropdown_item, stateItems);
                  activity.binding.stateInput.setAdapter(adapter);
                  activity.binding.bottomNav.setVisibility(View.GONE);
                  activity.binding.frameLayout.setVisibility(View.GONE);
                  activity.binding.constraintLayout.setVisibility(View.VISIBLE);
               }
            } else if (!(result instanceof ErrorResult)) {
               Intrinsics.areEqual(result, loading);
            }
            return;
         default:
            if (result instanceof Success2) {
               // The server message is shown, then the flag is set and the views swap back.
               toast.ToastUtils.makeToast(activity, ((BaseResponse) ((Success2) result).response).getMessage(), 0, 1).show();
               PreferencesHelper.createHelper(activity).putBoolean("req_data_added", true);
               activity.binding.constraintLayout.setVisibility(View.GONE);
               activity.binding.bottomNav.setVisibility(View.VISIBLE);
               activity.binding.frameLayout.setVisibility(View.VISIBLE);
            } else if (result instanceof ErrorResult) {
               // The exception field is shown directly as the short toast text.
               Toast.makeText(activity, ((ErrorResult) result).exception, Toast.LENGTH_SHORT).show();
            } else {
               Intrinsics.areEqual(result, loading);
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      // The value is cast to ApiResult before dispatching, so any other type throws
      // ClassCastException.
      this.handleResult((ApiResult) value);
      return Unit.INSTANCE;
   }
}

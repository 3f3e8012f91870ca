/*
 * Handles clicks on the address-editing screen, with action choosing the response. Value 0 goes
 * back, values 1 to 4 open a selection step, and any other value validates the form and submits
 * it. Each selection step after the first passes the id chosen at the step before it, read from
 * the activity's fields. Submission reads the texts from the activity's binding and the ids stored
 * on the activity, and passes them to the view model. It then observes the returned result with a
 * ResultObserver bound to the same activity.
 */
package callbacks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zallalia.ui.editAddress.EditAddressActivity;
import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

import app.crops.ResultObserver;

import app.sync.ZaldeVioViewModel;

public final class EditAddressClickListener implements View.OnClickListener {
    /**
     * One listener is built per view, and this value fixes which branch onClick takes for that
     * view.
     */
    public final int action;
    public final EditAddressActivity activity;

    public EditAddressClickListener(EditAddressActivity editAddressActivity, int i) {
        this.action = i;
        this.activity = editAddressActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EditAddressActivity editAddressActivity = this.activity;
        switch (i) {
            case 0: {
                int marker = EditAddressActivity.initMarker;
                Intrinsics.checkNotNullParameter(editAddressActivity, "this$0");
                editAddressActivity.onBackPressed();
                return;
            }
            case 1: {
                int marker = EditAddressActivity.initMarker;
                Intrinsics.checkNotNullParameter(editAddressActivity, "this$0");
                // The first selection step has no parent, so null is passed.
                editAddressActivity.openSelection(1, (Integer) null);
                return;
            }
            case 2: {
                int marker = EditAddressActivity.initMarker;
                Intrinsics.checkNotNullParameter(editAddressActivity, "this$0");
                // Steps 2, 3 and 4 pass countryId, stateId and districtId, which earlier picks
                // store on the activity; case 0 of CallbackLambda is what sets countryId. A step
                // opened before its parent is picked gets whatever the field holds at that moment.
                editAddressActivity.openSelection(2, editAddressActivity.countryId);
                return;
            }
            case 3: {
                int marker = EditAddressActivity.initMarker;
                Intrinsics.checkNotNullParameter(editAddressActivity, "this$0");
                editAddressActivity.openSelection(3, editAddressActivity.stateId);
                return;
            }
            case 4: {
                int marker = EditAddressActivity.initMarker;
                Intrinsics.checkNotNullParameter(editAddressActivity, "this$0");
                editAddressActivity.openSelection(4, editAddressActivity.districtId);
                return;
            }
            default: {
                int marker = EditAddressActivity.initMarker;
                Intrinsics.checkNotNullParameter(editAddressActivity, "this$0");
                // every field is checked so that each one can show its own error
                EditText editText = (EditText) editAddressActivity.getBinding().name;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.name");
                // The result is built up step by step. allValid starts as the name check, becomes
                // false once any later check fails, and phone is checked by both d_2.Q and d_2.t0.
                // formValid stays false unless the pin code check passes, and then it takes
                // allValid. For example, if only the city fails, nothing is submitted.
                boolean nameValid = d_2.Q(editText);
                EditText editText2 = (EditText) editAddressActivity.getBinding().phone;
                Intrinsics.checkNotNullExpressionValue(editText2, "binding.phone");
                boolean formValid = false;
                boolean allValid = !d_2.Q(editText2) ? false : nameValid;
                EditText editText3 = (EditText) editAddressActivity.getBinding().phone;
                Intrinsics.checkNotNullExpressionValue(editText3, "binding.phone");
                if (!d_2.t0(editText3)) {
                    allValid = false;
                }
                EditText editText4 = (EditText) editAddressActivity.getBinding().address;
                Intrinsics.checkNotNullExpressionValue(editText4, "binding.address");
                if (!d_2.Q(editText4)) {
                    allValid = false;
                }
                EditText editText5 = (EditText) editAddressActivity.getBinding().country;
                Intrinsics.checkNotNullExpressionValue(editText5, "binding.country");
                if (!d_2.Q(editText5)) {
                    allValid = false;
                }
                EditText editText6 = (EditText) editAddressActivity.getBinding().state;
                Intrinsics.checkNotNullExpressionValue(editText6, "binding.state");
                if (!d_2.Q(editText6)) {
                    allValid = false;
                }
                EditText editText7 = (EditText) editAddressActivity.getBinding().district;
                Intrinsics.checkNotNullExpressionValue(editText7, "binding.district");
                if (!d_2.Q(editText7)) {
                    allValid = false;
                }
                EditText editText8 = (EditText) editAddressActivity.getBinding().city;
                Intrinsics.checkNotNullExpressionValue(editText8, "binding.city");
                if (!d_2.Q(editText8)) {
                    allValid = false;
                }
                EditText editText9 = (EditText) editAddressActivity.getBinding().taluk;
                Intrinsics.checkNotNullExpressionValue(editText9, "binding.taluk");
                if (!d_2.Q(editText9)) {
                    allValid = false;
                }
                EditText editText10 = (EditText) editAddressActivity.getBinding().pinCode;
                Intrinsics.checkNotNullExpressionValue(editText10, "binding.pinCode");
                if (d_2.Q(editText10)) {
                    formValid = allValid;
                }
                if (formValid) {
                    // The checkbox state is sent as 1 when checked and 0 otherwise.
                    int checked = !((CheckBox) editAddressActivity.getBinding().checkBox).isChecked() ? 0 : 1;
                    ZaldeVioViewModel zaldeVioViewModel = editAddressActivity.viewModel;
                    // viewModel must be set before a submit click. Otherwise an
                    // UninitializedPropertyAccessException is thrown.
                    if (zaldeVioViewModel != null) {
                        // The texts are read again from the views at submit time. The ids come
                        // from the activity's fields, which were filled by the earlier selection
                        // steps.
                        zaldeVioViewModel.registerDevice(editAddressActivity, editAddressActivity.userId, editAddressActivity.userToken, editAddressActivity.addressId, 91, ((EditText) editAddressActivity.getBinding().phone).getText().toString(), ((EditText) editAddressActivity.getBinding().name).getText().toString(), ((EditText) editAddressActivity.getBinding().address).getText().toString(), ((EditText) editAddressActivity.getBinding().taluk).getText().toString(), editAddressActivity.cityId, editAddressActivity.districtId, editAddressActivity.stateId, editAddressActivity.countryId, ((EditText) editAddressActivity.getBinding().pinCode).getText().toString(), checked, editAddressActivity.addressType, editAddressActivity.addressLabel, editAddressActivity.addressKind, editAddressActivity.addressTag).observe(editAddressActivity, new ResultObserver(15, editAddressActivity));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // An invalid form returns without calling the view model.
                return;
            }
        }
    }
}

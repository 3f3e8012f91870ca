/*
 * Handles the clicks of the add-address screen, with action picking one of five behaviours: 0 goes
 * back, 1 to 3 ask the activity to load regions, and any other value submits the form. Everything
 * it reads and writes lives on the AddAddressActivity it was built with, so the ids, user fields
 * and view model must already be set there before a submit click. On submit, the form fields are
 * checked first. Only a fully passing form reaches Repository.saveAddress, whose returned result
 * is observed with a ResultObserver built with code 7 and the activity.
 */
package app.address.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zallalia.ui.addAddress.AddAddressActivity;
import com.bumptech.glide.d_2;

import app.sync.Repository;

import app.crops.ResultObserver;

import kotlin.jvm.internal.Intrinsics;

// action selects the button of the address form this listener handles
public final class AddressClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value above 3 falls into the submit branch.
     */
    public final int action;
    public final AddAddressActivity activity;

    public AddressClickListener(AddAddressActivity addAddressActivity, int i) {
        this.action = i;
        this.activity = addAddressActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AddAddressActivity addAddressActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AddAddressActivity.DEFAULT_INT;
                // A null activity reference fails here with an exception before any call on it;
                // the same guard opens every branch.
                Intrinsics.checkNotNullParameter(addAddressActivity, "this$0");
                addAddressActivity.onBackPressed();
                return;
            case 1:
                int i3 = AddAddressActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addAddressActivity, "this$0");
                // Buttons 1 to 3 pass the numbers 2, 3 and 4 with countryId, stateId and
                // districtId in turn; each id is read from the activity at click time, so it is
                // whatever the activity last stored.
                addAddressActivity.loadRegions(2, addAddressActivity.countryId);
                return;
            case 2:
                int i4 = AddAddressActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addAddressActivity, "this$0");
                addAddressActivity.loadRegions(3, addAddressActivity.stateId);
                return;
            case 3:
                int i5 = AddAddressActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addAddressActivity, "this$0");
                addAddressActivity.loadRegions(4, addAddressActivity.districtId);
                return;
            default:
                int i6 = AddAddressActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addAddressActivity, "this$0");
                EditText editText = (EditText) addAddressActivity.getBinding().name;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.name");
                // isValid starts from the name check and later checks can only clear it, so every
                // field still goes through its check after an earlier one fails.
                boolean isValid = d_2.Q(editText);
                EditText editText2 = (EditText) addAddressActivity.getBinding().phone;
                Intrinsics.checkNotNullExpressionValue(editText2, "binding.phone");
                if (!d_2.Q(editText2)) {
                    isValid = false;
                }
                EditText editText3 = (EditText) addAddressActivity.getBinding().phone;
                Intrinsics.checkNotNullExpressionValue(editText3, "binding.phone");
                // Phone is the only field passed to both d_2.Q and d_2.t0; either one returning
                // false blocks the save.
                if (!d_2.t0(editText3)) {
                    isValid = false;
                }
                EditText editText4 = (EditText) addAddressActivity.getBinding().address;
                Intrinsics.checkNotNullExpressionValue(editText4, "binding.address");
                if (!d_2.Q(editText4)) {
                    isValid = false;
                }
                EditText editText5 = (EditText) addAddressActivity.getBinding().state;
                Intrinsics.checkNotNullExpressionValue(editText5, "binding.state");
                if (!d_2.Q(editText5)) {
                    isValid = false;
                }
                EditText editText6 = (EditText) addAddressActivity.getBinding().district;
                Intrinsics.checkNotNullExpressionValue(editText6, "binding.district");
                if (!d_2.Q(editText6)) {
                    isValid = false;
                }
                EditText editText7 = (EditText) addAddressActivity.getBinding().city;
                Intrinsics.checkNotNullExpressionValue(editText7, "binding.city");
                if (!d_2.Q(editText7)) {
                    isValid = false;
                }
                EditText editText8 = (EditText) addAddressActivity.getBinding().taluk;
                Intrinsics.checkNotNullExpressionValue(editText8, "binding.taluk");
                if (!d_2.Q(editText8)) {
                    isValid = false;
                }
                EditText editText9 = (EditText) addAddressActivity.getBinding().pinCode;
                Intrinsics.checkNotNullExpressionValue(editText9, "binding.pinCode");
                if (!d_2.Q(editText9)) {
                    isValid = false;
                }
                // After any failed check the click ends at the return below and no request is
                // sent.
                if (isValid) {
                    // The checkbox state goes to the save as 1 when ticked and 0 otherwise.
                    int checked = ((CheckBox) addAddressActivity.getBinding().checkBox).isChecked() ? 1 : 0;
                    // A userId of "0" and an empty userToken are written back to the activity as
                    // null, so this save and any later reader of those fields see null.
                    if (Intrinsics.areEqual(addAddressActivity.userId, "0")) {
                        addAddressActivity.userId = null;
                    }
                    if (Intrinsics.areEqual(addAddressActivity.userToken, "")) {
                        addAddressActivity.userToken = null;
                    }
                    Repository repository = addAddressActivity.apiViewModel;
                    if (repository == null) {
                        // An unset apiViewModel ends the click with Kotlin's
                        // uninitialized-property exception naming viewModel; the throw null after
                        // it is not reached, because that call always throws.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The text fields are read again here rather than reused from the checks,
                    // while the region ids, coordinates, farmerId and fromEx come straight from
                    // the activity's fields.
                    repository.saveAddress(addAddressActivity, addAddressActivity.userId, addAddressActivity.userToken, 0, 91, ((EditText) addAddressActivity.getBinding().phone).getText().toString(), ((EditText) addAddressActivity.getBinding().name).getText().toString(), ((EditText) addAddressActivity.getBinding().address).getText().toString(), ((EditText) addAddressActivity.getBinding().taluk).getText().toString(), addAddressActivity.cityId, addAddressActivity.districtId, addAddressActivity.stateId, addAddressActivity.countryId, ((EditText) addAddressActivity.getBinding().pinCode).getText().toString(), checked, addAddressActivity.latitude, addAddressActivity.longitude, addAddressActivity.farmerId, addAddressActivity.fromEx).observe(addAddressActivity, new ResultObserver(7, addAddressActivity));
                    return;
                }
                return;
        }
    }
}

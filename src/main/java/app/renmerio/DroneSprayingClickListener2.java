/*
 * Handles clicks on the drone spraying screen. There is one listener instance per button, and its
 * fixed index selects the action: back (0 and 2), a date picker (1), the add-address screen (3),
 * validating the booking form and opening checkout (4), or the pesticides screen for a result (any
 * other index). The checkout path reads the activity's selection fields and text inputs, checks
 * them in a set order, and passes them to DroneCheckoutActivity as intent extras.
 */
package app.renmerio;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.adapters.DatePickerListener;

import com.zallalia.data.model.AddressItem;
import com.zallalia.ui.addAddress.AddAddressActivity;
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class DroneSprayingClickListener2 implements View.OnClickListener {
    public final int index;
    public final DroneSprayingActivity activity;

    public DroneSprayingClickListener2(DroneSprayingActivity droneSprayingActivity, int index) {
        this.index = index;
        this.activity = droneSprayingActivity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        int index = this.index;
        DroneSprayingActivity droneSprayingActivity = this.activity;
        switch (index) {
            case 0:
                int ignored0 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                droneSprayingActivity.onBackPressed();
                return;
            case 1:
                int ignored1 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // dialog opens on today's date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(droneSprayingActivity, new DatePickerListener(droneSprayingActivity, 5), instance.get(1), instance.get(2), instance.get(5));
                // Sets the earliest pickable date to the current moment, so days before today
                // can't be chosen.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            case 2:
                int ignored2 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                droneSprayingActivity.onBackPressed();
                return;
            case 3:
                int ignored3 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                droneSprayingActivity.startActivity(new Intent(droneSprayingActivity, (Class<?>) AddAddressActivity.class));
                return;
            case 4:
                int ignored4 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                // A null isLoggedIn counts as not logged in, and then the form is not checked at
                // all.
                if (!Intrinsics.areEqual(droneSprayingActivity.isLoggedIn, Boolean.TRUE)) {
                    com.bumptech.glide.d_2.k0(droneSprayingActivity);
                    return;
                }
                EditText editText = droneSprayingActivity.getBinding().passwordInput;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.textDate");
                // The flag starts from d_2.Q on the first field and is cleared if Q fails on
                // either of the next two. These three checks clear the flag without a toast of
                // their own.
                boolean isNotEmpty = com.bumptech.glide.d_2.Q(editText);
                EditText editText2 = droneSprayingActivity.getBinding().phoneInput;
                Intrinsics.checkNotNullExpressionValue(editText2, "binding.editPersonName");
                if (!com.bumptech.glide.d_2.Q(editText2)) {
                    isNotEmpty = false;
                }
                EditText editText3 = droneSprayingActivity.getBinding().emailInput;
                Intrinsics.checkNotNullExpressionValue(editText3, "binding.editMob");
                if (!com.bumptech.glide.d_2.Q(editText3)) {
                    isNotEmpty = false;
                }
                EditText editText4 = droneSprayingActivity.getBinding().nameInput;
                Intrinsics.checkNotNullExpressionValue(editText4, "binding.editAcre");
                // From here only the first failing check shows a toast, in this order: acres
                // field, address, provider (cropId), date, selected crop. For example, with acres
                // filled but no address, only the address toast appears.
                if (!com.bumptech.glide.d_2.Q(editText4)) {
                    ToastUtils.makeToast(droneSprayingActivity, (CharSequence) "Please enter farm acres", 0, 3).show();
                    isNotEmpty = false;
                } else if (droneSprayingActivity.selectedAddress == null) {
                    ToastUtils.makeToast(droneSprayingActivity, (CharSequence) "Please select address", 0, 3).show();
                    isNotEmpty = false;
                } else {
                    Integer num = droneSprayingActivity.cropId;
                    // cropId is the value sent as PROVIDER_ID below; null or 0 means no provider
                    // was chosen.
                    if (num != null && num.intValue() != 0) {
                        String str2 = droneSprayingActivity.requestDate;
                        if (str2 == null || str2.length() == 0) {
                            ToastUtils.makeToast(droneSprayingActivity, (CharSequence) "Please select a date", 0, 3).show();
                            isNotEmpty = false;
                        } else {
                            Integer num2 = droneSprayingActivity.selectedCropId;
                            if (num2 == null || num2.intValue() == 0) {
                                ToastUtils.makeToast(droneSprayingActivity, (CharSequence) "Please select your crop", 0, 3).show();
                                isNotEmpty = false;
                            }
                        }
                    } else {
                        ToastUtils.makeToast(droneSprayingActivity, (CharSequence) "Please select a service provider", 0, 3).show();
                        isNotEmpty = false;
                    }
                }
                // Any failed check returns quietly here, because its toast, if it had one, was
                // already shown.
                if (isNotEmpty) {
                    float acre;
                    try {
                        // A field that passes Q can still fail to parse, for example "2,5", and
                        // that shows the acres toast.
                        acre = Float.parseFloat(droneSprayingActivity.getBinding().nameInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.makeToast(droneSprayingActivity, (CharSequence) "Please enter farm acres", 0, 3).show();
                        return;
                    }
                    // Exactly zero is rejected. Otherwise the text is parsed again as a double,
                    // which cannot throw because both parsers accept the same syntax. Its Java
                    // string form goes to d_2.s0, so for example "3" becomes "3.0".
                    if (acre == 0.0f) {
                        str = "Acre should not be 0";
                    } else if (com.bumptech.glide.d_2.s0(String.valueOf(Double.parseDouble(droneSprayingActivity.getBinding().nameInput.getText().toString())))) {
                        // The accepted value is sent formatted to two decimals in the default
                        // locale, so 2.5 becomes "2.50".
                        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(droneSprayingActivity.getBinding().nameInput.getText().toString()))}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        Intent putExtra = new Intent(droneSprayingActivity, DroneCheckoutActivity.class).putExtra("SELECTED_ADDRESS", droneSprayingActivity.selectedAddress).putExtra("PROVIDER_ID", droneSprayingActivity.cropId).putExtra("REQ_DATE", droneSprayingActivity.requestDate).putExtra("CROP_ID", droneSprayingActivity.selectedCropId).putExtra("ACRE", format);
                        AddressItem addressItem = droneSprayingActivity.selectedAddress;
                        // selectedAddress is non-null after validation, so these null checks pass
                        // through the address's latitude and longitude.
                        Intent putExtra2 = putExtra.putExtra("LAT", addressItem != null ? addressItem.getLatitude() : null);
                        AddressItem addressItem2 = droneSprayingActivity.selectedAddress;
                        // NAME and PHONE come from phoneInput and emailInput, the second and third
                        // fields checked above.
                        droneSprayingActivity.startActivity(putExtra2.putExtra("LNG", addressItem2 != null ? addressItem2.getLongitude() : null).putExtra("HAS_PEST", droneSprayingActivity.productId).putExtra("HAS_DISEASE", droneSprayingActivity.diseaseId).putExtra("HAS_SPRAY", droneSprayingActivity.areaId).putExtra("NAME", droneSprayingActivity.getBinding().phoneInput.getText().toString()).putExtra("PHONE", droneSprayingActivity.getBinding().emailInput.getText().toString()));
                        return;
                    } else {
                        str = "Acre should be in two digit";
                    }
                    ToastUtils.makeToast(droneSprayingActivity, (CharSequence) str, 0, 3).show();
                    return;
                }
                return;
            default:
                int ignored5 = DroneSprayingActivity.ZERO;
                Intrinsics.checkNotNullParameter(droneSprayingActivity, "this$0");
                // Request code 300 identifies this result when the pesticides screen returns to
                // the activity.
                droneSprayingActivity.startActivityForResult(new Intent(droneSprayingActivity, DorreVikPestisidesActivity.class), 300);
                return;
        }
    }
}

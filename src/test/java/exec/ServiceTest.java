package exec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.addAddress.AddAddressActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Server;
import server.SignInEndpoints;

/** The service forms' tests: the agent signed in with their stored user, and the pickers as a user works them. */
public abstract class ServiceTest extends ExecTest {
    @Override
    protected JsonObject signInAgent() {
        JsonObject user = super.signInAgent();
        PreferencesHelper.createHelper(context()).putString("userData", Server.GSON.toJson(SignInEndpoints.answer(server, user)));
        return user;
    }

    /** Opens the form's farmer search (the view clicked) and picks the found farmer at row. */
    static void pickFarmer(Activity a, int field, int row) {
        a.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recList);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        row(rows(() -> dialog.findViewById(R.id.recList), list.getAdapter().getItemCount()), row).performClick();
        idle();
    }

    static void pickDate(Activity a, int field, int year, int month, int day) {
        a.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void pickTime(Activity a, int field, int hour, int minute) {
        a.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks the field that opens the place picker and hands the picked place back. */
    static void pickPlace(Activity a, int field, String address) {
        a.findViewById(field).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("ADDRESS", address).putExtra("LATITUDE", "22.1").putExtra("LONGITUDE", "72.1"));
        idle();
    }

    /** Picks the entry at position in a drop-down once it holds more than position entries. */
    static void pickFromDropDown(Activity a, int field, int position) {
        AutoCompleteTextView dropDown = a.findViewById(field);
        idleUntil(() -> dropDown.getAdapter() != null && dropDown.getAdapter().getCount() > position);
        // As a tap on the entry: its text in the field, then the field's item listener.
        dropDown.setText(String.valueOf(dropDown.getAdapter().getItem(position)), false);
        dropDown.getOnItemClickListener().onItemClick(null, null, position, position);
        idle();
    }

    /** A photo as the gallery hands it over: a content Uri that the resolver opens. */
    static android.net.Uri photo(Activity a) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri uri = android.net.Uri.parse("content://gallery.photos/picked/" + System.nanoTime());
        shadowOf(a.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /**
     * Adds the farmer's address from the form's "Add address": the app's address form filled in
     * (name, phone, pincode, address, taluk, then state, district and city picked) and saved, and
     * back on the form, which reads the farmer's addresses again. Returns the form.
     */
    static <T extends Activity> T addFarmerAddress(ActivityController<T> form, String name, String phone, String pincode, String address, String... places) {
        form.get().findViewById(R.id.textAddAddress).performClick();
        form.pause().stop();
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(form.get()).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.name)).setText(name);
        ((EditText) a.findViewById(R.id.phone)).setText(phone);
        ((EditText) a.findViewById(R.id.pinCode)).setText(pincode);
        ((EditText) a.findViewById(R.id.address)).setText(address);
        ((EditText) a.findViewById(R.id.taluk)).setText(places[2]);
        int[] fields = {R.id.state, R.id.district, R.id.city};
        for (int i = 0; i < 3; i++) {
            a.findViewById(fields[i]).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.recCountries) != null);
            Dialog picker = ShadowDialog.getLatestDialog();
            ((EditText) picker.findViewById(R.id.search)).setText(places[i]);
            rows(() -> picker.findViewById(R.id.recCountries), 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        a.findViewById(R.id.btnSave).performClick();
        idleUntil(a::isFinishing);
        form.restart().resume();
        return form.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

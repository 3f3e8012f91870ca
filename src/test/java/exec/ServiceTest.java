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

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;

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

    /** A request to the server stand-in as the agent, as another of the app's screens makes it; the answer's text. */
    String post(String path, String... fields) throws java.io.IOException {
        StringBuilder form = new StringBuilder("device_type=3&device_id=device-1&user_id=1&user_token=")
                .append(PreferencesHelper.createHelper(context()).getString("user_token", ""));
        for (int i = 0; i < fields.length; i += 2)
            form.append('&').append(fields[i]).append('=').append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The farmer's address, as the agent saves it from the address form. */
    void saveFarmerAddress(int farmerId) throws java.io.IOException {
        post("api-ae/saveAddress", "farmer_id", String.valueOf(farmerId), "name", "Arjun Mehta", "phone", "9100000011", "pincode", "382110",
                "address_1", "Near the temple", "city_id", "1", "district_id", "1", "state_id", "1", "country_id", "1");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

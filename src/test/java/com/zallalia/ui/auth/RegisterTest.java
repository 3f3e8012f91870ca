package com.zallalia.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.auth.register.RegisterFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import server.SignInEndpoints;

/**
 * Covers the register step reached by signing in a number the server has not seen. States and
 * districts are chosen from sheets filled by the server's country-state-district-city endpoint,
 * and pick and row find those sheets among the dialogs on screen. Submitting checks name and
 * pincode on the device first. Only a valid form sends myAccountUpdate, which updates the server's
 * user and moves on to crop choice.
 */
public class RegisterTest extends SignInTest {

    /** Taps the row whose text is name, once a shown sheet (a dialog that holds the sheet's list) lists it. */
    private void pick(String name) {
        // A one-slot array holds the found row, because the lambda cannot assign a local variable.
        View[] row = new View[1];
        idleUntil(() -> (row[0] = row(name)) != null);
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row named name in a shown dialog's R.id.sheetRecycler (other dialogs, such as a loading one, may show too), or null. */
    private static View row(String name) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that have been dismissed stay in ShadowDialog's list, so only showing ones
            // are searched.
            RecyclerView rows = dialog.isShowing() ? dialog.findViewById(R.id.sheetRecycler) : null;
            // Only bound children are scanned, so a name must be on screen in the sheet to be
            // found.
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (((TextView) row.findViewById(R.id.state_district_country_tv)).getText().toString().equals(name)) return row;
            }
        }
        return null;
    }

    /** Whether the form holds the server's states (the state field does nothing until then, as for a user). */
    private boolean statesLoaded() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_auth);
        // A non-null primaryCsdc on the register fragment in front is taken to mean that the
        // states have arrived.
        return ((RegisterFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).primaryCsdc != null;
    }

    @Test
    public void choosesStateThenDistrictFromServer() {
        signInWithOtp("9876500001");
        assertEquals(R.id.registerFragment, destination());
        idleUntil(() -> statesLoaded());
        click(R.id.districtEt);
        // A district cannot be chosen before a state; the toast is the only effect.
        assertEquals("Please choose your state first", ShadowToast.getTextOfLatestToast());

        click(R.id.stateEt);
        pick("Gujarat");
        // Choosing a state asks for its districts at level "3", with the state's id ("1" for
        // Gujarat on the fake server).
        idleUntil(() -> "3".equals(lastCall("api/country-state-district-city").get("level")));
        Server.Call districts = lastCall("api/country-state-district-city");
        assertEquals("3", districts.get("level"));
        assertEquals("1", districts.get("id"));
        pick("Rajkot");
        assertEquals("Gujarat", ((TextView) view(R.id.stateEt)).getText().toString());
        assertEquals("Rajkot", ((TextView) view(R.id.districtEt)).getText().toString());
        // The chosen state's id is stored on the device right away, before the form is submitted.
        assertEquals("1", PreferencesHelper.createHelper(activity).getString("state_id"));
    }

    @Test
    public void registersNameStateDistrictAndPincode() {
        signInWithOtp("9876500002");
        idleUntil(() -> statesLoaded());
        click(R.id.submitButton);
        // With everything empty, the name is the field that shows the error.
        assertEquals("Required", ((TextView) view(R.id.nameEt)).getError().toString());
        click(R.id.stateEt);
        pick("Maharashtra");
        pick("Nashik");
        type(R.id.nameEt, "Asha Pawar");
        type(R.id.pinCodeEt, "4220");
        click(R.id.submitButton);
        assertEquals("Enter a valid 6-digit pincode", ((TextView) view(R.id.pinCodeEt)).getError().toString());
        // A 4-digit pincode is refused on the device, so no update is sent.
        assertNull(lastCall("api/myAccountUpdate"));

        type(R.id.pinCodeEt, "422001");
        click(R.id.submitButton);
        idleUntil(() -> destination() == R.id.pelnoRaFragment);
        Server.Call update = lastCall("api/myAccountUpdate");
        assertEquals("Asha Pawar", update.get("name"));
        assertEquals("422001", update.get("pincode"));
        // The fake server's users are keyed by the user_id that the update call carries.
        JsonObject user = SignInEndpoints.users(server).get(update.get("user_id"));
        assertEquals("Asha Pawar", user.get("name").getAsString());
        assertEquals(2, user.get("state_id").getAsInt());
        // The server stores ids, not names: Maharashtra is 2 and Nashik is 5 in its data.
        assertEquals(5, user.get("district_id").getAsInt());
        assertEquals("Asha Pawar", PreferencesHelper.createHelper(activity).getString("name"));
        // The crop choice lists the crops (and no answer lands after the test).
        idleUntil(() -> ((RecyclerView) view(R.id.otherCropsRecycler)).getChildCount() > 0);
    }
}

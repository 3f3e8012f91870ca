/*
 * Drives the executive's add-farmer form under Robolectric and checks both what the form sends and
 * what the test server keeps. In the first test a new farmer is typed in and given a state,
 * district and city from pick lists and two crops from a searchable sheet, then submitted. The
 * dashboard's farmer list is then brought back and the new farmer's edit form is opened. In the
 * second test the form opens in edit mode for farmer 14; a submit with another farmer's phone is
 * refused, then a save with new acreage and a photo succeeds. The signInAgent override stores the
 * user record in preferences before any screen is built.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ExecEndpoints;
import server.Server;
import server.SignInEndpoints;

/** E8: a farmer added with their place and crops, then listed and opened again with them; an existing farmer's form filled and saved again. */
public class FarmerFormTest extends ExecTest {
    /** Opens the place list of the field and picks the row that shows name. */
    private static void place(ExAddProfileActivity a, int field, String name) {
        // Clicking the field opens the list dialog, and its rows fill in later, so the wait needs
        // the latest dialog showing with at least one row in recCountries.
        a.findViewById(field).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recCountries) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recCountries)).getChildCount() > 0);
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.recCountries);
        // Only rows currently attached to the RecyclerView are checked, and every one whose title
        // matches is clicked. If no row matches, the field text assertion after the loop fails.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.textTitle)).getText())) rows.getChildAt(i).performClick();
        assertEquals(name, ((TextView) a.findViewById(field)).getText().toString());
    }

    private static void type(ExAddProfileActivity a, int field, String text) {
        ((TextView) a.findViewById(field)).setText(text);
    }

    /** Sign-in also keeps the user's record, which the form reads to ask for a farmer's crops. */
    @Override
    protected JsonObject signInAgent() {
        // The base sign-in runs first, so the answer stored below is built for the same user it
        // returned. That user is handed back unchanged to the caller.
        JsonObject user = super.signInAgent();
        PreferencesHelper.createHelper(context()).putString("userData", Server.GSON.toJson(SignInEndpoints.answer(server, user)));
        return user;
    }

    /** Opens the crop sheet, searches it for the text and ticks the one crop found, then adds it. */
    private static void addCrop(ExAddProfileActivity a, String search) {
        // The sheet is read as the latest dialog right after the click, so this relies on the
        // click showing it at once.
        a.findViewById(R.id.textCrops).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView crops = sheet.findViewById(R.id.recPurposes);
        // More than two rows means the full crop list has loaded before the search is typed. The
        // single-row wait below can then only be met by the filter, not by a list still loading.
        idleUntil(() -> crops.getChildCount() > 2);
        ((TextView) sheet.findViewById(R.id.editText)).setText(search);
        // The search text must leave exactly one crop. "nut" and "cum" are expected to leave the
        // two crops asserted later in that order.
        idleUntil(() -> crops.getChildCount() == 1);
        crops.getChildAt(0).findViewById(R.id.checkBox).performClick();
        sheet.findViewById(R.id.textAdd).performClick();
        // The next addCrop takes the latest dialog again, so waiting for this sheet to close keeps
        // it from reusing this one.
        idleUntil(() -> !sheet.isShowing());
    }

    /** The texts of a list's shown rows' views with that id. */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> out = new ArrayList<>();
        // Rows scrolled out of view are not attached and so are not read; each shown row must hold
        // a TextView with that id.
        for (int i = 0; i < rows.getChildCount(); i++) out.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    @Test
    public void farmerSavedWithCropsIsListedAndOpensWithThem() {
        // The agent is kept to read back the farmers the server stores for this agent.
        JsonObject agent = signInAgent();
        ActivityController<ExecutiveDashboardActivity> dashboard = Robolectric.buildActivity(ExecutiveDashboardActivity.class).setup();
        ExecutiveDashboardActivity d = dashboard.get();
        ((BottomNavigationView) d.findViewById(R.id.exBottomNav)).setSelectedItemId(R.id.ex_navigation_farmers);
        // The farmers tab shows five seeded farmers. Fixing that count here gives the six expected
        // after the new one is added.
        idleUntil(() -> d.findViewById(R.id.recFarmers) != null && ((RecyclerView) d.findViewById(R.id.recFarmers)).getChildCount() == 5);
        d.findViewById(R.id.imgAddFarmer).performClick();
        // Robolectric does not launch started activities itself, so the intent the add icon
        // started is taken from the dashboard's shadow and built into the form.
        ExAddProfileActivity a = Robolectric.buildActivity(ExAddProfileActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        // Pausing and stopping the dashboard matches the form covering it. The later restart and
        // resume are expected to reload its list.
        dashboard.pause().stop();
        type(a, R.id.etName, "Kiran Desai");
        type(a, R.id.etPhone, "9100000031");
        place(a, R.id.state, "Gujarat");
        place(a, R.id.district, "Ahmedabad");
        place(a, R.id.city, "Dholka");
        type(a, R.id.etPinCode, "382225");
        type(a, R.id.etAddress, "Near the temple");
        type(a, R.id.etAcre, "3");
        // Without a crop the farmer isn't added.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Select Crop", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api-ae/farmers/create"));
        // Two crops are added, each by a partial search.
        addCrop(a, "nut");
        addCrop(a, "cum");
        a.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> a.isFinishing());
        assertEquals("Farmer added successfully", ShadowToast.getTextOfLatestToast());
        // The crop ids go as indexed fields in the order the crops were added: the "nut" crop
        // first, then the "cum" crop.
        assertEquals("2", lastCall("api-ae/farmers/create").get("crops[0]"));
        assertEquals("4", lastCall("api-ae/farmers/create").get("crops[1]"));
        // The city is sent by its id in the seeded places, not by name.
        assertEquals("2", lastCall("api-ae/farmers/create").get("city_id"));
        // The newest farmer is taken as the last one the server lists for the agent, so this
        // relies on the server appending new farmers.
        JsonObject added = ExecEndpoints.farmers(server, agent).get(ExecEndpoints.farmers(server, agent).size() - 1);
        assertEquals("Dholka", added.get("city_name").getAsString());
        assertEquals("Near the temple", added.get("default_address").getAsString());

        // Back on the list, the new farmer shows; its edit opens the form with the crops saved.
        dashboard.restart().resume();
        RecyclerView rows = d.findViewById(R.id.recFarmers);
        // Six rows means the five seeded farmers plus the one just added.
        idleUntil(() -> rows.getChildCount() == 6);
        // If the name is not shown, indexOf gives -1, getChildAt returns null and the click below
        // throws.
        int row = texts(rows, R.id.textName).indexOf("Kiran Desai");
        rows.getChildAt(row).findViewById(R.id.imgArrow).performClick();
        ExAddProfileActivity edit = Robolectric.buildActivity(ExAddProfileActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        RecyclerView crops = edit.findViewById(R.id.rvCrops);
        // The name and the two crop chips load after setup, so the wait needs both before the
        // chips are read.
        idleUntil(() -> "Kiran Desai".contentEquals(((TextView) edit.findViewById(R.id.etName)).getText()) && crops.getChildCount() == 2);
        assertEquals(List.of("Groundnut", "Cumin"), texts(crops, R.id.chipItem));
    }

    @Test
    public void farmerEditedKeepsTheirPlace() throws Exception {
        JsonObject agent = signInAgent();
        // The "from" and "farmerId" extras open the form straight in edit mode for farmer 14,
        // without going through the dashboard.
        ExAddProfileActivity a = Robolectric.buildActivity(ExAddProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExAddProfileActivity.class).putExtra("from", "edit").putExtra("farmerId", 14)).setup().get();
        // The name appearing shows the farmer's record has loaded, so the place fields can be read
        // next.
        idleUntil(() -> "Devendra Joshi".contentEquals(((TextView) a.findViewById(R.id.etName)).getText()));
        assertEquals("Gujarat", ((TextView) a.findViewById(R.id.state)).getText().toString());
        assertEquals("Vadodara", ((TextView) a.findViewById(R.id.district)).getText().toString());
        type(a, R.id.etAcre, "5");
        // Another farmer's phone is refused, and the form stays.
        type(a, R.id.etPhone, "9100000012");
        a.findViewById(R.id.btnSubmit).performClick();
        // The refusal comes from the server, so the wait needs both the create call and the toast
        // it leads to.
        idleUntil(() -> lastCall("api-ae/farmers/create") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(false, a.isFinishing());
        // The phone is set to one the server accepts for this farmer.
        type(a, R.id.etPhone, "9100000014");
        a.findViewById(R.id.ivProfile).performClick();
        pick(a);
        // A non-empty imagePath shows the picked photo has been taken in by the form.
        idleUntil(() -> !a.imagePath.isEmpty());
        a.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> a.isFinishing());
        // Editing uses the same create path as adding, with the farmer's id sent along.
        assertEquals("14", lastCall("api-ae/farmers/create").get("id"));
        // The untouched state is sent by its id.
        assertEquals("1", lastCall("api-ae/farmers/create").get("state_id"));
        // The place left alone is saved as it was.
        for (JsonObject farmer : ExecEndpoints.farmers(server, agent))
            if (farmer.get("id").getAsInt() == 14) assertEquals("Vadodara", farmer.get("district_name").getAsString());
        assertEquals("5", lastCall("api-ae/farmers/create").get("acres"));
        // The photo goes as a file part named "image", beside the form fields.
        assertTrue(lastCall("api-ae/farmers/create").files.containsKey("image"));
    }
}

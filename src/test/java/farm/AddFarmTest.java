/*
 * Robolectric tests of the add-farm form: each one fills and submits the form through the shared
 * addFarm helper, then checks the farmPost request the fake server recorded and the toast that was
 * shown. The success case also reads the server's farm list back, to check the stored crop name
 * and that the sowing date is today.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.criyagen.R;
import com.zallalia.ui.addFarm.AddFarmActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.FarmEndpoints;

/** F4: add a farm for a crop ticked in the form's crop list. */
public class AddFarmTest extends FarmTest {
    @Test
    public void theFarmIsAddedForTheTickedCrop() {
        AddFarmActivity form = addFarm("Wheat", "2.5");
        // The assertions read the recorded request only after the form has closed, so they never
        // race a post that is still in flight.
        idleUntil(form::isFinishing);
        assertEquals("3", lastCall("api/farmPost").get("crop_id"));
        assertEquals("2.5", lastCall("api/farmPost").get("area"));
        assertEquals("112/A", lastCall("api/farmPost").get("survey_number"));
        assertEquals("Farm added successfully", ShadowToast.getTextOfLatestToast());
        // The newest farm is the last entry in the server's list, so this is the farm that was
        // just posted.
        com.google.gson.JsonObject farm = FarmEndpoints.farms(server).get(FarmEndpoints.farms(server).size() - 1);
        assertEquals("Wheat", farm.get("crop_name").getAsString());
        assertEquals(LocalDate.now().toString(), farm.get("sowing_date").getAsString());
    }

    @Test
    public void withoutACropNothingIsSent() {
        AddFarmActivity form = addFarm(null, "2");
        assertEquals("Please select your crop", ShadowToast.getTextOfLatestToast());
        // A null lastCall means no farmPost was recorded, so validation stopped the form before
        // any network call.
        assertNull(lastCall("api/farmPost"));
        assertEquals(false, form.isFinishing());
    }

    @Test
    public void zeroAcresAreRefused() {
        addFarm("Wheat", "0");
        assertEquals("Acre should not be 0", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api/farmPost"));
    }
}

package com.zallalia.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/**
 * Runs the crop choice step for a seeded user whose state is already stored on the device. It
 * checks the top-crops request and its page size, the refusal of an empty selection, a name search
 * that narrows the other list, and moving a top crop into the selection. Saving then opens the
 * dashboard.
 */
public class PelnoRaTest extends SignInTest {

    /**
     * Counts adapter items, not bound children, so rows that are not laid out are still counted.
     */
    private int count(int list) {
        return ((RecyclerView) view(list)).getAdapter().getItemCount();
    }

    @Test
    public void findsPicksAndSavesCrops() {
        // The state this device saved when the user registered (Maharashtra); sign-in itself does not store it
        PreferencesHelper.createHelper(org.robolectric.RuntimeEnvironment.getApplication()).putString("state_id", "2");
        signInWithOtp("9000000003");
        assertEquals(R.id.pelnoRaFragment, destination());
        // Maharashtra's top crops, and all 25 crops 20 a page
        idleUntil(() -> count(R.id.topCropsRecycler) == 10 && count(R.id.otherCropsRecycler) >= 20);
        // The first recorded call that carries state_id "2" is taken to be the top-crops request;
        // its take of "10" matches the ten rows waited for above.
        Server.Call topCrops = server.received.stream().filter(c -> "2".equals(c.get("state_id"))).findFirst().get();
        assertEquals("10", topCrops.get("take"));

        click(R.id.selectButton);
        // An empty selection is refused on the device, so setCropsNew is never called.
        assertEquals("Please select at least one crop", ShadowToast.getTextOfLatestToast());
        assertNull(lastCall("api/setCropsNew"));

        ((EditText) view(R.id.editSearch)).setText("pot");
        // Searching "pot" narrows the other crops to one row and sends the text as the cropList
        // name.
        idleUntil(() -> count(R.id.otherCropsRecycler) == 1);
        assertEquals("pot", lastCall("api/cropList").get("name"));

        RecyclerView top = rows(() -> view(R.id.topCropsRecycler), 10);
        // Tapping the first top crop moves it: the top list drops from 10 to 9 items and the
        // selection grows to 1.
        top.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 crops selected", ((TextView) view(R.id.selectedCountText)).getText().toString());
        assertEquals(9, count(R.id.topCropsRecycler));
        assertEquals(1, count(R.id.selectedCropsRecycler));

        click(R.id.selectButton);
        // This waits for both the save request and the next screen, because the dashboard starts
        // only after the save.
        idleUntil(() -> lastCall("api/setCropsNew") != null && shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject body = JsonParser.parseString(lastCall("api/setCropsNew").body).getAsJsonObject();
        // The saved crop_id of 1 belongs to the first top-crops row tapped above.
        assertEquals(1, body.getAsJsonArray("crops").get(0).getAsJsonObject().get("crop_id").getAsInt());
        assertEquals(com.zallalia.ui.splash.SplashActivity.DASHBOARD, started().getComponent().getClassName());
    }
}

package exec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity;
import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** E3: start the duty where the agent stands; the server keeps it, the home shows it going on; end it. */
public class DutyTest extends ExecTest {
    @Test
    public void startingTheDutySendsThePlaceAndStoresTheFlag() {
        signInAgent();
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.03);
        here.setLongitude(72.58);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ExecutiveDashboardActivity a = Robolectric.buildActivity(ExecutiveDashboardActivity.class).setup().get();
        // The home has shown the agent's duties (their reply is in) before the agent taps.
        idleUntil(() -> ((ExHomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.exFrameLayout)
                .getChildFragmentManager().getFragments().get(0)).dutyId != null);
        a.findViewById(R.id.startDutyLay).performClick();
        idleUntil(() -> "End Duty".contentEquals(((TextView) a.findViewById(R.id.textStartDuty)).getText()));
        assertEquals("1", lastCall("api-ae/duty").get("type"));
        assertEquals("23.03", lastCall("api-ae/duty").get("lat"));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("duty", 0));
        assertEquals("23.03", PreferencesHelper.createHelper(app).getString("start lat"));

        // Ending it asks first; on yes the duty ends and the start point is cleared.
        a.findViewById(R.id.startDutyLay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Completed".contentEquals(((TextView) a.findViewById(R.id.textStartDuty)).getText()));
        assertEquals("2", lastCall("api-ae/duty").get("type"));
        // The duty ended is the one just started (the server's first new duty), measured from where it began.
        assertEquals("1001", lastCall("api-ae/duty").get("duty_id"));
        assertEquals("0.0", lastCall("api-ae/duty").get("distance"));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("duty", 0));
        assertEquals("0", PreferencesHelper.createHelper(app).getString("start lat"));
    }
}

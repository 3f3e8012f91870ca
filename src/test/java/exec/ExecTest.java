package exec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;

import org.robolectric.Robolectric;

import server.ExecEndpoints;
import server.SignInEndpoints;
import testing.AppTest;

/** The agent part's tests: the seeded field agent (user 1) signed in as sign-in leaves them, on the start command's device. */
public abstract class ExecTest extends AppTest {
    protected JsonObject signInAgent() {
        JsonObject user = SignInEndpoints.users(server).get("1");
        PreferencesHelper prefs = PreferencesHelper.createHelper(context());
        prefs.putInt(1, "user_id");
        prefs.putString("user_token", user.get("user_token").getAsString());
        prefs.putString("name", user.get("name").getAsString());
        prefs.putBoolean("is_logged_in", true);
        prefs.putString("customer", "executive");
        prefs.putString("device_id", "device-1");
        prefs.putString("start lat", "0");
        prefs.putString("start lng", "0");
        return user;
    }

    /** The store visit of storeVisitGoingOn as the server keeps it. */
    protected JsonObject storeVisit;

    /** The signed-in agent's store visit at Green Agro Traders, started on the visit start screen as the agent does, and opened as it opens. */
    protected StoreVisitActivity storeVisitGoingOn() {
        JsonObject agent = signInAgent();
        ExVisitStartActivity a = Robolectric.buildActivity(ExVisitStartActivity.class,
                new Intent(context(), ExVisitStartActivity.class).putExtra("add", "add")).setup().get();
        idleUntil(() -> ((AutoCompleteTextView) a.findViewById(R.id.visitCategory)).getAdapter() != null);
        StoreVisitTest.pick(a.getWindow().getDecorView(), R.id.visitCategory, "Store visit");
        StoreVisitTest.tap(a.findViewById(R.id.searchField));
        idleUntil(() -> ((AutoCompleteTextView) a.findViewById(R.id.searchField)).getAdapter() != null);
        StoreVisitTest.pick(a.getWindow().getDecorView(), R.id.searchField, "Green Agro Traders");
        a.findViewById(R.id.actionLayout).performClick();
        idleUntil(a::isFinishing);
        java.util.List<JsonObject> visits = ExecEndpoints.visits(server, agent);
        storeVisit = visits.get(visits.size() - 1);
        return Robolectric.buildActivity(StoreVisitActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }
}

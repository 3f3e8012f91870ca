package exec;

import android.content.Context;
import android.content.Intent;

import app.common.PreferencesHelper;

import com.google.gson.JsonObject;
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;

import org.robolectric.Robolectric;

import server.ExecEndpoints;
import server.SignInEndpoints;
import testing.AppTest;

/** The agent part's tests: the seeded field agent (user 1) signed in as sign-in leaves them, on the start command's device. */
public abstract class ExecTest extends AppTest {
    static {
        // A spinner's pick hands its listener the picked row, as on the start command's device
        device.AppSession.pickSpinnersAsAPhone();
    }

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

    /** The signed-in agent's store visit 107 (store 21) going on, opened as its row opens it. */
    protected StoreVisitActivity storeVisitGoingOn() {
        storeVisit = new JsonObject();
        storeVisit.addProperty("id", 107);
        storeVisit.addProperty("ae_id", "1");
        storeVisit.addProperty("store_id", 21);
        storeVisit.addProperty("status", 1);
        storeVisit.addProperty("created_at", "2026-01-05T09:00:00.000Z");
        ExecEndpoints.visits(server, signInAgent()).add(storeVisit);
        return Robolectric.buildActivity(StoreVisitActivity.class,
                new Intent(context(), StoreVisitActivity.class)
                        .putExtra("visitId", 107).putExtra("from", "edit")).setup().get();
    }
}

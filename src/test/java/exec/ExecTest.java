package exec;

import android.content.Context;

import app.common.PreferencesHelper;

import com.google.gson.JsonObject;

import server.SignInEndpoints;
import testing.AppTest;

/** The agent part's tests: the seeded field agent (user 1) signed in as sign-in leaves them. */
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
}

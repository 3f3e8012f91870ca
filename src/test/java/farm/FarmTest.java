package farm;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.common.PreferencesHelper;

import com.google.gson.JsonObject;

import server.SignInEndpoints;
import server.Server;
import testing.AppTest;

/** The farm-services tests: a farmer signed in as sign-in would leave them. */
public abstract class FarmTest extends AppTest {
    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the seeded user with that id as the signed-in farmer; returns the server's copy. */
    protected JsonObject signIn(String id) {
        JsonObject user = SignInEndpoints.users(server).get(id);
        user.addProperty("language_id", 1); // as the OTP sign-in sets it
        PreferencesHelper prefs = PreferencesHelper.createHelper(context());
        prefs.putInt(Integer.parseInt(id), "user_id");
        prefs.putString("user_token", user.get("user_token").getAsString());
        prefs.putBoolean("is_logged_in", true);
        prefs.putString("userData", Server.GSON.toJson(SignInEndpoints.answer(server, user)));
        prefs.putString("device_id", "device-1");
        return user;
    }
}

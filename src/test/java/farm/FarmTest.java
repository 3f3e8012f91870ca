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
    /** Signs in as the base does, with the language the OTP sign-in sets. */
    @Override
    protected JsonObject signIn(String id) {
        SignInEndpoints.users(server).get(id).addProperty("language_id", 1); // as the OTP sign-in sets it
        return super.signIn(id);
    }
}

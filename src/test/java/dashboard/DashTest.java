package dashboard;

import android.content.Context;
import android.provider.Settings;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.common.PreferencesHelper;

import com.google.gson.JsonObject;

import server.Server;
import server.SignInEndpoints;
import testing.AppTest;

/** The dashboard's tests: a farmer signed in as sign-in would leave them, or a guest. */
public abstract class DashTest extends AppTest {
    @Before
    public void giveTheDeviceAnId() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Signs in as the base does, as a customer with a guest token kept. */
    @Override
    protected JsonObject signIn(String id) {
        JsonObject user = super.signIn(id);
        PreferencesHelper prefs = PreferencesHelper.createHelper(context());
        prefs.putString("customer", "customer");
        prefs.putString("guest_token", "guest");
        return user;
    }
}

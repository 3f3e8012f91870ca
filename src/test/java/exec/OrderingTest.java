package exec;

import com.google.gson.JsonObject;

import app.common.PreferencesHelper;
import server.Server;
import server.SignInEndpoints;

/** The ordering screens' tests: the seeded agent signed in with the user record that sign-in stores, as the product pages read it. */
public abstract class OrderingTest extends ExecTest {
    @Override
    protected JsonObject signInAgent() {
        JsonObject user = super.signInAgent();
        PreferencesHelper.createHelper(context()).putString("userData", Server.GSON.toJson(SignInEndpoints.answer(server, user)));
        return user;
    }
}

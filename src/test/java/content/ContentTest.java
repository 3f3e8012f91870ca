package content;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.common.PreferencesHelper;

import com.google.gson.JsonObject;

import server.Server;
import server.SignInEndpoints;
import testing.AppTest;

/** The content part's tests: a farmer signed in as sign-in would leave them, or a guest. */
public abstract class ContentTest extends AppTest {
}

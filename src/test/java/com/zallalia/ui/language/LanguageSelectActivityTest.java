package com.zallalia.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.criyagen.R;
import com.google.gson.JsonObject;
import com.zallalia.ui.auth.AuthenticationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.SignInEndpoints;
import testing.AppTest;

/**
 * Checks the language screen against the fake server's four languages. It covers which row is
 * ticked for the stored language_code, and what Continue does. Signed out, Continue stores the
 * choice and opens sign-in; signed in, it also saves the choice on the server and opens the
 * dashboard. The codes shown are each row's index plus one: row 3 stores "4" and row 1 sends "2".
 */
public class LanguageSelectActivityTest extends AppTest {
    /**
     * This helper works on the application's preferences, the same store the activity reads and
     * writes.
     */
    private final PreferencesHelper prefs = PreferencesHelper.createHelper(RuntimeEnvironment.getApplication());

    /** Opens the screen and waits for the server's languages. */
    private LanguageSelectActivity open() {
        LanguageSelectActivity activity = Robolectric.buildActivity(LanguageSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.languageRecycler);
        // This waits until all four server languages are bound as rows, so row() can index them.
        idleUntil(() -> list.getChildCount() == 4);
        return activity;
    }

    private View row(LanguageSelectActivity activity, int index) {
        return ((RecyclerView) activity.findViewById(R.id.languageRecycler)).getChildAt(index);
    }

    private boolean ticked(LanguageSelectActivity activity, int index) {
        return row(activity, index).findViewById(R.id.tick).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsLanguagesWithTheSavedOneMarked() {
        LanguageSelectActivity first = open();
        // With no language stored, the first row (English) is ticked.
        assertTrue(ticked(first, 0));
        assertEquals("English", ((TextView) row(first, 0).findViewById(R.id.textView12)).getText().toString());
        // Code "3" belongs to the row at index 2, so reopening the screen ticks that row.
        prefs.putString("language_code", "3");
        LanguageSelectActivity again = open();
        assertTrue(ticked(again, 2));
        // An unticked row hides its tick as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(again, 0).findViewById(R.id.tick).getVisibility());
    }

    @Test
    public void continueStoresChoiceAndOpensSignIn() {
        LanguageSelectActivity activity = open();
        row(activity, 3).performClick();
        activity.findViewById(R.id.continueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", prefs.getString("language_code"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // Sign-in is opened with FromAuthentication set to true.
        assertTrue(next.getBooleanExtra("FromAuthentication", false));
    }

    @Test
    public void signedInChoiceIsSavedOnServerAndOpensDashboard() {
        JsonObject user = SignInEndpoints.users(server).get("2");
        // These three values make the screen treat the device as signed in as the server's user
        // "2".
        prefs.putBoolean("is_logged_in", true);
        // putInt takes the value first and the key second.
        prefs.putInt(2, "user_id");
        prefs.putString("user_token", user.get("user_token").getAsString());
        LanguageSelectActivity activity = open();
        row(activity, 1).performClick();
        activity.findViewById(R.id.continueButton).performClick();
        // The next screen starts only after the setLanguage round trip, so the test waits for it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("2", lastCall("api/setLanguage").get("language_id"));
        assertEquals(2, user.get("language_id").getAsInt());
        assertEquals(com.zallalia.ui.splash.SplashActivity.DASHBOARD, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

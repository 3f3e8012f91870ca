/*
 * Checks that the latest dialog, shown after d_2.k0 is called with a bare AppCompatActivity, has a
 * login button that starts the authentication screen.
 */
package com.zallalia.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.bumptech.glide.d_2;
import com.criyagen.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTest;

public class LoginPromptTest extends AppTest {

    @Test
    public void loginOnThePromptOpensSignIn() {
        Activity screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        d_2.k0(screen);
        // The main looper is drained so the dialog is on screen before ShadowDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btnLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is taken from the bare activity, so the tap must start
        // AuthenticationActivity from that screen.
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * A refreshed push token handed to the messaging service is stored in the app's preferences under
 * "fcm_token".
 */
package com.zallalia.util.firebase;

import static org.junit.Assert.assertEquals;

import app.common.PreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class MyFirebaseMessagingServiceTest extends AppTest {

    @Test
    public void refreshedPushTokenIsSaved() {
        // setupService creates the service through its lifecycle, and only then is onNewToken
        // called directly with the new token.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-refreshed");
        assertEquals("push-refreshed", PreferencesHelper.createHelper(RuntimeEnvironment.getApplication()).getString("fcm_token"));
    }
}

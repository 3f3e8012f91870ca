package action;

import android.content.SharedPreferences;

import app.util.CommonUtils;

/**
 * The visitor's answer to the chat's translation offer: the language offered, and whether it was
 * accepted, kept with the chat's session so the offer is not made again.
 */
public final class SendAction {
    public final Object connection;
    public final String languageCode;
    public final boolean accepted;

    public SendAction(Object connection, String languageCode, boolean accepted) {
        this.connection = connection;
        this.languageCode = languageCode;
        this.accepted = accepted;
    }

    public void send() {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        if (prefs != null) {
            prefs.edit().putString("translation_language", languageCode).putBoolean("translation_enabled", accepted).apply();
        }
    }
}

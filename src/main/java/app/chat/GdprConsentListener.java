/*
 * Only mode 0 acts: it stores GDPR chat consent as true in the session preferences and then
 * submits the pre-chat form with submit(0). Any other mode ignores the click.
 */
package app.chat;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.util.CommonUtils;

public final class GdprConsentListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PreChatFormFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                SharedPreferences.Editor editor = CommonUtils.getSessionPrefs().edit();
                editor.putBoolean("chat_gdpr_consent", true);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // submit can already read the consent.
                editor.apply();
                this.host.submit(0);
                break;
        }
    }

    public GdprConsentListener(PreChatFormFragment preChatFormFragment, int i) {
        this.mode = i;
        this.host = preChatFormFragment;
    }
}

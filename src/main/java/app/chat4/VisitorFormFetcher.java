/*
 * Runs on its own thread in one of two modes, fixed by which constructor was used. The fetch mode
 * requests the visitor configuration for an avuid and lsid, fills blank pre-chat field labels from
 * string resources, stores the result in static ChatState fields and then posts a follow-up to the
 * session handler. The launcher mode hands the bubble's ImageView and TextView to a UI-thread
 * action on the bubble's Activity. Both modes reuse two Object fields, so each run method casts
 * them back to the types its constructor stored.
 */
package app.chat4;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.text.n_2;
import androidx.emoji2.text.s_2;

import com.criyagen.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.operation.LauncherBubble;

import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.message.ChatMessage;
import app.util.CommonUtils;
import app.visitor.SessionManager;
import coroutine.dispatch.ServerUrls;
import streams.StreamUtils;
import forms.ChatFormData;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Background thread with two modes, selected by {@code mode}:
 * <ol>
 *   <li>{@link #FETCH_MODE}: calls {@code fetchvisitorconfigurations.ls} and stores the
 *       returned pre-chat form in {@link ChatState#session} / {@link ChatState#config}.</li>
 *   <li>any other mode: updates the launcher views on the UI thread, then sleeps briefly.</li>
 * </ol>
 */
public final class VisitorFormFetcher extends Thread {

    /**
     * Mode set by the string constructor; any other value routes run to the launcher path.
     */
    public static final int FETCH_MODE = 0;

    public final int mode;

    /**
     * Fields are reused by mode. In fetch mode avuid and lsid hold the two query strings and owner
     * stays null. In launcher mode owner holds the LauncherBubble, avuid the ImageView and lsid the TextView,
     * which is the pairing runLauncherPresentation casts back.
     */
    public Object owner;
    public final Object avuid;
    public final Object lsid;

    /** Form-fetch constructor. */
    public VisitorFormFetcher(String uid, String pinfo) {
        super();
        mode = FETCH_MODE;
        avuid = uid;
        lsid = pinfo;
    }

    /** Launcher-presentation constructor. */
    public VisitorFormFetcher(LauncherBubble owner,
                              ImageView tabView,
                              TextView textView) {
        super();
        mode = 1;
        this.owner = owner;
        avuid = tabView;
        lsid = textView;
    }

    @Override
    public void run() {
        switch (mode) {
            case FETCH_MODE: runFormFetch(); break;
            default:         runLauncherPresentation(); break;
        }
    }

    private void runFormFetch() {
        String fieldName;
        String messageText;
        // The query carries avuid and lsid, plus clear_context=true only when no chat session is
        // active. No method is set, so the request is a GET.
        String apiUrl = ServerUrls.getBaseUrl() + "/" + ChatUtils.getPortalId()
                + "/fetchvisitorconfigurations.ls" + "?avuid=" + avuid
                + "&lsid=" + lsid;
        if (!ChatUtils.isSessionActive()) apiUrl += "&clear_context=true";
        ChatUtils.logDebug("Form: API url: " + apiUrl);

        HttpURLConnection conn = null;
        try {
            URL url = new URL(apiUrl);
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            ChatUtils.setCommonHeaders(conn);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            int resCode = conn.getResponseCode();
            ChatUtils.logDebug("Form: API resp code: " + resCode);
            // Only a 200 reply changes state or posts to the handler; other codes just disconnect.
            if (resCode == HttpURLConnection.HTTP_OK) {
                String resBody = StreamUtils.readStream(conn.getInputStream());
                ChatUtils.logDebug("Form: API resp: ".concat(resBody));
                // The body is read as an array whose first element holds objString, and the form
                // object inside it is used; any other shape throws and is logged.
                Hashtable formData = (Hashtable) ((Hashtable)
                        ((ArrayList) CommonUtils.parseJsonValue(resBody)).get(0))
                        .get("objString");
                Hashtable form = (Hashtable) formData.get("form");
                // An empty form marks the visitor offline, while a null form takes the else branch
                // and is handed to ChatFormData as is.
                if (form != null && form.isEmpty()) {
                    ChatState.offline = true;
                } else {
                    ChatState.offline = false;
                    ChatFormData chatFormData = new ChatFormData(2, form);
                    ArrayList<ChatMessage> fields = chatFormData.fields;
                    for (ChatMessage field : fields) {
                        // Only fields with form data and whitespace-only text get a default label.
                        // A name matching none of visitor_name, visitor_email, visitor_phone or
                        // campaign (compared case-insensitively) leaves the text empty. Example:
                        // VISITOR_EMAIL gets the email label.
                        if (field.formData != null
                                && field.text.trim().length() == 0) {
                            messageText = "";
                            s_2 formInfo = field.formData;
                            androidx.appcompat.widget.s_2 fld = (androidx.appcompat.widget.s_2) formInfo.e;
                            if (fld != null) {
                                fieldName = (String) fld.f;
                                if (fieldName.equalsIgnoreCase("visitor_name")) {
                                    messageText = SessionManager.operation.context.getString(R.string.livechat_messages_prechatform_conversation_name);
                                } else if (fieldName.equalsIgnoreCase("visitor_email")) {
                                    messageText = SessionManager.operation.context.getString(R.string.livechat_messages_prechatform_conversation_email);
                                } else if (fieldName.equalsIgnoreCase("visitor_phone")) {
                                    messageText = SessionManager.operation.context.getString(R.string.livechat_messages_prechatform_conversation_phone);
                                } else if (fieldName.equalsIgnoreCase("campaign")) {
                                    messageText = SessionManager.operation.context.getString(R.string.livechat_messages_prechatform_conversation_campaign);
                                }
                            } else if (formInfo.f != null) {
                                messageText = SessionManager.operation.context.getString(R.string.livechat_messages_prechatform_conversation_dept);
                            }
                            field.text = messageText;
                        }
                    }
                    // A conversation form keeps only its last field in ChatState.config, while any
                    // other type stores the whole form in ChatState.session. With no fields,
                    // get(-1) throws and the handler post is skipped.
                    if (chatFormData.formType.equalsIgnoreCase("conversation")) {
                        ChatState.config = fields.get(fields.size() - 1);
                    } else {
                        ChatState.session = chatFormData;
                    }
                }
                SessionManager.operation.handler.post(new androidx.activity.e_2(26, this));
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        } finally {
            // Disconnecting in finally releases the connection on success, on any status and after
            // a logged exception.
            if (conn != null) conn.disconnect();
        }
    }

    private void runLauncherPresentation() {
        try {
            LauncherBubble container = (LauncherBubble) owner;
            // The Activity read from the bubble supplies runOnUiThread, so the views are touched
            // only on the UI thread.
            Activity hostActivity = container.f;
            ImageView tab = (ImageView) this.avuid;
            TextView headerText = (TextView) this.lsid;
            hostActivity.runOnUiThread(new n_2(this, tab, headerText, 26));
            // This thread sleeps 300 ms after posting the action, and an interrupt during the
            // sleep is logged.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            ChatUtils.logException(e);
        }
    }
}

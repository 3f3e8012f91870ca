package chat;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatState;
import app.livechat.tasks.PexManager;
import app.threads.BackgroundTask;

import com.zoho.livechat.android.ui.activities.ChatActivity;

import database.ChatDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testing.AppTest;

/**
 * The chat part's tests: a farmer signed in, the live-chat SDK started with its settings fetched
 * from the chat stand-in, as the app leaves it once it shows. The SDK keeps its state for the
 * process's life (as on a phone), so each test starts it from none.
 */
public abstract class ChatTest extends AppTest {

    @Before
    public void startChat() throws Exception {
        signIn("2");
        // The chat's visitor is the signed-in farmer, as the sign-in registers them
        app.visitor.SessionManager.validateAndSetId("Agri2");
        ChatState.session = null;
        ChatState.offline = false;
        ChatState.loggedIn = false;
        ChatState.visitedCategories.clear();
        ChatState.pendingRequests.clear();
        ChatState.transferDepartments.clear();
        for (String table : new String[]{"SIQ_CONVERSATIONS", "SIQ_MESSAGES", "SIQ_ARTICLES"})
            ChatDatabase.INSTANCE.getWritableDatabase().delete(table, null, null);
        BackgroundTask.fetchConfiguration();
    }

    /** The screens a test opened, closed after it (their receivers go with them). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    @After
    public void stopChat() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        PexManager.stop();
        if (PexManager.client != null && PexManager.client.connection != null) PexManager.client.connection.disconnect();
        PexManager.client = null;
        PexManager.state = 2;
        PexManager.timer = null;
    }

    /** Opens a new chat (as "Start a chat" does) and submits the pre-chat form with a question. */
    protected ActivityController<ChatActivity> startChatWithForm(String question) {
        ActivityController<ChatActivity> chat = open(ChatActivity.class, new Intent().putExtra("chid", "temp_chid"));
        View form = chat.get().findViewById(com.criyagen.R.id.siq_form_layout);
        ((TextView) form.findViewById(com.criyagen.R.id.siq_name_text)).setText("Ramesh");
        ((TextView) form.findViewById(com.criyagen.R.id.siq_email_text)).setText("ramesh@example.com");
        form.findViewById(com.criyagen.R.id.siq_dept_input_parent).performClick();
        androidx.appcompat.app.AlertDialog pick = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pick.getListView().performItemClick(null, 0, 0);
        ((TextView) form.findViewById(com.criyagen.R.id.siq_form_question_input)).setText(question);
        chat.get().findViewById(com.criyagen.R.id.siq_submit_button).performClick();
        return chat;
    }

    /** A chat started with the pre-chat form, once the operator's first answer shows. */
    protected ActivityController<ChatActivity> startedChat(String question) {
        ActivityController<ChatActivity> chat = startChatWithForm(question);
        idleUntil(() -> shows(chat.get(), "We got your message: " + question) && app.livechat.tasks.PexManager.state == 4);
        return chat;
    }

    /** Types the text in the chat's input and taps send. */
    protected static void send(ChatActivity chat, String text) {
        ((TextView) chat.findViewById(com.criyagen.R.id.siq_msg_input)).setText(text);
        chat.findViewById(com.criyagen.R.id.siq_send_button).performClick();
    }

    /** The shown view (in the message list or the screen) whose text is text, or its clickable parent. */
    protected static View shownView(ChatActivity activity, String text) {
        shownTexts(activity);
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            View p = v;
            while (!p.isClickable() && p.getParent() instanceof View) p = (View) p.getParent();
            return p.isClickable() ? p : v;
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The texts shown in the chat's message list, top to bottom. */
    protected static List<String> shownTexts(ChatActivity activity) {
        RecyclerView list = activity.findViewById(com.criyagen.R.id.siq_chatmessagesrecylerview);
        assertNotNull(list);
        if (list.isShown()) idleUntil(() -> !list.isLayoutRequested() && !list.hasPendingAdapterUpdates());
        List<String> out = new ArrayList<>();
        for (int i = list.getChildCount() - 1; i >= 0; i--) collect(list.getChildAt(i), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /** Whether some shown text in the chat holds part. */
    protected static boolean shows(ChatActivity activity, String part) {
        for (String text : shownTexts(activity)) if (text.contains(part)) return true;
        return false;
    }
}

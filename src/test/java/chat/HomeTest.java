/*
 * Checks the ways into the live chat's home: the side menu's chat row, the launcher bubble, and
 * the empty state that starts a new chat. It also checks how the home lists and opens an existing
 * conversation. Tests that need a running chat start one with startedChat and pause it, then open
 * a fresh screen and inspect the activity that screen starts through Robolectric's
 * started-activity queue. The bubble is reached through ChatSessionHolder.launcherViews, keyed by
 * the hosting activity's hashCode, and is tapped with real touch events.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.ChatSessionHolder;

import com.criyagen.R;
import com.zallalia.ui.sideMenu.SideMenuActivity;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import menu.SideMenuItem;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * H1 to H4: the live chat reached from the side menu's chat row and from the launcher bubble
 * (which the chat's settings turn on), its home's two tabs, the visitor's conversations, and a new
 * chat started from them.
 */
public class HomeTest extends ChatTest {

    @Test
    public void sideMenusChatRowOpensTheChatHome() {
        SideMenuActivity menu = open(SideMenuActivity.class, new Intent()).get();
        java.util.List<SideMenuItem> items = SideMenuActivity.menuItems(true);
        // The row helper waits until the menu list holds as many rows as menuItems(true) returns,
        // so the positions below line up with the item list.
        RecyclerView list = rows(() -> menu.findViewById(R.id.menuRv), items.size());
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).id == 5) row(list, i).performClick();
        assertEquals(SalesIQActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bubbleShowsAndOpensTheCurrentChat() {
        SideMenuActivity menu = open(SideMenuActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The bubble view is looked up by the menu activity's hashCode, so it exists only once
        // that activity has run its queued work.
        View bubble = ChatSessionHolder.launcherViews.get(menu.hashCode());
        assertNotNull(bubble);
        // The bubble reacts to touches, so it gets a down and an up event rather than
        // performClick.
        tap(bubble.findViewById(R.id.siq_launcher));
        assertEquals(SalesIQActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // One tap opens one chat screen, so one back leaves it
        assertNull(shadowOf(menu).getNextStartedActivity());

        // With a chat going on, the bubble opens that chat
        ActivityController<ChatActivity> chat = startedChat("My paddy leaves are yellow");
        // Pauses the running chat before a new menu screen opens over it.
        chat.pause();
        menu = open(SideMenuActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ChatSessionHolder.launcherViews.get(menu.hashCode()).findViewById(R.id.siq_launcher));
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        // With a conversation under way, the bubble opens it by its "chat-1" chid instead of the
        // chat home.
        assertEquals("chat-1", opened.getStringExtra("chid"));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    /** A finger's tap on the view: down, and up a moment later. */
    private static void tap(View view) {
        // Both events share one down time. Each is placed at the view's centre and followed by 60
        // ms of looper time, so the pair reads as a short tap.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
        }
    }

    @Test
    public void emptyConversationsStartANewChat() {
        SalesIQActivity home = open(SalesIQActivity.class, new Intent()).get();
        // With no conversations stored, since the base class clears the chat tables, the home
        // shows its empty-state text.
        assertEquals("No conversations with Farm Help yet", ((TextView) home.findViewById(R.id.siq_empty_state_text)).getText().toString());
        home.findViewById(R.id.siq_conversation_emptystate).findViewById(R.id.siq_empty_state_startchat_layout).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        // "temp_chid" marks a chat that has not started yet, the same extra the base class uses to
        // open the form.
        assertEquals("temp_chid", opened.getStringExtra("chid"));
        // A new chat asks the pre-chat form first
        ChatActivity chat = open(ChatActivity.class, opened).get();
        // A name field in the opened screen shows it begins with the pre-chat form.
        assertNotNull(chat.findViewById(R.id.siq_name_text));
    }

    @Test
    public void homeListsTheConversationsAndOpensOne() {
        ActivityController<ChatActivity> chat = startedChat("My paddy leaves are yellow");
        chat.pause();
        SalesIQActivity home = open(SalesIQActivity.class, new Intent()).get();
        assertEquals("Conversations", home.getSupportActionBar().getTitle().toString());
        // The started chat gives exactly one conversation row, so the wait is for one row and row
        // 0 is that chat.
        RecyclerView list = rows(() -> home.findViewById(R.id.siq_conversation_view), 1);
        View row = row(list, 0);
        // The row's title is the answering operator's name, not the visitor's question.
        assertEquals("Asha", ((TextView) row.findViewById(R.id.siq_conversation_title)).getText().toString());
        // H3: the open chat's badge is a plain label
        assertEquals("Open", ((TextView) row.findViewById(R.id.siq_conversation_status)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the row opens the chat screen with that conversation's chid, "chat-1".
        assertEquals("chat-1", opened.getStringExtra("chid"));
        // Switching the pager to its second page changes the action bar title to the help tab's.
        home.c.setCurrentItem(1);
        assertEquals("Help articles", home.getSupportActionBar().getTitle().toString());
    }
}

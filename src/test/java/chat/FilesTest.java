package chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.criyagen.R;
import com.zoho.livechat.android.ViewChatImagesActivity;
import com.zoho.livechat.android.ui.activities.ChatActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import server.ChatEndpoints;

/** H8 and H16: a file sent from the device's picker, and the operator's image downloaded and viewed full screen. */
public class FilesTest extends ChatTest {

    @Test
    public void pickedFileIsSentAndTheAnsweredImageOpensFullScreen() throws Exception {
        ActivityController<ChatActivity> chat = startedChat("My cotton leaves have spots");
        chat.get().findViewById(R.id.siq_attach).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(chat.get()).peekNextStartedActivityForResult().intent.getAction());
        pick(chat.get());
        idleUntil(() -> shows(chat.get(), "Thanks, we got your file."));
        // The server has the file the chat keeps as sent
        File[] kept = new File(context().getFilesDir(), "siq_files").listFiles();
        assertEquals(1, kept.length);
        assertArrayEquals(Files.readAllBytes(kept[0].toPath()), ChatEndpoints.files(server).values().iterator().next());
        // The file is named as the picker's documents provider names it (the device's placeholder)
        String name = ((android.widget.TextView) chatImage(chat.get(), R.id.siq_att_name)).getText().toString();
        assertTrue(name, name.matches("picked-.*\\.bin") && kept[0].getName().endsWith("_" + name));
        // H16: tapped, the file goes to the app that views it as a content uri, which the app's provider serves from the kept file
        chatImage(chat.get(), R.id.siq_fileparent).performClick();
        Intent opened = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("content", opened.getData().getScheme());
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (android.database.Cursor file = context().getContentResolver().query(opened.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(kept[0].getName() + " " + kept[0].length(), file.getString(0) + " " + file.getLong(1));
        }

        // The operator's spray chart: downloaded from the chat server, then shown full screen
        idleUntil(() -> chatImage(chat.get(), R.id.siq_imgactionview) != null);
        chatImage(chat.get(), R.id.siq_imgactionview).performClick();
        File chart = new File(context().getFilesDir(), "siq_files");
        // Once there, the image shows without its download button
        idleUntil(() -> downloaded(chart));
        idleUntil(() -> chatImage(chat.get(), R.id.siq_imgactionview) == null);
        shadowOf(chat.get()).clearNextStartedActivities();
        chatImage(chat.get(), R.id.siq_imageparent).performClick();
        Intent viewer = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(ViewChatImagesActivity.class.getName(), viewer.getComponent().getClassName());
        ViewChatImagesActivity viewing = open(ViewChatImagesActivity.class, viewer).get();
        // The chat's images (the file sent is not one), at the tapped one
        assertEquals(1, ViewChatImagesActivity.images.size());
        assertTrue(((message.AdvisorDetails) ViewChatImagesActivity.images.get(viewing.pager.getCurrentItem())).url.endsWith("spray-chart.png"));
    }

    private static boolean downloaded(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith("spray-chart.png"));
        return files != null && files.length == 1 && files[0].length() > 0;
    }

    /** The shown view with that id in the newest image row (the operator's). */
    private static View chatImage(ChatActivity chat, int id) {
        shownTexts(chat);
        return findShown(chat.findViewById(R.id.siq_chatmessagesrecylerview), id);
    }

    private static View findShown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findShown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }
}

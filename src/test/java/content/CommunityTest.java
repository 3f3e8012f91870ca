/*
 * Drives the community screens under Robolectric, signed in as user "2" or as a guest, and checks
 * each action by the request it leaves, read back through lastCall, and by the toast, dialog or
 * list change that follows. Screens are built directly or reached through openFromMenu and next,
 * which follow the intent the previous screen started. feed and laidOut hold a test back until a
 * list has enough rows to read. The two time tests move the default time zone so the device clock
 * shows a chosen hour, and put the zone back in finally so later tests keep the original. choose
 * reaches popup menus, which live in their own window, by walking the window manager's root views.
 */
package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;
import com.zallalia.ui.postsComments.CommentActivity;
import com.zallalia.ui.postsDetail.PostsDetailActivity;
import com.zallalia.ui.sharePost.SharePostActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** N13-N21, N10, N11: the community feed, likes, bookmarks, blocks and reports, a post read and commented on, a post written. */
public class CommunityTest extends ContentTest {
    /** N13: the feed from the side menu, searched from three letters on after a second's pause. */
    @Test
    public void browsesAndSearchesTheFeed() {
        // openFromMenu waits for as many menu rows as the sign-in state gives, so signing in comes
        // first.
        signIn("2");
        PostActivity activity = openFromMenu("Community", PostActivity.class);
        RecyclerView list = feed(activity);
        // The first post shows one comment, the same single comment readsAPostAndComments finds on
        // it.
        assertEquals("1 Comments", ((TextView) list.getChildAt(0).findViewById(R.id.textComments)).getText().toString());
        // The search field is opened with imageB before the term goes into inputA.
        activity.findViewById(R.id.imageB).performClick();
        ((EditText) activity.findViewById(R.id.inputA)).setText("groundnut");
        // 1100 ms is a little over the pause, so the delayed search has already fired when the
        // wait below starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Both the request's search parameter and the list shrinking to one row are awaited,
        // because the reply reaches the adapter after the request is recorded.
        idleUntil(() -> "groundnut".equals(lastCall("api/communityList").get("search")) && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void signedInFarmerLikesAPost() {
        signIn("2");
        // The feed is built directly, without the menu, because only its rows matter here.
        RecyclerView list = feed(Robolectric.buildActivity(PostActivity.class).setup().get());
        assertEquals("Mahesh Patel", ((TextView) list.getChildAt(0).findViewById(R.id.textUserName)).getText().toString());

        CheckBox like = list.getChildAt(0).findViewById(R.id.imageFavourite);
        // Each like, bookmark and favourite tap in these tests sets the box pressed and then
        // checked.
        like.setPressed(true);
        like.setChecked(true);
        idleUntil(() -> lastCall("api/communityFavoritePost") != null && ShadowToast.getTextOfLatestToast() != null);
        // The first feed row is post 1, so community_id is "1".
        assertEquals("1", lastCall("api/communityFavoritePost").get("community_id"));
        assertEquals("Post like saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestIsAskedToSignInBeforeLiking() {
        // Without signIn the screen runs as a guest.
        PostActivity activity = Robolectric.buildActivity(PostActivity.class).setup().get();
        CheckBox like = feed(activity).getChildAt(0).findViewById(R.id.imageFavourite);
        like.setPressed(true);
        like.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The check is taken back, the sign-in dialog with btnLogin shows, and no like request is
        // recorded.
        assertFalse(like.isChecked());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin));
        assertNull(lastCall("api/communityFavoritePost"));
    }

    /** N20: a post with its text, crop and a photo is sent, and the feed opens. */
    @Test
    public void writesAPost() throws Exception {
        signIn("2");
        SharePostActivity activity = Robolectric.buildActivity(SharePostActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editPost)).setText("Early blight on my tomatoes");
        activity.findViewById(R.id.layCrop).performClick();
        // layCrop starts the crop picker for a result, flagged FromCropSelect.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(true, pick.getBooleanExtra("FromCropSelect", false));
        // The picker's reply is faked as crop 1, Tomato, which the post later sends as crop_id
        // "1".
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("SelectedCropId", 1).putExtra("SelectedCropName", "Tomato"));
        // Permissions are granted before the photo tap that needs them.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.txtAddPhoto).performClick();
        pick(activity);
        // mediaList holding one item shows the picked photo was taken in.
        idleUntil(() -> activity.mediaList.size() == 1);
        activity.findViewById(R.id.btnPost).performClick();
        idleUntil(() -> lastCall("api/communityPost") != null);
        assertEquals("Early blight on my tomatoes", lastCall("api/communityPost").get("post"));
        assertEquals("1", lastCall("api/communityPost").get("crop_id"));
        // One picked photo gives exactly one file part in the request.
        assertEquals(1, lastCall("api/communityPost").files.size());
        // After posting, the screen either starts another screen or finishes, and either one ends
        // the wait.
        idleUntil(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
    }

    /** N20: a video from the gallery whose metadata names its size and no rotation is added to the post as a video (type 2). */
    @Test
    @Config(shadows = ClipWithoutRotation.class)
    public void addsAVideoWithoutRotation() throws Exception {
        signIn("2");
        SharePostActivity activity = Robolectric.buildActivity(SharePostActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Add Video shows a dialog first, and its positive button leads on to the gallery request.
        activity.findViewById(R.id.txtAddVideo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A small file in the cache gives the reply a real file Uri. The shadow's setDataSource
        // ignores it, so the file's content does not matter.
        File video = new File(activity.getCacheDir(), "clip.mp4");
        Files.writeString(video.toPath(), "a clip");
        // The gallery request is answered with that file's Uri as the result data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idleUntil(() -> activity.mediaList.size() == 1);
        // type is an Integer, so the expected 2 is boxed for assertEquals to compare it.
        assertEquals(Integer.valueOf(2), activity.mediaList.get(0).type);
    }

    /** A phone's metadata reader for a clip whose file gives its size and no rotation (Robolectric's own answers "0" for a missing rotation). */
    @Implements(MediaMetadataRetriever.class)
    public static class ClipWithoutRotation {
        /**
         * Does nothing, so no media file is ever parsed.
         */
        @Implementation
        protected void setDataSource(Context context, Uri uri) {
        }

        @Implementation
        protected String extractMetadata(int key) {
            // Gives "1280" for width, "720" for height and null for every other key, rotation
            // included, so the rotation comes back missing and not "0".
            return key == MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH ? "1280" : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT ? "720" : null;
        }
    }

    /** N20, N13: a post written in the noon hour (the device's clock at 12) shows its PM time at the top of the feed. */
    @Test
    public void postWrittenAtNoonShowsItsPmTimeInTheFeed() {
        signIn("2");
        // The current zone is saved so finally can restore it.
        TimeZone zone = TimeZone.getDefault();
        // The offset is 12 minus the current UTC hour, so the local clock reads 12. At 09:xx UTC
        // the zone is +3, and at 20:xx UTC it is -8. The result always falls between -11 and +12,
        // inside the range ZoneOffset accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            SharePostActivity activity = Robolectric.buildActivity(SharePostActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.editPost)).setText("Rain at noon today");
            // A crop is picked before posting, as in writesAPost, but no photo is added.
            activity.findViewById(R.id.layCrop).performClick();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("SelectedCropId", 1).putExtra("SelectedCropName", "Tomato"));
            activity.findViewById(R.id.btnPost).performClick();
            idleUntil(() -> lastCall("api/communityPost") != null);
            // A fresh feed, built after the post request, loads the new post.
            PostActivity posts = Robolectric.buildActivity(PostActivity.class).setup().get();
            // Four rows are awaited, one more than feed waits for, and the new post comes first.
            RecyclerView list = rows(() -> posts.findViewById(R.id.list), 4);
            assertEquals("Rain at noon today", ((TextView) list.getChildAt(0).findViewById(R.id.textDescription)).getText().toString());
            String time = ((TextView) list.getChildAt(0).findViewById(R.id.textTime)).getText().toString();
            // time is passed as the message, so a failure shows the text that was actually
            // displayed. Noon must read as 12 followed by PM.
            assertTrue(time, time.contains(" 12:") && time.endsWith(" PM"));
        } finally {
            // Restoring the zone keeps the shift from leaking into later tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bookmarkedPostIsListedWithTheSavedOnes() {
        signIn("2");
        RecyclerView feed = feed(Robolectric.buildActivity(PostActivity.class).setup().get());
        // Row 2 is the third post, which the request names as community_id "3".
        CheckBox bookmark = row(feed, 2).findViewById(R.id.imageBookmarkPost);
        bookmark.setPressed(true);
        bookmark.setChecked(true);
        idleUntil(() -> lastCall("api/communityPinPost") != null);
        assertEquals("3", lastCall("api/communityPinPost").get("community_id"));

        BookmarkedPostsActivity saved = Robolectric.buildActivity(BookmarkedPostsActivity.class).setup().get();
        // The saved list holds just the bookmarked post.
        RecyclerView list = rows(() -> saved.findViewById(R.id.recPosts), 1);
        assertEquals("Groundnut sowing done before the rain.", ((TextView) list.getChildAt(0).findViewById(R.id.textDescription)).getText().toString());
    }

    /** N10, N11: a post's comments with their times, on its detail and on the comments screen its heading opens. */
    @Test
    public void readsAPostAndComments() {
        signIn("2");
        PostsDetailActivity detail = openFirstPost();
        assertEquals("My cotton leaves are curling. What should I spray?", ((TextView) detail.findViewById(R.id.textDescription)).getText().toString());
        // The first post starts with one comment.
        RecyclerView comments = laidOut(detail.findViewById(R.id.recComments), 1);
        // The seeded comment's time shows month, two-digit day and year, then a 12-hour time with
        // AM or PM.
        assertEquals("Jun 01, 2026 10:00 AM", ((TextView) comments.getChildAt(0).findViewById(R.id.textTime)).getText().toString());

        // A comment sent in the afternoon (the device's clock at 2 PM) shows its PM time.
        TimeZone zone = TimeZone.getDefault();
        // The offset is 14 minus the UTC hour, so the device clock reads 2 PM. At 03:xx UTC that
        // gives +11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(14 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            ((EditText) detail.findViewById(R.id.commentInput)).setText("Neem oil worked for me");
            detail.findViewById(R.id.btnSend).performClick();
            // The sent comment is added to the list, so the count goes from one to two.
            idleUntil(() -> comments.getAdapter().getItemCount() == 2);
            assertEquals("Neem oil worked for me", lastCall("api/communityCommentPost").get("comment"));
            // Row 1 is the new comment, stamped in the afternoon.
            assertTrue(((TextView) row(comments, 1).findViewById(R.id.textTime)).getText().toString().endsWith(" PM"));
        } finally {
            TimeZone.setDefault(zone);
        }

        // labelOne, the comments heading, opens the comments screen.
        detail.findViewById(R.id.labelOne).performClick();
        CommentActivity all = next(detail, CommentActivity.class);
        // That screen lists both comments, with the new one second.
        RecyclerView listed = laidOut(all.findViewById(R.id.recComments), 2);
        assertEquals("Neem oil worked for me", ((TextView) listed.getChildAt(1).findViewById(R.id.textDescription)).getText().toString());
        // The comments screen loads the comments of post 1.
        assertEquals("1", lastCall("api/communityComments").get("community_id"));
    }

    /** N16: a blocked user's posts leave the feed. */
    @Test
    public void blockedUserLeavesTheFeed() throws Exception {
        signIn("2");
        RecyclerView feed = feed(openFromMenu("Community", PostActivity.class));
        // imageShare opens the post's menu.
        choose(feed.getChildAt(0).findViewById(R.id.imageShare), "Block User");
        // Blocking the author takes their posts out of the feed, which leaves one row.
        idleUntil(() -> lastCall("api/userBlock") != null && feed.getAdapter().getItemCount() == 1);
        // The first post's author is user "900".
        assertEquals("900", lastCall("api/userBlock").get("blocked_user"));
    }

    /** N17: a post reported with a chosen reason. */
    @Test
    public void reportsAPostWithAReason() throws Exception {
        signIn("2");
        PostActivity activity = openFromMenu("Community", PostActivity.class);
        choose(feed(activity).getChildAt(0).findViewById(R.id.imageShare), "Report Post");
        // radioB is the reason sent as "It's spam".
        activity.findViewById(R.id.radioB).performClick();
        // buttonA submits the report form.
        activity.findViewById(R.id.buttonA).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("post reported successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("It's spam", lastCall("api/communityPostBlock").get("reason"));
        // co_post_id names the first post, 1.
        assertEquals("1", lastCall("api/communityPostBlock").get("co_post_id"));
    }

    /** N17: a user reported in the reporter's own words. */
    @Test
    public void reportsAUserInOwnWords() throws Exception {
        signIn("2");
        PostActivity activity = openFromMenu("Community", PostActivity.class);
        choose(feed(activity).getChildAt(0).findViewById(R.id.imageShare), "Report User");
        // radioD goes with a reason typed into inputB, and the typed words are what the request
        // sends.
        activity.findViewById(R.id.radioD).performClick();
        ((EditText) activity.findViewById(R.id.inputB)).setText("Sells fake seed");
        activity.findViewById(R.id.buttonA).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("user reported successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Sells fake seed", lastCall("api/userBlock").get("reason"));
        // The user reported is the first post's author, the same "900" blocked above.
        assertEquals("900", lastCall("api/userBlock").get("blocked_user"));
    }

    /** N18: a comment blocked from its menu leaves the post's comments. */
    @Test
    public void blocksAComment() throws Exception {
        signIn("2");
        PostsDetailActivity detail = openFirstPost();
        RecyclerView comments = laidOut(detail.findViewById(R.id.recComments), 1);
        // Each comment row has its own imageBlock menu.
        choose(comments.getChildAt(0).findViewById(R.id.imageBlock), "Block Comment");
        // Blocking the only comment empties the list.
        idleUntil(() -> lastCall("api/communityCommentBlock") != null && comments.getAdapter().getItemCount() == 0);
        assertEquals("1", lastCall("api/communityCommentBlock").get("co_comment_id"));
        // A block carries no reason of its own and sends the string "NULL".
        assertEquals("NULL", lastCall("api/communityCommentBlock").get("reason"));
    }

    /** N18: a comment reported from the comments screen with a chosen reason; the form closes and the comments stay. */
    @Test
    public void reportsACommentFromTheCommentsScreen() throws Exception {
        signIn("2");
        PostsDetailActivity detail = openFirstPost();
        detail.findViewById(R.id.labelOne).performClick();
        CommentActivity activity = next(detail, CommentActivity.class);
        RecyclerView comments = laidOut(activity.findViewById(R.id.recComments), 1);
        choose(comments.getChildAt(0).findViewById(R.id.imageBlock), "Report Comment");
        // Reporting shows the layReport form on this screen itself.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layReport).getVisibility());
        // radio2 is the reason sent as "It's spam".
        activity.findViewById(R.id.radio2).performClick();
        activity.findViewById(R.id.btnSubmitReport).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("comment reported successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("It's spam", lastCall("api/communityCommentBlock").get("reason"));
        // Once the report is sent, the form is hidden again.
        assertEquals(View.GONE, activity.findViewById(R.id.layReport).getVisibility());
    }

    /** Opens the community from the side menu and taps the first post's comment count. */
    private PostsDetailActivity openFirstPost() {
        PostActivity activity = openFromMenu("Community", PostActivity.class);
        // Tapping the first row's comment count opens the post's detail.
        feed(activity).getChildAt(0).findViewById(R.id.textComments).performClick();
        return next(activity, PostsDetailActivity.class);
    }

    /** The list once it holds that many rows, as the screen lays them out. */
    private static RecyclerView laidOut(RecyclerView list, int rows) {
        // Wraps a list already in hand as the supplier that rows expects.
        return rows(() -> list, rows);
    }

    /** Opens the menu of that button and taps the item with that title (the menu is a list in its own window). */
    private static void choose(View button, String title) throws Exception {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is not in the activity's view tree, so the window manager's global list of
        // root views is read through reflection; the newest window comes last.
        Object windows = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(windows, "mViews");
        ListView menu = listIn(roots.get(roots.size() - 1));
        // Every item whose title matches is clicked, not just the first. getView builds a fresh
        // row to pass to performItemClick.
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (title.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle()))
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, menu.getAdapter().getItemId(i));
        // Idling lets the chosen action's handlers and requests run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first for the first ListView under view. When there is none it returns null,
     * and choose then throws when it reads the adapter.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Three rows are enough for every test here, up to row 2, which the bookmark test taps.
     */
    private static RecyclerView feed(PostActivity activity) {
        return rows(() -> activity.findViewById(R.id.list), 3);
    }
}

package app.util3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.chat2.ChatUtils;
import app.message.ChatSession;
import app.visitor.ThemeUtils;

import database.ChatDatabase;

/**
 * The live-chat helpers for the app's screens: the unread count of all chats (shown on the
 * launcher), the touch ripple of list rows, and the app's own log lines (sent when an operator
 * asks for the app's log).
 */
public final class InAppMessageHelper {

    public static int unreadCount;

    private InAppMessageHelper() {
    }

    /** The photo picker for a visit's photos: the screen starts its intent for request 203. */
    public static imagecrop.CropCheckBinding getIntentBuilder() {
        return new imagecrop.CropCheckBinding();
    }

    /** The image cropper's result in intent ("CROP_IMAGE_EXTRA_RESULT"), else the picker's image (getIntentBuilder starts the system's picker, which hands its uri as the data), or null. */
    public static app.chat5.CropResult getCropResult(android.content.Intent intent) {
        android.os.Parcelable extra = intent != null ? intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
        if (extra == null && intent != null && intent.getData() != null) return new app.chat5.CropResult(intent.getData(), null);
        return extra instanceof app.chat5.CropResult ? (app.chat5.CropResult) extra : null;
    }

    public static int getUnreadCount() {
        int count = 0;
        for (ChatSession chat : ChatDatabase.getChats()) {
            count += Math.max(0, chat.unreadCount);
        }
        unreadCount = count;
        return count;
    }

    public static void refreshUnreadCount() {
        getUnreadCount();
        ChatUtils.refreshConversations();
    }

    /**
     * The row's background in the theme colour attr, with a ripple on touch.
     */
    public static void applyRippleTint(int colorAttr, View view) {
        Context context = view.getContext();
        int color = ThemeUtils.getThemeColor(context, colorAttr);
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(ThemeUtils.withAlpha(ThemeUtils.getDefaultTextColor(context), 20)), new ColorDrawable(color), null));
    }

    /**
     * The app's log lines (logcat of this process).
     */
    public static ArrayList readLogcatLines() {
        ArrayList lines = new ArrayList();
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "--pid=" + android.os.Process.myPid()});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
        return lines;
    }

    /**
     * An error no one handles (as the .kt copy's reportError): a null error becomes a
     * NullPointerException, and it goes to the current thread's uncaught-exception handler.
     */
    public static void reportError(Throwable error) {
        Throwable e = error != null ? error : new NullPointerException("onError called with null.");
        e.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, e);
        }
    }
}

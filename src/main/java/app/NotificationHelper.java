/*
 * Posts a notice for a chat message. showNotification gets the system manager and, on Android O
 * and later, creates the channel the builder names. It then posts an auto-cancelling notice keyed
 * by the chat id. The constructor's manager is not used by the static method.
 */
package app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.criyagen.R;

/**
 * The live-chat notices: a new operator message while the chat is not on screen.
 */
public final class NotificationHelper {

    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void showNotification(Context context, String chatId, String conversationId, String title, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does not replace it, so repeating this on
            // each notice only ensures it exists.
            manager.createNotificationChannel(new NotificationChannel("siq_chat", "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "siq_chat")
                .setSmallIcon(R.drawable.salesiq_notification_small_default)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        // A later notice for the same chat id replaces the earlier one instead of stacking. A null
        // id becomes "null" and so shares one id.
        manager.notify(String.valueOf(chatId).hashCode(), builder.build());
    }
}

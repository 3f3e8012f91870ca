package database;

import android.net.Uri;

/**
 * The table of the messages in the chat SDK's database (ChatDatabase).
 */
public final class ChatContract {

    public static final Uri CONTENT_URI = Uri.parse("content://" + ChatDatabase.AUTHORITY + "/SIQ_MESSAGES");
    /** The messages table, as the message actions name it when they remove a message. */
    public static final Uri TABLE_NAME = CONTENT_URI;
    public static final Uri uri = CONTENT_URI;
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri messageUri = CONTENT_URI;

    private ChatContract() {
    }
}

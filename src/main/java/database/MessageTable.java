package database;

import android.net.Uri;

/**
 * The table of the messages (the name the sync code uses) in the chat SDK's database (ChatDatabase).
 */
public final class MessageTable {

    public static final String TABLE_NAME = "SIQ_MESSAGES";
    public static final Uri CONTENT_URI = Uri.parse("content://" + ChatDatabase.AUTHORITY + "/" + TABLE_NAME);
    public static final Uri uri = CONTENT_URI;
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri messageUri = CONTENT_URI;

    private MessageTable() {
    }
}

package database;

import android.net.Uri;

/**
 * The table of the visitor's details in the chat SDK's database (ChatDatabase).
 */
public final class VisitorTable {

    public static final String TABLE_NAME = "SIQ_VISITOR";
    public static final Uri CONTENT_URI = Uri.parse("content://" + ChatDatabase.AUTHORITY + "/" + TABLE_NAME);
    public static final Uri uri = CONTENT_URI;
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri messageUri = CONTENT_URI;

    private VisitorTable() {
    }
}

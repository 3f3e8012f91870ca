package database;

import android.net.Uri;

/**
 * The table of the help articles in the chat SDK's database (ChatDatabase).
 */
public final class ArticleUris {

    public static final String TABLE_NAME = "SIQ_ARTICLES";
    public static final Uri CONTENT_URI = Uri.parse("content://" + ChatDatabase.AUTHORITY + "/" + TABLE_NAME);
    public static final Uri uri = CONTENT_URI;
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri messageUri = CONTENT_URI;

    private ArticleUris() {
    }
}

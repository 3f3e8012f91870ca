/*
 * Keeps the live-chat data in one SQLite file through a single helper instance created when the
 * class is first used; the static methods go through INSTANCE and the conversation methods through
 * the instance they are called on. The generic methods map a table Uri to its table by the Uri's
 * last path segment. The typed methods turn messages, chats and articles into ContentValues and
 * read them back through their Cursor constructors. The typed reads close every Cursor they open
 * before returning, while the raw and Uri queries hand theirs to the caller.
 */
package database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;

import app.message.Article;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.util.CommonUtils;

/**
 * The chat SDK's local database: chats (SIQ_CONVERSATIONS), messages (SIQ_MESSAGES), help
 * articles (SIQ_ARTICLES), the visitor (SIQ_VISITOR) and tracked events (SIQ_EVENTS). Callers pass a
 * ContentResolver and a table Uri, as they would to the SDK's provider; the rows are kept in one
 * SQLite file of the application ("siq_chat.db").
 */
public final class ChatDatabase extends SQLiteOpenHelper {

    /**
     * The authority only builds the contract Uris; table() reads just the last path segment, so
     * lookups here never depend on it.
     */
    public static final String AUTHORITY = "com.criyagen.livechat";
    /**
     * Created when the class is first loaded, reading CommonUtils.getContext() at that moment;
     * SQLiteOpenHelper opens or creates the file only on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public static final ChatDatabase INSTANCE = new ChatDatabase();

    private ChatDatabase() {
        // Version 1 of "siq_chat.db": onCreate runs once when the file does not exist yet, and a
        // higher number here would make SQLiteOpenHelper call onUpgrade on an existing file.
        super(CommonUtils.getContext(), "siq_chat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Conversations are keyed by the UNIQUE CHATID; QUEUEPOSITION starts at -1 and the
        // counters and times at 0 until a chat is written.
        db.execSQL("CREATE TABLE SIQ_CONVERSATIONS (_id INTEGER PRIMARY KEY AUTOINCREMENT, CHATID TEXT UNIQUE, CONVID TEXT, RCHATID TEXT, VISITORID TEXT, VISITID TEXT, WMS_CHAT_ID TEXT, TITLE TEXT, QUESTION TEXT, STATUS INTEGER DEFAULT 0, UNREAD_COUNT INTEGER DEFAULT 0, DEPTID TEXT, DEPARTMENT_NAME TEXT, ATTENDER_ID TEXT, ATTENDER TEXT, ATTENDER_EMAIL TEXT, ATTENDER_IMGKEY TEXT, LAST_MSG TEXT, LAST_MSG_TIME INTEGER DEFAULT 0, LMTIME INTEGER DEFAULT 0, SHOW_QUEUE INTEGER DEFAULT 0, QUEUEPOSITION INTEGER DEFAULT -1, QUEUE_START_TIME INTEGER DEFAULT 0, QUEUE_END_TIME INTEGER DEFAULT 0, WAITING_TIMER_START_TIME INTEGER DEFAULT 0, TIMER_START_TIME INTEGER DEFAULT 0, TIMER_END_TIME INTEGER DEFAULT 0, RATED_TYPE TEXT, PROACTIVE_STATE INTEGER DEFAULT 0)");
        // MSGID is UNIQUE so insertWithOnConflict can replace or skip by it; SQLite lets several
        // rows hold a null MSGID, so messages without an id never clash.
        db.execSQL("CREATE TABLE SIQ_MESSAGES (_id INTEGER PRIMARY KEY AUTOINCREMENT, CHATID TEXT, CONVID TEXT, SENDER TEXT, DNAME TEXT, MSGID TEXT UNIQUE, STIME INTEGER DEFAULT 0, CTIME INTEGER DEFAULT 0, TYPE INTEGER DEFAULT 1, STATUS INTEGER DEFAULT 0, TEXT TEXT, IS_BOT INTEGER DEFAULT 0, RESPONDED_VALUE TEXT, META TEXT, MSGMETA TEXT)");
        db.execSQL("CREATE TABLE SIQ_ARTICLES (_id INTEGER PRIMARY KEY AUTOINCREMENT, ARTICLE_ID TEXT UNIQUE, TITLE TEXT, CATEGORY_ID TEXT, CATEGORY_NAME TEXT, CONTENT TEXT, VIEWS INTEGER DEFAULT 0, LIKES INTEGER DEFAULT 0, DISLIKES INTEGER DEFAULT 0, CREATED_TIME INTEGER DEFAULT 0, MODIFIED_TIME INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE SIQ_VISITOR (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, VALUE TEXT)");
        // Events are name and value pairs with a time, such as the "notification" rows of
        // insertNotification.
        db.execSQL("CREATE TABLE SIQ_EVENTS (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, VALUE TEXT, TIME INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The table name is the Uri's last path segment: ArticleUris.CONTENT_URI gives SIQ_ARTICLES,
     * so any Uri ending in a table name works here.
     */
    private static String table(Uri uri) {
        return uri.getLastPathSegment();
    }

    // ---- any table ----

    public static Cursor rawQuery(String sql) {
        // The SQL runs as given with no bound arguments, and the caller owns the returned Cursor
        // and must close it.
        return INSTANCE.getReadableDatabase().rawQuery(sql, null);
    }

    public static Cursor query(String sql) {
        return rawQuery(sql);
    }

    public static Cursor query(Uri uri, String where, String[] whereArgs) {
        // Returns every column ordered by _id, which is insertion order for rows never replaced; a
        // null where selects every row, and the cursor is the caller's to close.
        return INSTANCE.getReadableDatabase().query(table(uri), null, where, whereArgs, null, null, "_id");
    }

    public static int delete(ContentResolver resolver, Uri uri, String where, String[] whereArgs) {
        // Returns the number of rows removed; with a null where SQLiteDatabase removes every row
        // of the table.
        return INSTANCE.getWritableDatabase().delete(table(uri), where, whereArgs);
    }

    public static int deleteRows(ContentResolver resolver, Uri uri, String where, String[] whereArgs) {
        return delete(resolver, uri, where, whereArgs);
    }

    public static int update(ContentResolver resolver, Uri uri, ContentValues values, String where, String[] whereArgs) {
        // Sets only the columns present in values on the matching rows and returns how many rows
        // changed; it never inserts.
        return INSTANCE.getWritableDatabase().update(table(uri), values, where, whereArgs);
    }

    /** Without values, an update removes the rows that match (a message the visitor deletes). */
    public static int update(ContentResolver resolver, Uri uri, String where, String[] whereArgs) {
        return delete(resolver, uri, where, whereArgs);
    }

    public static long insert(ContentResolver resolver, Uri uri, ContentValues values) {
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails, for example on a UNIQUE
        // clash.
        return INSTANCE.getWritableDatabase().insert(table(uri), null, values);
    }

    // ---- messages ----

    private static ContentValues messageValues(ChatMessage2 message) {
        ContentValues values = new ContentValues();
        values.put("CHATID", message.chatId);
        values.put("CONVID", message.convId);
        values.put("SENDER", message.sender);
        values.put("DNAME", message.senderName);
        values.put("MSGID", message.msgId);
        values.put("STIME", message.sendTime);
        values.put("CTIME", message.createTime);
        values.put("TYPE", message.type);
        values.put("STATUS", message.status);
        values.put("TEXT", message.text);
        // SQLite has no boolean column, so the flag is stored as 1 or 0.
        values.put("IS_BOT", message.isBot ? 1 : 0);
        // Nested values are stored as JSON text and meta as its toString(); a null field becomes
        // SQL NULL rather than a string.
        values.put("RESPONDED_VALUE", message.respondedValue == null ? null : CommonUtils.toJsonString(message.respondedValue));
        values.put("META", message.meta == null ? null : message.meta.toString());
        values.put("MSGMETA", message.msgMeta == null ? null : CommonUtils.toJsonString(message.msgMeta.data));
        return values;
    }

    /**
     * Stores the message, replacing the row with the same MSGID.
     */
    public static void insertMessage(ContentResolver resolver, ChatMessage2 message) {
        insertMessage(resolver, message, true);
    }

    /**
     * Stores the message; with replace false an existing row with the same MSGID is kept.
     */
    public static void insertMessage(ContentResolver resolver, ChatMessage2 message, boolean replace) {
        // CONFLICT_REPLACE deletes the clashing row and inserts a new one, so the message gets a
        // new _id and every column comes from this message; CONFLICT_IGNORE leaves the old row
        // whole and writes nothing.
        INSTANCE.getWritableDatabase().insertWithOnConflict("SIQ_MESSAGES", null, messageValues(message), replace ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
    }

    public static void saveMessage(ContentResolver resolver, ChatMessage2 message) {
        insertMessage(resolver, message, true);
    }

    public static void saveMessage(ContentResolver resolver, ChatMessage2 message, boolean replace) {
        insertMessage(resolver, message, replace);
    }

    public static void flushMessage(ContentResolver resolver, ChatMessage2 message) {
        insertMessage(resolver, message, true);
    }

    public static void updateMessage(ContentResolver resolver, ChatMessage2 message) {
        // Matches by MSGID only; a message not stored yet changes no row, since update never
        // inserts.
        INSTANCE.getWritableDatabase().update("SIQ_MESSAGES", messageValues(message), "MSGID=?", new String[]{message.msgId});
    }

    /**
     * The chat's messages, oldest first.
     */
    public static ArrayList<ChatMessage2> getMessages(String chatId) {
        ArrayList<ChatMessage2> messages = new ArrayList<>();
        // Sorted by send time, then by _id: two messages at STIME 1000 with _id 4 and 7 come out 4
        // then 7, and a message rewritten by insertMessage gets a new _id and moves after its
        // equal-time neighbours.
        Cursor cursor = INSTANCE.getReadableDatabase().query("SIQ_MESSAGES", null, "CHATID=?", new String[]{chatId}, null, null, "STIME, _id");
        try {
            while (cursor.moveToNext()) {
                messages.add(new ChatMessage2(cursor));
            }
        } finally {
            // Closing in finally frees the cursor even when building a message throws.
            cursor.close();
        }
        return messages;
    }

    /** The stored message with the message id, or null. */
    public static ChatMessage2 getMessage(String msgId) {
        Cursor cursor = INSTANCE.getReadableDatabase().query("SIQ_MESSAGES", null, "MSGID=?", new String[]{msgId}, null, null, null);
        try {
            // MSGID is UNIQUE, so at most one row matches; an empty cursor gives null.
            return cursor.moveToFirst() ? new ChatMessage2(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Keeps a notice of a message that arrived while its chat was not on screen (SIQ_EVENTS row
     * "notification"), for the unread notices of the chat.
     */
    public static void insertNotification(ContentResolver resolver, String chatId, String sender, String senderName, String message, long time) {
        ContentValues values = new ContentValues();
        values.put("NAME", "notification");
        // The four fields are joined by newlines into one VALUE: chat "c1", sender "s1", name "N"
        // and text "Hi" are stored as "c1\ns1\nN\nHi".
        values.put("VALUE", chatId + "\n" + sender + "\n" + senderName + "\n" + message);
        // TIME is the time value the caller passes, not the moment of the insert.
        values.put("TIME", time);
        INSTANCE.getWritableDatabase().insert("SIQ_EVENTS", null, values);
    }

    // ---- chats ----

    private static ContentValues chatValues(ChatSession chat) {
        // Writes every chat column except RCHATID, VISITID, QUEUE_END_TIME and RATED_TYPE, so an
        // update leaves those four as they were and a new row gets their defaults.
        ContentValues values = new ContentValues();
        values.put("CHATID", chat.chatId);
        values.put("CONVID", chat.convId);
        values.put("VISITORID", chat.visitorId);
        values.put("WMS_CHAT_ID", chat.wmsChatId);
        values.put("TITLE", chat.title);
        values.put("QUESTION", chat.question);
        values.put("STATUS", chat.status);
        values.put("UNREAD_COUNT", chat.unreadCount);
        values.put("DEPTID", chat.departmentId);
        values.put("DEPARTMENT_NAME", chat.departmentName);
        values.put("ATTENDER_ID", chat.attenderId);
        values.put("ATTENDER", chat.attenderName);
        values.put("ATTENDER_EMAIL", chat.attenderEmail);
        values.put("ATTENDER_IMGKEY", chat.attenderImageKey);
        values.put("LAST_MSG", chat.lastMessage);
        values.put("LAST_MSG_TIME", chat.lastMessageTime);
        values.put("LMTIME", chat.lastModifiedTime);
        // showQueue is kept as 1 or 0.
        values.put("SHOW_QUEUE", chat.showQueue ? 1 : 0);
        values.put("QUEUEPOSITION", chat.queuePosition);
        values.put("QUEUE_START_TIME", chat.queueStartTime);
        values.put("WAITING_TIMER_START_TIME", chat.waitingTimerStartTime);
        values.put("TIMER_START_TIME", chat.timerStartTime);
        values.put("TIMER_END_TIME", chat.timerEndTime);
        values.put("PROACTIVE_STATE", chat.proactiveState);
        return values;
    }

    /**
     * Stores the chat, replacing the row with the same CHATID; keepUnread leaves the stored unread
     * count as it is.
     */
    public void saveConversation(ContentResolver resolver, ChatSession chat, boolean keepUnread) {
        ContentValues values = chatValues(chat);
        // A copy is taken so that the insert below still carries UNREAD_COUNT when the update
        // leaves it out.
        ContentValues updateValues = new ContentValues(values);
        if (keepUnread) {
            updateValues.remove("UNREAD_COUNT");
        }
        SQLiteDatabase db = getWritableDatabase();
        // update returns the rows changed, and 0 means no row has this CHATID yet, so the chat is
        // inserted with its own unread count even when keepUnread is set. Example: a new chat with
        // unreadCount 3 and keepUnread true is stored with 3, while an existing row keeps its
        // stored count.
        if (db.update("SIQ_CONVERSATIONS", updateValues, "CHATID=?", new String[]{chat.chatId}) == 0) {
            db.insert("SIQ_CONVERSATIONS", null, values);
        } else if (keepUnread) {
            values.remove("UNREAD_COUNT");
            db.update("SIQ_CONVERSATIONS", values, "CHATID=?", new String[]{chat.chatId});
        }
    }

    public void updateConversation(ContentResolver resolver, ChatSession chat, boolean keepUnread) {
        // Writes exactly as saveConversation does; updateSession, saveSession and updateChat below
        // do the same.
        saveConversation(resolver, chat, keepUnread);
    }

    public void updateSession(ContentResolver resolver, ChatSession chat, boolean keepUnread) {
        saveConversation(resolver, chat, keepUnread);
    }

    public void saveSession(ContentResolver resolver, ChatSession chat, boolean keepUnread) {
        saveConversation(resolver, chat, keepUnread);
    }

    /** Removes the chat's row and, unless keepMessages, its messages. */
    public void deleteChat(ContentResolver resolver, ChatSession chat, boolean keepMessages) {
        // A null chat or chat id returns at once, so no delete runs with a null argument.
        if (chat == null || chat.chatId == null) {
            return;
        }
        // The chat row goes first; the messages share its CHATID, so with keepMessages true they
        // stay and getMessages still returns them.
        getWritableDatabase().delete("SIQ_CONVERSATIONS", "CHATID=?", new String[]{chat.chatId});
        if (!keepMessages) {
            getWritableDatabase().delete("SIQ_MESSAGES", "CHATID=?", new String[]{chat.chatId});
        }
    }

    public void updateChat(ContentResolver resolver, ChatSession chat, boolean keepUnread) {
        saveConversation(resolver, chat, keepUnread);
    }

    public static void updateAttender(ContentResolver resolver, String chatId, String attenderId, String attenderName, String attenderEmail, String imageKey) {
        ContentValues values = new ContentValues();
        values.put("ATTENDER_ID", attenderId);
        values.put("ATTENDER", attenderName);
        values.put("ATTENDER_EMAIL", attenderEmail);
        values.put("ATTENDER_IMGKEY", imageKey);
        // Changes only the four attender columns; a chat id with no row changes nothing.
        INSTANCE.getWritableDatabase().update("SIQ_CONVERSATIONS", values, "CHATID=?", new String[]{chatId});
    }

    public static ChatSession getChat(String chatId) {
        Cursor cursor = INSTANCE.getReadableDatabase().query("SIQ_CONVERSATIONS", null, "CHATID=?", new String[]{chatId}, null, null, null);
        try {
            // CHATID is UNIQUE, so this returns the one stored chat, or null when no chat has the
            // id.
            return cursor.moveToFirst() ? new ChatSession(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Every chat, the latest changed first.
     */
    public static ArrayList<ChatSession> getChats() {
        ArrayList<ChatSession> chats = new ArrayList<>();
        // Newest LMTIME first; SQLite gives chats with the same LMTIME in no fixed order.
        Cursor cursor = INSTANCE.getReadableDatabase().query("SIQ_CONVERSATIONS", null, null, null, null, null, "LMTIME DESC");
        try {
            while (cursor.moveToNext()) {
                chats.add(new ChatSession(cursor));
            }
        } finally {
            cursor.close();
        }
        return chats;
    }

    // ---- articles ----

    public static void insertArticle(ContentResolver resolver, Article article) {
        ContentValues values = new ContentValues();
        values.put("ARTICLE_ID", article.id);
        values.put("TITLE", article.title);
        values.put("CATEGORY_ID", article.categoryId);
        values.put("CATEGORY_NAME", article.categoryName);
        // CONTENT is set only when the article has it, so an update keeps the stored content of an
        // article that arrives without it, while a new row gets NULL.
        if (article.content != null) {
            values.put("CONTENT", article.content);
        }
        values.put("VIEWS", article.views);
        values.put("LIKES", article.likes);
        values.put("DISLIKES", article.dislikes);
        values.put("CREATED_TIME", article.createdTime);
        values.put("MODIFIED_TIME", article.modifiedTime);
        SQLiteDatabase db = INSTANCE.getWritableDatabase();
        // Update first and insert only when no row has this ARTICLE_ID, so each article id keeps
        // one row.
        if (db.update("SIQ_ARTICLES", values, "ARTICLE_ID=?", new String[]{article.id}) == 0) {
            db.insert("SIQ_ARTICLES", null, values);
        }
    }

    public static void insert(ContentResolver resolver, Article article) {
        insertArticle(resolver, article);
    }

    /**
     * The stored articles of the category (all when categoryId is null), by title.
     */
    public static ArrayList<Article> getArticles(String categoryId) {
        ArrayList<Article> articles = new ArrayList<>();
        // A null category reads every article; both branches sort by TITLE.
        Cursor cursor = categoryId == null
                ? INSTANCE.getReadableDatabase().query("SIQ_ARTICLES", null, null, null, null, null, "TITLE")
                : INSTANCE.getReadableDatabase().query("SIQ_ARTICLES", null, "CATEGORY_ID=?", new String[]{categoryId}, null, null, "TITLE");
        try {
            while (cursor.moveToNext()) {
                articles.add(new Article(cursor));
            }
        } finally {
            cursor.close();
        }
        return articles;
    }

    public static Article getArticle(String articleId) {
        Cursor cursor = INSTANCE.getReadableDatabase().query("SIQ_ARTICLES", null, "ARTICLE_ID=?", new String[]{articleId}, null, null, null);
        try {
            // ARTICLE_ID is UNIQUE, so at most one row matches; an empty cursor gives null.
            return cursor.moveToFirst() ? new Article(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}

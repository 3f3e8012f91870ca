/*
 * Holds one chat message, built either from a database cursor row or from explicit values. The
 * cursor constructor reads each column by name, then parses three JSON text columns into a
 * response table, an attachment meta (MessageMeta) and a card (ChatCard). After that, id and
 * attachment are pointed at msgId and meta, so code reading either name sees the same values.
 * Fields declared final can only be set by a constructor.
 */
package app.message;

import android.database.Cursor;
import android.text.TextUtils;

import app.chat2.ChatUtils;
import app.util.CommonUtils;

import java.util.Hashtable;

public final class ChatMessage2
{
    public MessageMeta meta;
    /**
     * -1 marks a message with no database row; only the cursor constructor replaces it.
     */
    public int rowId = -1;
    public final String chatId;
    public final String convId;
    public final String sender;
    public final String senderName;
    public final String text;
    public final boolean isBot;
    public Hashtable respondedValue;
    public ChatCard msgMeta;
    public long createTime;
    public String msgId;
    public final long sendTime;
    public int type;
    public int status;
    /**
     * The folder of the chat's files an attachment is kept in (null: the chat's own).
     */
    public String folderName;
    /** The message id and its attachment (its meta), as the image rows read them. */
    public String id;
    public MessageMeta attachment;
    /** When the message was last stamped (a resend stamps it anew). */
    public long timestamp;

    public ChatMessage2(Cursor cursor)
    {
        rowId = cursor.getInt(cursor.getColumnIndex("_id"));
        chatId = cursor.getString(cursor.getColumnIndex("CHATID"));
        convId = cursor.getString(cursor.getColumnIndex("CONVID"));
        sender = cursor.getString(cursor.getColumnIndex("SENDER"));
        senderName = cursor.getString(cursor.getColumnIndex("DNAME"));
        msgId = cursor.getString(cursor.getColumnIndex("MSGID"));
        id = msgId;
        sendTime = cursor.getLong(cursor.getColumnIndex("STIME"));
        createTime = cursor.getLong(cursor.getColumnIndex("CTIME"));
        type = cursor.getInt(cursor.getColumnIndex("TYPE"));
        status = cursor.getInt(cursor.getColumnIndex("STATUS"));
        text = cursor.getString(cursor.getColumnIndex("TEXT"));
        // Only the stored value 1 counts as true; any other value gives false.
        isBot = cursor.getInt(cursor.getColumnIndex("IS_BOT")) == 1;
        String respValueStr = cursor.getString(cursor.getColumnIndex("RESPONDED_VALUE"));
        // Each JSON column is parsed in its own try block. A malformed value in one column is only
        // logged and leaves just that field null, while the later columns are still read.
        try
        {
            if (!TextUtils.isEmpty(respValueStr))
            {
                // The cast throws ClassCastException when the JSON is not an object; the catch
                // below turns that into a logged null.
                respondedValue = (Hashtable) CommonUtils.parseJsonValue(respValueStr);
            }
        }
        catch (Exception e)
        {
            ChatUtils.logException(e);
        }

        String metaStr = cursor.getString(cursor.getColumnIndex("META"));
        try
        {
            if (!TextUtils.isEmpty(metaStr))
            {
                Hashtable data = (Hashtable) CommonUtils.parseJsonValue(metaStr);
                if (data != null)
                {
                    meta = new MessageMeta(data);
                }
            }
        }
        catch (Exception e)
        {
            ChatUtils.logException(e);
        }

        String msgMetaStr = cursor.getString(cursor.getColumnIndex("MSGMETA"));
        try
        {
            if (!TextUtils.isEmpty(msgMetaStr))
            {
                Hashtable data = (Hashtable) CommonUtils.parseJsonValue(msgMetaStr);
                if (data != null)
                {
                    msgMeta = new ChatCard(data);
                }
            }
        }
        catch (Exception e)
        {
            ChatUtils.logException(e);
        }
        this.id = this.msgId;
        // attachment refers to the same MessageMeta object as meta, and is null when META was
        // empty or could not be parsed. Assigning meta later does not update it.
        this.attachment = this.meta;
    }

    /**
     * Builds a message not read from the database: rowId stays -1, and folderName and timestamp
     * keep their defaults of null and 0.
     */
    public ChatMessage2(String convId, String chatId, String sender, String senderName, String msgId, long sendTime, long createTime, int type, String text, int status, boolean isBot, Hashtable respondedValue, MessageMeta meta, ChatCard msgMeta)
    {
        this.convId = convId;
        this.chatId = chatId;
        this.sender = sender;
        this.senderName = senderName;
        this.msgId = msgId;
        this.sendTime = sendTime;
        this.createTime = createTime;
        this.type = type;
        this.text = text;
        this.status = status;
        this.isBot = isBot;
        this.respondedValue = respondedValue;
        this.meta = meta;
        this.msgMeta = msgMeta;
        this.id = msgId;
        this.attachment = meta;
    }
}

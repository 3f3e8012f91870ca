/*
 * Holds the metadata of a message attachment or event, such as file details, ratings, user lists
 * and transfer details, and converts it to and from JSON tables. The table constructor reads each
 * known key only when present, and accepts alternate spellings for a few of them. toString writes
 * a table back with a single key per field, skipping null, zero and false values, and serialises
 * it. The two value constructors build a meta for a rating and for a file or image without going
 * through JSON.
 */
package app.message;

import com.google.android.gms.internal.measurement.m1_2;

import app.chat2.ChatUtils;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Hashtable;

public final class MessageMeta
{
    public String fileId;
    public String content;
    public String blurImage;
    public long size;
    public String fileName;
    public String url;
    public Hashtable dimensions;
    public Hashtable operationUser;
    public Hashtable userList;
    public Hashtable transferDetails;
    public String mode;
    public int rating;
    public String ratingMessage;
    public boolean hideEmailView = false;
    public long msgTime;
    public long userId;
    public String type;
    public String comment;
    /**
     * A file chosen before the chat started: its path and its mime type.
     */
    public String file;
    /**
     * Neither the table constructor nor toString touches file or fileType, so these values last
     * only as long as this object.
     */
    public String fileType;

    public ArrayList rejectedUsers;

    /**
     * Every other field keeps its default. For example, toString of new MessageMeta(5, "Great")
     * yields only rating 5 and ratingmessage "Great", and a rating of 0 would be omitted entirely.
     */
    public MessageMeta(int rating, String ratingMessage)
    {
        this.rating = rating;
        this.ratingMessage = ratingMessage;
    }

    @Override
    public String toString()
    {
        // Hashtable refuses null values, hence a guard before each put. Primitive fields use 0 or
        // false as their marker for absent instead.
        Hashtable data = new Hashtable();

        if (fileId != null)
        {
            data.put("fileId", fileId);
        }

        if (content != null)
        {
            data.put("content", content);
        }

        if (blurImage != null)
        {
            data.put("blurimg", blurImage);
        }

        if (size != 0)
        {
            data.put("size", size);
        }

        if (fileName != null)
        {
            data.put("fName", fileName);
        }

        if (url != null)
        {
            data.put("url", url);
        }

        if (dimensions != null)
        {
            data.put("dim", dimensions);
        }

        if (operationUser != null)
        {
            data.put("opruser", operationUser);
        }

        if (userList != null)
        {
            data.put("userlist", userList);
        }

        if (transferDetails != null)
        {
            data.put("transferdetails", transferDetails);
        }

        if (mode != null)
        {
            data.put("mode", mode);
        }

        if (rating != 0)
        {
            data.put("rating", rating);
        }

        if (ratingMessage != null)
        {
            data.put("ratingmessage", ratingMessage);
        }

        // Only true is written, so false reads back the same as a missing key.
        if (hideEmailView)
        {
            data.put("hideemailview", hideEmailView);
        }

        if (msgTime != 0)
        {
            data.put("msg_time", msgTime);
        }

        if (userId != 0)
        {
            data.put("userid", userId);
        }

        if (type != null)
        {
            data.put("type", type);
        }

        if (comment != null)
        {
            data.put("comment", comment);
        }

        if (rejectedUsers != null) {
            data.put("rejected_users", rejectedUsers);
        }

        return CommonUtils.toJsonString(data);
    }

    /**
     * blurImage is left null, and fileId, mode and the user tables stay unset; toString writes
     * msgTime only when it is non-zero.
     */
    public MessageMeta(String content, Hashtable dimensions, long size, String file_name, String url, long msgTime)
    {
        this.content = content;
        this.blurImage = null;
        this.dimensions = dimensions;
        this.size = size;
        this.fileName = file_name;
        this.url = url;
        this.msgTime = msgTime;
    }

    public MessageMeta(Hashtable metaJson)
    {
        if (metaJson.containsKey("mode"))
        {
            mode = ChatUtils.asString(metaJson.get("mode"));
        }

        if (metaJson.containsKey("fileId"))
        {
            fileId = ChatUtils.asString(metaJson.get("fileId"));
        }

        if (metaJson.containsKey("content"))
        {
            content = ChatUtils.asString(metaJson.get("content"));
        }

        if (metaJson.containsKey("blurimg"))
        {
            blurImage = ChatUtils.asString(metaJson.get("blurimg"));
        }

        if (metaJson.containsKey("size"))
        {
            size = m1_2.e(metaJson, "size");
        }

        if (metaJson.containsKey("fName"))
        {
            fileName = ChatUtils.asString(metaJson.get("fName"));
        }

        if (metaJson.containsKey("url"))
        {
            url = ChatUtils.asString(metaJson.get("url"));
        }

        // These table casts throw ClassCastException when the value is not a Hashtable (or an
        // ArrayList for rejected_users). Nothing here catches it, so the exception reaches the
        // caller; ChatMessage2 logs it and leaves meta null.
        if (metaJson.containsKey("dim"))
        {
            dimensions = (Hashtable) metaJson.get("dim");
        }

        // When both spellings are present, opruser wins. toString writes only opruser, so a meta
        // read with operation_user comes back out under the short key; userlist and user_list
        // follow the same rule.
        if (metaJson.containsKey("opruser"))
        {
            operationUser = (Hashtable) metaJson.get("opruser");
        }
        else if (metaJson.containsKey("operation_user"))
        {
            operationUser = (Hashtable) metaJson.get("operation_user");
        }

        if (metaJson.containsKey("userlist"))
        {
            userList = (Hashtable) metaJson.get("userlist");
        }
        else if (metaJson.containsKey("user_list"))
        {
            userList = (Hashtable) metaJson.get("user_list");
        }

        if (metaJson.containsKey("transferdetails"))
        {
            transferDetails = (Hashtable) metaJson.get("transferdetails");
        }

        if (metaJson.containsKey("hideemailview"))
        {
            hideEmailView = ChatUtils.asBoolean(metaJson.get("hideemailview"));
        }

        if (metaJson.containsKey("ratingmessage"))
        {
            ratingMessage = ChatUtils.asString(metaJson.get("ratingmessage"));
        }

        if (metaJson.containsKey("rating"))
        {
            rating = m1_2.d(metaJson, "rating");
        }

        // msg_time takes precedence over time, and toString writes only msg_time.
        if (metaJson.containsKey("msg_time"))
        {
            msgTime = m1_2.e(metaJson, "msg_time");
        }
        else if (metaJson.containsKey("time"))
        {
            msgTime = m1_2.e(metaJson, "time");
        }

        if (metaJson.containsKey("userid"))
        {
            userId = m1_2.e(metaJson, "userid");
        }

        if(metaJson.containsKey("type")) {
            type = ChatUtils.asString(metaJson.get("type"));
        }

        if(metaJson.containsKey("comment")) {
            comment = ChatUtils.asString(metaJson.get("comment"));
        }

        if(metaJson.containsKey("rejected_users")) {
            rejectedUsers = (ArrayList) metaJson.get("rejected_users");
        }
    }
}

package app.message;

import java.util.Hashtable;

import app.chat2.ChatUtils;

/**
 * A message of the visitor transcript or of the offline form ("objString" rows): its text, its
 * sender's name, and for form messages the field info and the visitor's input.
 */
public final class ChatMessage {

    public String message;
    public String text;
    public String senderName;
    public Hashtable fieldInfo;
    public Hashtable formData;
    public String formInput;

    public ChatMessage(Hashtable data) {
        message = ChatUtils.asString(data.get("msg"));
        text = message;
        senderName = ChatUtils.asString(data.get("dname"));
        Object info = data.get("fieldinfo");
        fieldInfo = info instanceof Hashtable ? (Hashtable) info : null;
        Object form = data.get("form");
        formData = form instanceof Hashtable ? (Hashtable) form : null;
        formInput = ChatUtils.asString(data.get("input"));
    }
}

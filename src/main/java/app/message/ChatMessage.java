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
    public androidx.emoji2.text.s_2 fieldInfo;
    public androidx.emoji2.text.s_2 formData;
    public androidx.emoji2.text.s_2 formInput;
    /** The visitor's typed answer that the offline form keeps. */
    public String inputText;

    public ChatMessage(Hashtable data) {
        message = ChatUtils.asString(data.get("msg"));
        text = message;
        senderName = ChatUtils.asString(data.get("dname"));
        Object info = data.get("fieldinfo");
        fieldInfo = info instanceof Hashtable ? androidx.emoji2.text.s_2.from((Hashtable) info) : null;
        Object form = data.get("form");
        formData = form instanceof Hashtable ? androidx.emoji2.text.s_2.from((Hashtable) form) : fieldInfo;
        if (fieldInfo == null) {
            fieldInfo = formData;
        }
        // The form field the message asks for, under the name the form requests read it by.
        formInput = formData;
        inputText = ChatUtils.asString(data.get("input"));
    }
}

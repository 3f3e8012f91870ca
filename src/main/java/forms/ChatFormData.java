package forms;

import java.util.ArrayList;
import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.message.ChatMessage;

/**
 * The pre-chat form of the app's chat configuration: its type ("conversation" asks one field at a
 * time in the chat, any other shows all fields at once) and its fields.
 */
public final class ChatFormData {

    public final int mode;
    public final String formType;
    public final ArrayList<ChatMessage> fields = new ArrayList<>();

    public ChatFormData(int mode, Hashtable form) {
        this.mode = mode;
        String type = ChatUtils.asString(form.get("type"));
        this.formType = type == null ? "traditional" : type;
        Object list = form.get("fields");
        if (list instanceof ArrayList) {
            for (Object field : (ArrayList) list) {
                if (field instanceof Hashtable) {
                    fields.add(new ChatMessage((Hashtable) field));
                }
            }
        }
    }
}

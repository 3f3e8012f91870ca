package androidx.emoji2.text;

import java.util.Hashtable;

import app.chat2.ChatUtils;

/**
 * A pre-chat form field's description, as the form (app.chat.PreChatFormFragment) and the offline
 * form's prompts read it: b, whether the visitor may leave it empty; e, the input it asks for
 * (an androidx.appcompat.widget.s_2 with its name and longest length), or null; f, set for the
 * department choice.
 */
public final class s_2 {
    public final boolean b;
    public final Object e;
    public final Object f;

    public s_2(boolean optional, Object input, Object department) {
        this.b = optional;
        this.e = input;
        this.f = department;
    }

    /**
     * From the field's table: "name" (visitor_name, visitor_email, visitor_phone, campaign),
     * "maxlength", "mandatory", and "type" "department" for the department choice.
     */
    public static s_2 from(Hashtable info) {
        if (info == null) {
            return null;
        }
        boolean optional = !ChatUtils.toBoolean(info.get("mandatory"));
        boolean department = "department".equals(ChatUtils.asString(info.get("type")));
        String name = ChatUtils.asString(info.get("name"));
        Object input = null;
        if (!department && name != null) {
            int maxLength = info.get("maxlength") != null ? ChatUtils.toInteger(info.get("maxlength")) : 100;
            input = new androidx.appcompat.widget.s_2(name, maxLength);
        }
        return new s_2(optional, input, department ? Boolean.TRUE : null);
    }
}

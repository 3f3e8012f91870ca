package tj;

import android.text.SpannableStringBuilder;

import app.markdown.MessageFormatter;

/**
 * The chat texts' formatter (b) as a notice formats its message (a).
 */
public final class ChatTextFormatter {
    private static final ChatTextFormatter INSTANCE = new ChatTextFormatter();

    public static ChatTextFormatter b() {
        return INSTANCE;
    }

    public SpannableStringBuilder a(String text) {
        return MessageFormatter.getInstance().format(text);
    }
}

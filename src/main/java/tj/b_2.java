package tj;

import android.text.SpannableStringBuilder;

import app.markdown.MessageFormatter;

/**
 * The chat texts' formatter (b) as a notice formats its message (a).
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 b() {
        return INSTANCE;
    }

    public SpannableStringBuilder a(String text) {
        return MessageFormatter.getInstance().format(text);
    }
}

package app.markdown;

import android.text.SpannableStringBuilder;

import app.text.TextFormatter;

/**
 * A chat text ready to show (app.text.TextFormatter's form), as a text that spans can be added to.
 */
public final class MessageFormatter {
    private static final MessageFormatter INSTANCE = new MessageFormatter();

    public static MessageFormatter getInstance() {
        return INSTANCE;
    }

    public SpannableStringBuilder format(String text) {
        return new SpannableStringBuilder(TextFormatter.getInstance().format(text));
    }
}

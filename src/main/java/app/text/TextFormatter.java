package app.text;

import android.text.Html;

/**
 * Turns a chat text (with the server's HTML entities and tags) into the text to show.
 */
public final class TextFormatter {

    private static final TextFormatter INSTANCE = new TextFormatter();

    public static TextFormatter getInstance() {
        return INSTANCE;
    }

    public CharSequence format(String text) {
        if (text == null) {
            return "";
        }
        if (text.indexOf('<') < 0 && text.indexOf('&') < 0) {
            return text;
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}

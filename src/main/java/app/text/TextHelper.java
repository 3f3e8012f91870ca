package app.text;

import android.widget.TextView;

/** Shows a text after a fixed prefix, e.g. "Last visited by " and a date. */
public final class TextHelper {
    private TextHelper() {
    }

    public static void setPrefixedText(String prefix, String text, TextView view) {
        view.setText(prefix + text);
    }

    /** The same text under the name the product cells use, e.g. "₹ " and "250". */
    public static void setConcatText(String prefix, String text, TextView view) {
        setPrefixedText(prefix, text, view);
    }
}

package spans;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * A link of a text: the span and the address it opens (the URL of a URLSpan, else the spanned
 * text).
 */
public final class SpanPair {

    public final Object text;
    public final Object span;

    public SpanPair(Object text, Object span) {
        this.text = text;
        this.span = span;
    }

    public static SpanPair of(TextView view, ClickableSpan span) {
        if (span instanceof URLSpan) {
            return new SpanPair(((URLSpan) span).getURL(), span);
        }
        CharSequence text = view.getText();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            return new SpanPair(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString(), span);
        }
        return new SpanPair(text.toString(), span);
    }
}

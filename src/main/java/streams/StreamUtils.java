/*
 * Helpers for the chat's HTTP exchanges and the styling of message text. readStream drains a
 * response body into a UTF-8 string. writeParams and writeJson serialize a request body into an
 * output stream and then close it. The span helpers change a SpannableStringBuilder in place.
 * applyStyles reads one snapshot of the text taken when it starts and only adds spans, so every
 * offset it computes stays valid. applySpans is applyStyles returning the same builder so that
 * calls can be chained.
 */
package streams;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.util.CommonUtils;

/**
 * The chat SDK's request and text helpers: reading a response, writing a form or JSON body, and
 * the markdown-like styling of chat texts.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The body is copied in 8192-byte chunks, and n is the number of bytes each read actually
        // filled.
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The stream is closed even when a read throws, so the caller gets back a stream it
            // cannot read again.
            in.close();
        }
        // The bytes are decoded once at the end, so a multi-byte character split across two chunks
        // still decodes correctly.
        return out.toString("UTF-8");
    }

    /**
     * Writes the map as a url-encoded form.
     */
    public static void writeParams(OutputStream out, Map params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            // A null value drops the whole pair, including its key. For example, {a=1, b=null,
            // c="x y"} gives "a=1&c=x+y", because URLEncoder turns a space into '+'. Pairs come in
            // the map's own iteration order.
            if (value == null) {
                continue;
            }
            // The '&' goes only between pairs, so there is no leading or trailing separator.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(String.valueOf(key), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        }
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
        // Closing here ends the request body, so the caller must not write to out afterwards.
        // writeJson does the same.
        out.close();
    }

    public static void writeJson(OutputStream out, Object body) throws IOException {
        out.write(CommonUtils.toJsonString(body).getBytes(StandardCharsets.UTF_8));
        out.flush();
        out.close();
    }

    /**
     * Removes every occurrence of marker from the text, keeping the spans of the rest.
     */
    public static void removeOccurrences(SpannableStringBuilder text, String marker) {
        int index;
        // The search restarts from the beginning after each delete because deleting shifts the
        // later positions. For example, "a--b--" with marker "--" becomes "ab".
        while ((index = text.toString().indexOf(marker)) != -1) {
            text.delete(index, index + marker.length());
        }
    }

    /**
     * Draws each marker in the text as a horizontal line (a divider the message asks for).
     */
    public static void appendSeparator(SpannableStringBuilder text, String marker) {
        // The next search starts past the marker just spanned. The marker's characters stay in the
        // text and are only drawn differently.
        for (int at = text.toString().indexOf(marker); at != -1; at = text.toString().indexOf(marker, at + marker.length())) {
            text.setSpan(new android.text.style.ReplacementSpan() {
                @Override
                public int getSize(android.graphics.Paint paint, CharSequence chars, int start, int end, android.graphics.Paint.FontMetricsInt fm) {
                    // The reported width is the marker text's own width, so swapping the glyphs
                    // for a line does not change the layout.
                    return Math.round(paint.measureText(chars, start, end));
                }

                @Override
                public void draw(android.graphics.Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom, android.graphics.Paint paint) {
                    // The line runs across the marker's width at the middle of the line box, in
                    // the paint's current colour.
                    canvas.drawLine(x, (top + bottom) / 2f, x + paint.measureText(chars, start, end), (top + bottom) / 2f, paint);
                }
            }, at, at + marker.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Bold for *text*, the link colour for [label](url) labels, the quote colour for lines
     * starting with "> ", and with bullets the bullet colour for lines starting with "- ".
     */
    public static void applyStyles(SpannableStringBuilder text, int linkColor, int quoteColor, int bulletColor, boolean bullets) {
        String plain = text.toString();
        // Asterisks are paired in order, and the span includes both asterisks (end + 1). For
        // example, in "a *b* c *d", "*b*" turns bold and the lone last '*' is ignored.
        int start = plain.indexOf('*');
        while (start != -1) {
            int end = plain.indexOf('*', start + 1);
            if (end == -1) {
                break;
            }
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = plain.indexOf('*', end + 1);
        }
        int line = 0;
        // The limit -1 keeps trailing empty lines. line advances by each part's length plus one
        // for the newline, so in "x\n> q" the quote starts at offset 2.
        for (String part : plain.split("\n", -1)) {
            if (part.startsWith("> ")) {
                text.setSpan(new ForegroundColorSpan(quoteColor), line, line + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (bullets && part.startsWith("- ")) {
                // Only the leading dash is coloured, not the rest of the line.
                text.setSpan(new ForegroundColorSpan(bulletColor), line, line + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            line += part.length() + 1;
        }
        int label = plain.indexOf('[');
        while (label != -1) {
            // The match starts at the '[' itself, and the next search starts at this "](".
            int close = plain.indexOf("](", label);
            if (close == -1) {
                break;
            }
            // The span covers the label and both brackets but not the url. For example, "[Go](u)"
            // gives label 0 and close 3, so the colour covers offsets 0 to 4, which is "[Go]".
            text.setSpan(new ForegroundColorSpan(linkColor), label, close + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label = plain.indexOf('[', close);
        }
    }

    public static SpannableStringBuilder applySpans(SpannableStringBuilder text, int linkColor, int quoteColor, int bulletColor, boolean bullets) {
        applyStyles(text, linkColor, quoteColor, bulletColor, bullets);
        return text;
    }
}

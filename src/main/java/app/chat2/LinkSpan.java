/*
 * Draws a run of text as an underlined link in the given color; onClick does nothing, so tapping
 * the span triggers no action of its own, and url is only kept on the span.
 */
package app.chat2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {

    public final String url;
    public final int color;

    public LinkSpan(String url, int color) {
        this.color = color;
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(this.color);
    }
}

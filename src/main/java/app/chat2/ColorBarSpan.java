/*
 * Leading-margin span that fills a solid bar down the start edge of every line in a paragraph. It
 * reserves the bar width plus a gap.
 */
package app.chat2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class ColorBarSpan implements LeadingMarginSpan {
    public final int color;
    public final float barWidth;
    public final float gap;

    public ColorBarSpan(float barWidth, float gap, int color) {
        this.color = color;
        this.barWidth = barWidth;
        this.gap = gap;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // The sum is truncated: a bar of 4.5 and a gap of 12 reserve 16 pixels.
        return (int) (this.barWidth + this.gap);
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Paint.Style style = paint.getStyle();
        int oldColor = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.color);
        float left = (float) x;
        // The bar spans the full line height; with dir -1 (right-to-left) the right edge is x -
        // barWidth, so the bar extends leftward from x.
        canvas.drawRect(left, (float) top, dir * this.barWidth + left, (float) bottom, paint);

        paint.setStyle(style);
        paint.setColor(oldColor);
    }
}

/*
 * Leading-margin span that draws a filled circular bullet in front of a paragraph. The margin it
 * reserves is the bullet's diameter plus an indent.
 */
package app.chat2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletSpan implements LeadingMarginSpan {
    public final int indent;
    public final int color;
    public final int radius;
    public static Path circlePath;

    public BulletSpan(int indent, int radius, int color) {
        this.indent = indent;
        this.color = color;
        this.radius = radius;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return this.radius * 2 + this.indent;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draw the bullet only on the first line of the span
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            int oldColor = paint.getColor();
            paint.setColor(this.color);
            paint.setStyle(Paint.Style.FILL);
            // On hardware canvases a cached Path is drawn, with a radius 1.2 larger than the
            // software circle. The static path is built once, from the radius of the first
            // instance to draw this way, and every instance reuses it.
            if (canvas.isHardwareAccelerated()) {
                if (circlePath == null) {
                    Path path = circlePath = new Path();
                    path.addCircle(0.0F, 0.0F, (float) this.radius + 1.2F, Path.Direction.CW);
                }

                canvas.save();
                // The bullet centre sits at x + dir + radius horizontally and midway between the
                // line's top and bottom.
                canvas.translate((float) (x + dir + this.radius), (top + bottom) / 2.0F);
                canvas.drawPath(circlePath, paint);
                canvas.restore();
            } else {
                float centerX = (float) (x + dir + this.radius);
                int circleRadius = this.radius;
                canvas.drawCircle(centerX, (top + bottom) / 2.0F, (float) circleRadius, paint);
            }

            // The paint's colour and style are restored so the text drawn after the margin is
            // unaffected.
            paint.setColor(oldColor);
            paint.setStyle(style);
        }
    }
}

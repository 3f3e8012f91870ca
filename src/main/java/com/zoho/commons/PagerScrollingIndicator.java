/*
 * Draws a centred row of page dots. The dot count and the highlighted index both come from
 * setPosition, and every setter goes through it, so each change triggers a redraw. b() hands this
 * view and a RecyclerView to the given listener's attach.
 */
package com.zoho.commons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.scroll.ScrollingIndicatorListener;

/**
 * A row of dots under a horizontal list of card images: one dot per image, the shown image's dot
 * filled. b() ties it to the list through a ScrollingIndicatorListener.
 */
public class PagerScrollingIndicator extends View {
    public int count;
    public int current;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PagerScrollingIndicator(Context context) {
        super(context);
    }

    public PagerScrollingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(RecyclerView list, ScrollingIndicatorListener listener) {
        listener.attach(this, list);
    }

    public void setPosition(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes what the layout offers; height asks for 24 pixels, held to whatever the
        // parent's spec allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(24, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots scale with height: the radius is a sixth of it and centres sit four radii apart.
        // Example: height 24, width 100 and count 3 give radius 4, step 16 and start (100-32)/2 =
        // 34, so centres land at 34, 50 and 66. A count of 0 draws nothing, and a current outside
        // 0..count-1 leaves every dot grey.
        float radius = getHeight() / 6f;
        float step = radius * 4;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFF424242 : 0xFFBDBDBD);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }

    public void setDotCount(int count) {
        setPosition(count, current);
    }

    public void setCurrentPosition(int current) {
        setPosition(count, current);
    }
}

package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills with a transfer's progress (0 to the maximum), or spins while the progress
 * is not known (indeterminate; d tells which).
 */
public class CircularProgressView extends View {

    /**
     * Whether the ring spins (the progress is not known).
     */
    public boolean d;
    private float progress;
    private float maxProgress = 100f;
    private float sweepStart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    /** The ring's start angle, the progress shown (animated towards the set one), and, while it
     * spins, the arc's sweep and its turn from the start (the animators' update listeners set them). */
    public float g = -90f;
    public float h;
    public float K = 90f;
    public float L;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(0xFF2E7D32);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.h = progress;
        invalidate();
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setIndeterminate(boolean indeterminate) {
        d = indeterminate;
        invalidate();
    }

    /**
     * Stops the spinning, from the start of the ring.
     */
    public void b() {
        d = false;
        sweepStart = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (d) {
            canvas.drawArc(bounds, sweepStart + g + 90f + L, K, false, paint);
            sweepStart = (sweepStart + 10f) % 360f;
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(bounds, g, 360f * Math.min(1f, h / maxProgress), false, paint);
        }
    }
}

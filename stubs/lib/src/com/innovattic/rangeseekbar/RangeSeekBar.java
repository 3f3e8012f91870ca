package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the innovattic range seek bar (not served by Maven Central): a bar from 0 to max
 * with a lower and an upper thumb. A touch moves the nearer thumb and reports to the listener;
 * setMinThumbValue and setMax are what the app calls.
 */
public class RangeSeekBar extends View {
    /** Told when the user starts and stops moving a thumb, and of the values as they change. */
    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int minThumbValue;
    private int maxThumbValue = 100;
    private SeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMax() {
        return max;
    }

    /** The bar's top value; the upper thumb moves to it. */
    public void setMax(int max) {
        this.max = Math.max(0, max);
        maxThumbValue = this.max;
        minThumbValue = Math.min(minThumbValue, this.max);
        invalidate();
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public void setMinThumbValue(int value) {
        minThumbValue = Math.max(0, Math.min(value, maxThumbValue));
        invalidate();
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    public void setMaxThumbValue(int value) {
        maxThumbValue = Math.min(max, Math.max(value, minThumbValue));
        invalidate();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = Math.max(1, getWidth());
        int value = Math.round(Math.max(0f, Math.min(1f, event.getX() / width)) * max);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartedSeeking();
                // fall through: the touch point moves the nearer thumb
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(value - minThumbValue) <= Math.abs(value - maxThumbValue)) setMinThumbValue(value);
                else setMaxThumbValue(value);
                if (listener != null) listener.onValueChanged(minThumbValue, maxThumbValue);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStoppedSeeking();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(48, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float scale = max == 0 ? 0 : getWidth() / (float) max;
        paint.setStrokeWidth(6);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(0, y, getWidth(), y, paint);
        paint.setColor(0xFF2E7D32);
        canvas.drawLine(minThumbValue * scale, y, maxThumbValue * scale, y, paint);
        canvas.drawCircle(minThumbValue * scale, y, 12, paint);
        canvas.drawCircle(maxThumbValue * scale, y, 12, paint);
    }
}

/*
 * A slider control whose thumbs are held as tick indices, left and right, into tickMarks. Changing
 * the mode, the ticks or the interval resets the thumbs to the track's ends without notifying the
 * listener. A touch maps x to the nearest tick and goes through setProgress, which clamps the
 * indices, keeps the range interval, redraws and notifies the listener. onDraw paints the track in
 * G, the selected stretch in F, one dot per tick, and then the thumbs.
 */
package com.zoho.livechat.android.ui.customviews.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The chat's slider card control: a track of tick marks, each with its text, and one thumb
 * (mode 1, a single value) or two (mode 2, a range at least rangeInterval ticks wide). getValues
 * gives the texts of the ticks the thumbs stand on; the listener hears each change.
 */
public class RangeSeekBar extends View {

    /** Told the thumbs' tick positions after they move. */
    public interface OnRangeChangedListener {
        /**
         * left and right are tick indices; in single mode they are equal.
         */
        void onRangeChanged(RangeSeekBar view, int left, int right, boolean isFromUser);
    }

    public static final int MODE_SINGLE = 1;
    public static final int MODE_RANGE = 2;

    /** Colour of the track outside the selection. */
    public int G;
    /** Colour of the selected part of the track. */
    public int F;

    private int seekBarMode = MODE_SINGLE;
    private String[] tickMarks = new String[0];
    private int rangeInterval;
    private int indicatorShowMode;
    private int indicatorBackgroundColor;
    private int dotColor;
    private int dotColorLight;
    private int progressHeight = 8;
    private Drawable thumbDrawable;
    /**
     * Kept within 0 ≤ left ≤ right ≤ last tick when rangeInterval is not negative, and right
     * equals left in single mode.
     */
    private int left;
    private int right;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSeekBarMode(int mode) {
        this.seekBarMode = mode;
        resetThumbs();
    }

    public void setTickMarkTextArray(String[] texts) {
        // A null array becomes an empty one, so getValues and onDraw only ever see a length of
        // zero.
        this.tickMarks = texts == null ? new String[0] : texts;
        resetThumbs();
    }

    public void setRangeInterval(int interval) {
        this.rangeInterval = interval;
        resetThumbs();
    }

    public void setIndicatorShowMode(int mode) {
        this.indicatorShowMode = mode;
    }

    public void setIndicatorBackgroundColor(int color) {
        this.indicatorBackgroundColor = color;
    }

    public void setDotColor(int color) {
        this.dotColor = color;
        invalidate();
    }

    public void setDotColorLight(int color) {
        this.dotColorLight = color;
        invalidate();
    }

    public void setProgressHeight(int height) {
        this.progressHeight = height;
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        this.thumbDrawable = drawable;
        invalidate();
    }

    public void setOnRangeChangeListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Applies the track colours (G, F) set by the caller. */
    public void d() {
        invalidate();
    }

    /** The left thumb's tick, and for a range the right thumb's. */
    public int getLeftIndex() {
        return left;
    }

    public int getRightIndex() {
        return right;
    }

    /** Moves the thumbs to the given ticks, as a drag would, and tells the listener. */
    public void setProgress(int leftIndex, int rightIndex) {
        // The last index is 0 for an empty tick array, so the thumbs then clamp to 0.
        int last = Math.max(tickMarks.length - 1, 0);
        left = Math.max(0, Math.min(leftIndex, last));
        if (seekBarMode == MODE_RANGE) {
            // Right is at least left plus the interval, capped at the last tick.
            right = Math.max(Math.min(rightIndex, last), Math.min(left + rangeInterval, last));
            // Near the end the cap can leave the range too narrow, so left moves back. With 5
            // ticks, interval 2 and setProgress(3, 3): left is 3, right is max(3, 4) = 4, and
            // since 4 − 3 < 2, left becomes 2.
            if (right - left < rangeInterval) {
                left = Math.max(0, right - rangeInterval);
            }
        } else {
            right = left;
        }
        invalidate();
        if (listener != null) {
            // isFromUser is true here even when code, not a touch, calls setProgress.
            listener.onRangeChanged(this, left, right, true);
        }
    }

    public ArrayList<String> getValues() {
        ArrayList<String> values = new ArrayList<>();
        // Returns an empty list rather than indexing an empty array.
        if (tickMarks.length == 0) {
            return values;
        }
        values.add(tickMarks[left]);
        if (seekBarMode == MODE_RANGE) {
            values.add(tickMarks[right]);
        }
        return values;
    }

    private void resetThumbs() {
        left = 0;
        // A range starts across the whole track. A reset neither applies rangeInterval nor tells
        // the listener.
        right = seekBarMode == MODE_RANGE ? Math.max(tickMarks.length - 1, 0) : 0;
        invalidate();
    }

    private int tickAt(float x) {
        // Before layout the width is 0, and with fewer than two ticks there is no step, so the
        // first tick is used.
        if (tickMarks.length <= 1 || getWidth() == 0) {
            return 0;
        }
        float step = (float) getWidth() / (tickMarks.length - 1);
        // Rounds to the nearest tick. With width 400 and 5 ticks the step is 100, so x = 160 gives
        // tick 2. A touch past either edge gives an index outside the range, which setProgress
        // clamps.
        return Math.round(x / step);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            int tick = tickAt(event.getX());
            // In range mode the nearer thumb moves, and a tie moves the left one. With left 1 and
            // right 3, a touch at tick 2 moves the left thumb.
            if (seekBarMode == MODE_RANGE && Math.abs(tick - right) < Math.abs(tick - left)) {
                setProgress(left, tick);
            } else {
                // In single mode the touched tick is both values.
                setProgress(tick, seekBarMode == MODE_RANGE ? right : tick);
            }
            return true;
        }
        // Other actions, such as lifting the finger, go to the default View handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four times the bar's thickness and at least 24 px; a progressHeight of 8 gives 32.
        int height = Math.max(progressHeight * 4, 24);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(progressHeight);
        paint.setColor(G);
        // The whole track is drawn first in G, and the selected part is drawn over it in F.
        canvas.drawLine(0, y, getWidth(), y, paint);
        if (tickMarks.length > 1) {
            float step = (float) getWidth() / (tickMarks.length - 1);
            paint.setColor(F);
            // In single mode the selection runs from the start of the track to the thumb.
            canvas.drawLine(seekBarMode == MODE_RANGE ? left * step : 0, y, right * step, y, paint);
            for (int i = 0; i < tickMarks.length; i++) {
                // Dots inside the selection use the light colour.
                paint.setColor(i >= left && i <= right ? dotColorLight : dotColor);
                canvas.drawCircle(i * step, y, progressHeight / 2f, paint);
            }
            // Thumbs are drawn last so they cover the dots beneath them.
            drawThumb(canvas, left * step, y);
            if (seekBarMode == MODE_RANGE) {
                drawThumb(canvas, right * step, y);
            }
        }
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        // With no drawable set, no thumb is drawn.
        if (thumbDrawable == null) {
            return;
        }
        // The thumb is a square reaching twice the bar's thickness from the centre; a
        // progressHeight of 8 gives 32 × 32.
        int r = progressHeight * 2;
        thumbDrawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        thumbDrawable.draw(canvas);
    }
}

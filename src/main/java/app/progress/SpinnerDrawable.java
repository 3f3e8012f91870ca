/*
 * Draws an indeterminate circular progress spinner. One ValueAnimator runs from 0 to 1 at a linear
 * rate and repeats without end. On each frame, AnimatorUpdater mode 0 recomputes the ring's color,
 * trim fractions and rotation in the shared RingState through updateRingColor and updateRing, then
 * invalidates. RingAnimatorListener carries that state across cycle boundaries, and draw turns the
 * RingState plus the drawable's rotation into an arc. The finishing flag and animationCount are
 * shared with that listener, and start and stop reset the state.
 */
package app.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import c1.b_2;

import v.e_2;

public final class SpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final b_2 materialInterpolator = new b_2();
    /**
     * A single-color array, so the color index never advances past 0 and the end-of-cycle blend
     * goes from the color to itself.
     */
    public static final int[] DEFAULT_COLORS = {-16777216};
    public ValueAnimator animator;
    /**
     * Cycles completed since the animator last started; each one adds 216 degrees to the
     * whole-spinner rotation.
     */
    public float animationCount;
    /**
     * Set by start when an arc is still visible; while true, updateRing collapses the arc instead
     * of running the grow-and-shrink cycle.
     */
    public boolean finishing;
    /**
     * Whole-drawable rotation in degrees, applied around the bounds center in draw, separate from
     * the ring's own rotation in turns.
     */
    public float rotation;
    public final RingState ring;

    public SpinnerDrawable(Context context) {
        // getClass is called only for its side effect of throwing when context is null.
        context.getClass();
        context.getResources();
        RingState ringState = new RingState();
        this.ring = ringState;
        int[] colors = DEFAULT_COLORS;
        ringState.colors = colors;
        ringState.colorIndex = 0;
        ringState.color = colors[0];
        ringState.strokeWidth = 2.5f;
        ringState.paint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        progressAnimator.addUpdateListener(new AnimatorUpdater(0, this, ringState));
        // Repeat count -1 and mode 1 are ValueAnimator.INFINITE and RESTART, so each cycle runs
        // from 0 to 1 again and fires onAnimationRepeat.
        progressAnimator.setRepeatCount(-1);
        progressAnimator.setRepeatMode(1);
        progressAnimator.setInterpolator(linearInterpolator);
        progressAnimator.addListener(new RingAnimatorListener(this, ringState));
        this.animator = progressAnimator;
    }

    // During the last quarter of a cycle the color blends toward the next one.
    public static void updateRingColor(float interpolatedTime, RingState ringState) {
        int color;
        if (interpolatedTime > 0.75f) {
            // Maps t from 0.75..1 to 0..1; e.g. t 0.875 gives 0.5, so a red channel going from 200
            // to 100 becomes 200 + (int)(-50) = 150.
            float fraction = (interpolatedTime - 0.75f) / 0.25f;
            int[] colors = ringState.colors;
            int colorIndex = ringState.colorIndex;
            int startColor = colors[colorIndex];
            int endColor = colors[(colorIndex + 1) % colors.length];
            int startAlpha = (startColor >> 24) & 255;
            int startRed = (startColor >> 16) & 255;
            int startGreen = (startColor >> 8) & 255;
            int startBlue = startColor & 255;
            // Each channel is masked to 0..255 before blending and the result lies between the two
            // source values, so shifting it back does not spill into a neighboring channel.
            color = (startBlue + (int) (fraction * ((endColor & 255) - startBlue)))
                    | ((startAlpha + (int) ((((endColor >> 24) & 255) - startAlpha) * fraction)) << 24)
                    | ((startRed + (int) ((((endColor >> 16) & 255) - startRed) * fraction)) << 16)
                    | ((startGreen + (int) ((((endColor >> 8) & 255) - startGreen) * fraction)) << 8);
        } else {
            color = ringState.colors[ringState.colorIndex];
        }
        ringState.color = color;
    }

    public final void updateRing(float interpolatedTime, RingState ringState, boolean lastFrame) {
        if (this.finishing) {
            updateRingColor(interpolatedTime, ringState);
            // Rotation target in turns: the floor of rotationStart over 0.8, plus 1, e.g.
            // rotationStart 0.42 gives 0 + 1 = 1.
            float targetRotation = (float) (Math.floor(ringState.rotationStart / 0.8f) + 1.0d);
            float startTrimStart = ringState.startTrimStart;
            float endTrimStart = ringState.endTrimStart;
            // Start trim moves from its start value up to 0.01 below the held end trim, so by t 1
            // the arc shrinks to a hundredth of a turn.
            ringState.startTrim = (((endTrimStart - 0.01f) - startTrimStart) * interpolatedTime) + startTrimStart;
            ringState.endTrim = endTrimStart;
            float rotationStart = ringState.rotationStart;
            ringState.rotation = e_2.a(targetRotation, rotationStart, interpolatedTime, rotationStart);
        } else if (interpolatedTime != 1.0f || lastFrame) {
            float rotationStart = ringState.rotationStart;
            b_2 interpolator = materialInterpolator;
            float startTrim;
            float endTrim;
            // First half: start trim holds while end trim sits 0.01 plus 0.79 of the interpolated
            // progress ahead of it.
            if (interpolatedTime < 0.5f) {
                startTrim = ringState.startTrimStart;
                endTrim = interpolator.getInterpolation(interpolatedTime / 0.5f) * 0.79f + 0.01f + startTrim;
            } else {
                // Second half: end trim holds 0.79 past the cycle's start and start trim follows,
                // leaving a gap of 0.01 plus 0.79 of the unfinished interpolated progress.
                endTrim = ringState.startTrimStart + 0.79f;
                startTrim = endTrim - ((1.0f - interpolator.getInterpolation((interpolatedTime - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // The ring itself advances 0.21 of a turn per cycle; the canvas rotation adds 216
            // degrees per cycle, e.g. t 0.5 with animationCount 2 gives 540 degrees.
            float ringRotation = 0.20999998f * interpolatedTime + rotationStart;
            float groupRotation = (interpolatedTime + this.animationCount) * 216.0f;
            ringState.startTrim = startTrim;
            ringState.endTrim = endTrim;
            ringState.rotation = ringRotation;
            this.rotation = groupRotation;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ringState = this.ring;
        RectF rectF = ringState.arc;
        // With positive padding the radius is padding plus half the stroke; otherwise it fits the
        // bounds, e.g. 48 by 48 with stroke 2.5 gives 24 - 1.25 = 22.75.
        float radius = ringState.padding + (ringState.strokeWidth / 2.0f);
        float arrowScale = ringState.arrowScale;
        if (ringState.padding <= 0.0f) {
            radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((0 * arrowScale) / 2.0f, ringState.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        float startTrim = ringState.startTrim;
        float ringRotation = ringState.rotation;
        // Trims and ring rotation are in turns, so multiplying by 360 yields degrees; the sweep
        // reduces to (endTrim - startTrim) * 360.
        float startAngle = (startTrim + ringRotation) * 360.0f;
        float sweepAngle = ((ringState.endTrim + ringRotation) * 360.0f) - startAngle;
        Paint paint = ringState.paint;
        paint.setColor(ringState.color);
        paint.setAlpha(ringState.alpha);
        float inset = ringState.strokeWidth / 2.0f;
        // The background circle is drawn half a stroke inside the arc's path, then the rectangle
        // is restored so the arc uses the full radius.
        rectF.inset(inset, inset);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ringState.circlePaint);
        rectF.inset(-inset, -inset);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
        if (ringState.showArrow) {
            Path path = ringState.arrowPath;
            if (path == null) {
                Path newPath = new Path();
                ringState.arrowPath = newPath;
                newPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }
            float arcRadius = Math.min(rectF.width(), rectF.height()) / 2.0f;
            float halfArrowWidth = (0 * arrowScale) / 2.0f;
            ringState.arrowPath.moveTo(0.0f, 0.0f);
            ringState.arrowPath.lineTo(0 * arrowScale, 0.0f);
            ringState.arrowPath.lineTo(halfArrowWidth, 0 * arrowScale);
            ringState.arrowPath.offset((arcRadius + rectF.centerX()) - halfArrowWidth, (ringState.strokeWidth / 2.0f) + rectF.centerY());
            ringState.arrowPath.close();
            Paint arrowPaint = ringState.arrowPaint;
            arrowPaint.setColor(ringState.color);
            arrowPaint.setAlpha(ringState.alpha);
            canvas.save();
            // Rotating by startAngle + sweepAngle places the arrow at the arc's end angle; the
            // nested save and restore keep this from affecting the outer rotation.
            canvas.rotate(startAngle + sweepAngle, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ringState.arrowPath, ringState.arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        // The alpha is applied to the arc and arrow paints at draw time.
        this.ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the arc paint gets the filter; the circle and arrow paints are unchanged.
        this.ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        this.animator.cancel();
        RingState ringState = this.ring;
        ringState.startTrimStart = ringState.startTrim;
        ringState.endTrimStart = ringState.endTrim;
        ringState.rotationStart = ringState.rotation;
        // A visible arc gets a 666 ms collapsing run, half the 1332 ms cycle; at the first repeat,
        // RingAnimatorListener clears finishing and restarts at full length.
        if (ringState.endTrim != ringState.startTrim) {
            this.finishing = true;
            this.animator.setDuration(666L);
            this.animator.start();
            return;
        }
        ringState.colorIndex = 0;
        ringState.color = ringState.colors[0];
        ringState.startTrimStart = 0.0f;
        ringState.endTrimStart = 0.0f;
        ringState.rotationStart = 0.0f;
        ringState.startTrim = 0.0f;
        ringState.endTrim = 0.0f;
        ringState.rotation = 0.0f;
        this.animator.setDuration(1332L);
        this.animator.start();
    }

    @Override
    public final void stop() {
        // Resets both rotations, the trims and the color so the next start takes the fresh-cycle
        // path, since endTrim then equals startTrim at 0.
        this.animator.cancel();
        this.rotation = 0.0f;
        RingState ringState = this.ring;
        if (ringState.showArrow) {
            ringState.showArrow = false;
        }
        ringState.colorIndex = 0;
        ringState.color = ringState.colors[0];
        ringState.startTrimStart = 0.0f;
        ringState.endTrimStart = 0.0f;
        ringState.rotationStart = 0.0f;
        ringState.startTrim = 0.0f;
        ringState.endTrim = 0.0f;
        ringState.rotation = 0.0f;
        invalidateSelf();
    }
}

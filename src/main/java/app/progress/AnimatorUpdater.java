/*
 * Applies each frame of a ValueAnimator to one of several targets picked by mode: the spinner
 * ring's color and trims, a text view's uniform scale, a layout height applied through the owner,
 * or the x of a view's WindowManager.LayoutParams. owner and extra are untyped, so each mode
 * relies on the caller passing objects of the types its branch casts to, or the cast fails at
 * runtime.
 */
package app.progress;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zoho.livechat.android.operation.LauncherBubble;

import wg.o_2;

// Shared update listener; the mode selects which target the animated value is applied to.
public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;

    public final Object owner;

    public final Object extra;

    public AnimatorUpdater(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        Object owner = this.owner;
        Object extra = this.extra;
        switch (mode) {
            case 0:
                // SpinnerDrawable builds this mode with itself as owner and its RingState as
                // extra; color is set before the ring so the non-finishing path of updateRing
                // keeps the blended color.
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SpinnerDrawable spinnerDrawable = (SpinnerDrawable) owner;
                RingState ring = (RingState) extra;
                spinnerDrawable.getClass();
                SpinnerDrawable.updateRingColor(progress, ring);
                spinnerDrawable.updateRing(progress, ring, false);
                spinnerDrawable.invalidateSelf();
                return;
            case 1:
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((TextView) extra).setScaleX(scale);
                ((TextView) extra).setScaleY(scale);
                return;
            case 3:
                int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams heightParams = (ViewGroup.LayoutParams) extra;
                heightParams.height = height;
                ((o_2) owner).e.setLayoutParams(heightParams);
                return;
            // Mode 2 and any unlisted mode land here; the animator must carry a value named x,
            // since a missing name gives null and the unboxing throws.
            default:
                int x = ((Integer) valueAnimator.getAnimatedValue("x")).intValue();
                View view = (View) extra;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                layoutParams.x = x;
                ((LauncherBubble) owner).K.updateViewLayout(view, layoutParams);
                return;
        }
    }
}

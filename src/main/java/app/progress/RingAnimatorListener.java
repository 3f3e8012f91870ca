/*
 * Drives the spinner across the cycle boundaries of its repeating animator. Each repeat closes out
 * the finished cycle, makes its end state the start of the next and advances the color, and each
 * start resets the cycle count.
 */
package app.progress;

import android.animation.Animator;

public final class RingAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerDrawable drawable;
    public final RingState ring;

    public RingAnimatorListener(SpinnerDrawable spinnerDrawable, RingState ringState) {
        this.drawable = spinnerDrawable;
        this.ring = ringState;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        SpinnerDrawable spinnerDrawable = this.drawable;
        RingState ringState = this.ring;
        // Outside finishing, updateRing skips t equal to 1 unless lastFrame is true, so this call
        // is where the closing frame of a cycle is computed.
        spinnerDrawable.updateRing(1.0f, ringState, true);
        ringState.startTrimStart = ringState.startTrim;
        ringState.endTrimStart = ringState.endTrim;
        ringState.rotationStart = ringState.rotation;
        int nextIndex = ringState.colorIndex + 1;
        int[] colors = ringState.colors;
        // The index wraps, e.g. three colors at index 2 go to 0; with the single default color it
        // stays 0.
        ringState.colorIndex = nextIndex % colors.length;
        ringState.color = colors[ringState.colorIndex];
        if (spinnerDrawable.finishing) {
            spinnerDrawable.finishing = false;
            // After the shortened collapsing run, the animator restarts at the full cycle length
            // and the arrow is hidden.
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            if (ringState.showArrow) {
                ringState.showArrow = false;
                return;
            }
            return;
        }
        spinnerDrawable.animationCount += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.drawable.animationCount = 0.0f;
    }
}

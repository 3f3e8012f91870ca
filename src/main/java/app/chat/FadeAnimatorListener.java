/*
 * Completes the three fades that VoteAnimationListener starts on an article detail screen. Modes 0
 * and 1 hide the lottie view and the vote layout once their fade-out ends. Mode 2 reveals the
 * thanks layout as its fade-in begins.
 */
package app.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final VoteAnimationListener fragment;

    public final int mode;

    public FadeAnimatorListener(VoteAnimationListener f, int type) {
        super();
        this.mode = type;
        this.fragment = f;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                super.onAnimationEnd(animation);
                // After fading to alpha 0 the view is also set GONE, so it stops taking layout
                // space and touches.
                fragment.owner.lottieView.setVisibility(View.GONE);
                break;
            }
            case 1: {
                super.onAnimationEnd(animation);
                fragment.owner.voteLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                super.onAnimationEnd(animation);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 2: {
                super.onAnimationStart(animation);
                // The thanks layout is made visible at alpha 0 as its fade to 1 starts, so it
                // appears from transparent instead of flashing at full opacity.
                fragment.owner.thanksLayout.setVisibility(View.VISIBLE);
                fragment.owner.thanksLayout.setAlpha(0);
                break;
            }
            default: {
                super.onAnimationStart(animation);
            }
        }
    }
}

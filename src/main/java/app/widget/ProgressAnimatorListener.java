/*
 * Routes each animation frame's value into one field of a CircularProgressView, picked by the mode
 * fixed at construction.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.zoho.livechat.android.ui.customviews.CircularProgressView;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final CircularProgressView view;

    public ProgressAnimatorListener(CircularProgressView view, int i){
        mode = i;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Modes 0 and 2 both write L, 1 writes K, and 3 writes g, each followed by invalidate;
        // mode 4 and any other mode write h without invalidate, so that change shows only when the
        // view is next redrawn.
        switch (mode) {
            case 0:
                view.L = (Float) valueAnimator.getAnimatedValue();
                view.invalidate();
                break;
            case 1:
                view.K = (Float) valueAnimator.getAnimatedValue();
                view.invalidate();
                break;
            case 2:
                view.L = (Float) valueAnimator.getAnimatedValue();
                view.invalidate();
                break;
            case 3:
                view.g = (Float) valueAnimator.getAnimatedValue();
                view.invalidate();
                break;
            case 4:
                view.h = (Float) valueAnimator.getAnimatedValue();
                break;
            default:
                view.h = (Float) valueAnimator.getAnimatedValue();
                break;
        }
    }
}

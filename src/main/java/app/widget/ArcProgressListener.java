/*
 * Drives a CircularProgressView from a ValueAnimator: each frame writes the animated value into K,
 * derives g from it, and redraws the view.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.zoho.livechat.android.ui.customviews.CircularProgressView;

/**Update view animation for single arc*/
public final class ArcProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView progressView;

    public final float offsetValue;
    public final float totalValue;

    public ArcProgressListener(CircularProgressView progressView, float totalValue, float offsetValue){
        this.progressView = progressView;
        this.totalValue = totalValue;
        this.offsetValue = offsetValue;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final Float value = (Float) animation.getAnimatedValue();
        progressView.K = value;

        // With totalValue 360 and offset 0, an animated 90 gives g = 270.
        progressView.g = totalValue - progressView.K + offsetValue;
        progressView.invalidate();
    }
}

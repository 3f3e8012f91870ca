/*
 * Runs when a vote animation ends on an article detail screen. It writes the new count into the
 * like or dislike label. After a 1000 ms pause it fades out the lottie view and the vote layout
 * while fading in the thanks layout, all in 200 ms. FadeAnimatorListener hides the faded views and
 * reveals the thanks view.
 */
package app.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public final class VoteAnimationListener extends AnimatorListenerAdapter {
    public final boolean disliked;

    public final ArticleDetailFragment owner;

    /**
     * The count to display, already including the new vote; VoteClickListener passes the stored
     * count plus one.
     */
    public final int count;

    public VoteAnimationListener(ArticleDetailFragment owner, boolean disliked, int count) {
        super();
        this.owner = owner;
        this.disliked = disliked;
        this.count = count;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The disliked flag picks which label gets the new count.
        if (disliked) {
            owner.dislikeCountView.setText(String.valueOf(count));
        } else {
            owner.likeCountView.setText(String.valueOf(count));
        }
        long duration = 200L;
        // A linear interpolator gives the three fades an even rate.
        TimeInterpolator interpolator =
                new LinearInterpolator();
        ObjectAnimator lottieAnimation = ObjectAnimator.ofFloat(
                owner.lottieView, "alpha", 0);
        lottieAnimation.setDuration(duration);
        lottieAnimation.setInterpolator(interpolator);
        lottieAnimation.addListener(new FadeAnimatorListener(this, 0));
        ObjectAnimator computedAnimation = ObjectAnimator.ofFloat(
                owner.voteLayout, "alpha", 0);
        computedAnimation.setDuration(duration);
        computedAnimation.setInterpolator(interpolator);
        computedAnimation.addListener(new FadeAnimatorListener(this, 1));
        ObjectAnimator transitionInAnimation = ObjectAnimator.ofFloat(
                owner.thanksLayout, "alpha", 1);
        transitionInAnimation.setDuration(duration);
        transitionInAnimation.setInterpolator(interpolator);
        transitionInAnimation.addListener(new FadeAnimatorListener(this, 2));
        AnimatorSet animatorSet = new AnimatorSet();
        // All three fades start together after the 1000 ms delay, so the updated count stays
        // readable for a moment first.
        animatorSet.play(lottieAnimation).with(computedAnimation).with(transitionInAnimation).after(1000);
        animatorSet.start();
    }
}

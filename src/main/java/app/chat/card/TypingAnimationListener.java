package app.chat.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Starts the typing dots' animation again each time it ends, while the row is on screen.
 */
public final class TypingAnimationListener extends AnimatorListenerAdapter {

    public final TypingIndicatorHolder holder;

    public TypingAnimationListener(TypingIndicatorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (holder.itemView.isAttachedToWindow() && holder.animatorSet == animation) {
            animation.start();
        }
    }
}

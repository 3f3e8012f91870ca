package app.feed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click on a community post's media (kind 8): runs the media list's callback, which opens the
 * post.
 */
public final class CommunityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CommunityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Function0) target).invoke();
    }
}

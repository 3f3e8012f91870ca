/*
 * When the launcher bubble's animation ends, clamps the bubble's window position to the usable
 * screen and applies it through the bubble's window manager. It then stores that position scaled
 * to the display's real height. Cancel, repeat and start do nothing.
 */
package com.zoho.livechat.android.operation;

import android.animation.Animator;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.visitor.SessionManager;

import app.util.CommonUtils;

public final class BubbleAnimationListener implements Animator.AnimatorListener {
    public final int bottomInset;
    public final LauncherBubble bubble;
    public final View container;
    public final int topInset;

    /**
     * The insets are subtracted from bubble.screenHeight to get the largest allowed y; container
     * is the view whose layout is updated and whose measured width limits x.
     */
    public BubbleAnimationListener(final LauncherBubble bubble, final int topInset, final int bottomInset, final FrameLayout container) {
        this.bubble = bubble;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.container = container;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Without layout params there is no window position to clamp, so nothing is done.
        if (bubble.layoutParams != null) {
            final int orientation = SessionManager.operation.context.getResources().getConfiguration().orientation;
            final Point point = new Point();
            ((WindowManager) SessionManager.operation.context.getSystemService("window")).getDefaultDisplay().getRealSize(point);
            // Real display height, used below to scale the stored y.
            final float n = point.y;
            final int adjustedHeight = this.bubble.screenHeight - this.topInset - this.bottomInset;
            int statusBarHeight = adjustedHeight;
            // When orientation equals 2, the system status_bar_height dimension is also
            // subtracted, or 0 if that resource id is not found; statusBarHeight holds this y
            // limit, not the bar's height.
            if (orientation == 2) {
                final Resources resources = SessionManager.operation.context.getResources();
                final int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                int dimensionPixelSize = 0;
                if (identifier > 0) {
                    dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                }
                statusBarHeight = adjustedHeight - dimensionPixelSize;
            }
            // Keeps the right edge on screen: with screenWidth 1080 and a container 150 wide, x is
            // at most 930. x is not raised to 0 here.
            this.bubble.layoutParams.x = Math.min(this.bubble.screenWidth - this.container.getMeasuredWidth(), this.bubble.layoutParams.x);
            // y is clamped to 0..limit; with screenHeight 1920 and insets 60 and 120 the limit is
            // 1740, so y 1800 becomes 1740.
            this.bubble.layoutParams.y = Math.max(Math.min(statusBarHeight, this.bubble.layoutParams.y), 0);
            this.bubble.windowManager.updateViewLayout(this.container, this.bubble.layoutParams);
            // Stores x floored at 0 and y scaled from the usable height to the real height: real
            // height 2000, limit 1600, y 800 saves 1000.
            CommonUtils.saveLauncherX(Math.max(this.bubble.layoutParams.x, 0), Math.max((int)(n / statusBarHeight * this.bubble.layoutParams.y), 0));
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}

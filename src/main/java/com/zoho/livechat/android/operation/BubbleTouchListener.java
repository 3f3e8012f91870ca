/*
 * Drives the launcher bubble by touch. A gesture the bubble's detector accepts opens chat, action
 * 0 records where a drag starts, action 2 moves the bubble window with the finger, and action 1
 * snaps it to the nearer screen edge. startX, startY, touchX and touchY carry state from action 0
 * to later action 2 events, so a move depends on an earlier action 0.
 */
package com.zoho.livechat.android.operation;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.chat2.ChatUtils;

public final class BubbleTouchListener implements View.OnTouchListener {
    public final LauncherBubble bubble;
    public final FrameLayout container;
    public final FrameLayout launcherView;
    public int startX;
    public int startY;
    public float touchX;
    public float touchY;

    public BubbleTouchListener(final LauncherBubble bubble, final FrameLayout launcherView, final FrameLayout container) {
        this.bubble = bubble;
        this.launcherView = launcherView;
        this.container = container;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent motionEvent) {
        // The detector sees every event first; when it reports one as handled, performClick runs,
        // chat opens and the event goes no further.
        if (bubble.gestureDetector.onTouchEvent(motionEvent)) {
            v.performClick();
            try {
                ChatUtils.openChat(bubble.activity);
            } catch (final Exception ex) {
                ChatUtils.logException(ex);
            }
            return true;
        }
        final int action = motionEvent.getAction();
        switch (action) {
            default: {
                // Action 4 is consumed; every other unlisted action is left to other handlers.
                if (action == 4) {
                    return true;
                }
                return false;
            }
            case 0: {
                // Moves in action 2 are ignored while isAnimating stays true.
                bubble.isAnimating = true;
                new Handler().postDelayed(new androidx.activity.e_2(29, this), 10L);
                // If layoutParams is null, the start position from the previous gesture is kept.
                if (bubble.layoutParams != null) {
                    startX = bubble.layoutParams.x;
                    startY = bubble.layoutParams.y;
                }
                touchX = motionEvent.getRawX();
                touchY = motionEvent.getRawY();
                // Slides launcherView's translationX back to 0 over 200 ms at constant speed.
                final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.launcherView, "translationX", new float[] { 0.0f });
                ofFloat.setDuration(200L);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.start();
                return true;
            }
            case 1: {
                int n2;
                int n3;
                // A release on the right half animates x from the touch point to screenWidth; on
                // the left half it animates from touch x minus the bubble width to 0. With
                // screenWidth 1080, a release at 800 goes from 800 to 1080; a release at 300 with
                // a 150-wide bubble goes from 150 to 0.
                if ((int) motionEvent.getRawX() > bubble.screenWidth / 2) {
                    n2 = (int)motionEvent.getRawX();
                    n3 = bubble.screenWidth;
                }
                else {
                    n2 = (int)motionEvent.getRawX() - bubble.bubbleView.getWidth();
                    n3 = 0;
                }
                // The swap leaves n3 as the start x and n2 as the end x, the order animateBubble
                // takes them; y stays at the touch y.
                int i = n2;
                n2 = n3;
                n3 = i;
                LauncherBubble.animateBubble(bubble, this.container, n3, n2, (int)motionEvent.getRawY(), (int)motionEvent.getRawY());
                LauncherBubble.updateContainer(this.launcherView);
                return true;
            }
            case 2: {
                if (!bubble.isAnimating) {
                    // The new position is the start plus the finger's travel: startX 100, touch at
                    // 500 and now at 560 give x 160.
                    final int n4 = this.startX + (int)(motionEvent.getRawX() - this.touchX);
                    final int n5 = this.startY + (int)(motionEvent.getRawY() - this.touchY);
                    if (bubble.layoutParams != null) {
                        bubble.layoutParams.y = n5;
                        bubble.layoutParams.x = n4;
                        bubble.windowManager.updateViewLayout(this.container, bubble.layoutParams);
                    }
                }
                return true;
            }
        }
    }
}

/*
 * Refreshes the chat launcher for the bubble it holds. Type 0 defers to bubble.refresh(). Any
 * other type restyles, hides or shows the launcher drawn in the bubble's current activity, and
 * exceptions in that path are logged, not thrown.
 */
package com.zoho.livechat.android.operation;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat2.ChatUtils;

import com.criyagen.R;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.WeakHashMap;

import app.session.ChatSessionHolder;


import app.chat4.VisitorFormFetcher;

import app.visitor.ThemeUtils;


import app.util.CommonUtils;

public final class LauncherRefreshTask implements Runnable {
    public final int type;
    public final LauncherBubble bubble;

    public LauncherRefreshTask(final LauncherBubble bubble, final int type) {
        this.type = type;
        this.bubble = bubble;
    }

    @Override
    public final void run() {
        // A hold the app has since replaced (its app restarted) shows nothing.
        if (bubble != app.visitor.SessionManager.operation) {
            return;
        }
        // isDrawn is true only when the stored layout has both the launcher image and badge views,
        // which also guarantees that layout is non-null further down.
        boolean isDrawn = false;
        switch (type) {
            case 0:
                bubble.refresh();
                break;
            default:
                try {
                    // Nothing is done without an activity or while ChatSessionHolder.chatActive is
                    // true.
                    if (bubble.activity != null && !ChatSessionHolder.chatActive) {
                        ChatUtils.logDebug("refreshChatBubble | activity name: " + bubble.activity.getClass().getCanonicalName());
                        // Launcher layouts are stored by activity hashCode, so the lookup finds
                        // whatever layout was stored under this activity's hash code.
                        final ViewGroup layout = (bubble.activity == null) ? null : (ViewGroup) ChatSessionHolder.launcherViews.get(bubble.activity.hashCode());
                        ImageView imageView = null;
                        TextView badgeTextView = null;
                        if (layout != null) {
                            imageView = layout.findViewById(R.id.siq_launcher_image);
                            badgeTextView = layout.findViewById(R.id.siq_launcher_badge);
                            // The badge font is set even when the image view is missing.
                            if (badgeTextView != null) {
                                badgeTextView.setTypeface(CommonUtils.regularTypeface);
                            }
                        }
                        if (imageView != null && badgeTextView != null) {
                            isDrawn = true;
                        }
                        if (isDrawn) {
                            if (bubble.canShowLauncher(bubble.activity)) {
                                ChatUtils.logDebug("refreshChatBubble | updating launcher");
                                // Colors are read through a wrapper applying ThemeUtils.themeResId
                                // over the layout's context, so the attributes resolve from that
                                // theme.
                                final ContextThemeWrapper xtheme = new ContextThemeWrapper(layout.getContext(), ThemeUtils.themeResId);
                                // Each view gets a new GradientDrawable of shape 1 filled with its
                                // theme color; the image's drawable is also sized to 2 dp on each
                                // side.
                                final GradientDrawable gradientDrawable1 = new GradientDrawable();
                                gradientDrawable1.setShape(1);
                                gradientDrawable1.setColor(ThemeUtils.getThemeColor(xtheme, R.attr.siq_launcher_backgroundcolor));
                                gradientDrawable1.setSize(CommonUtils.dpToPx(2.0f), CommonUtils.dpToPx(2.0f));
                                androidx.core.view.ViewCompat.setBackground(imageView, gradientDrawable1);
                                final GradientDrawable gradientDrawable2 = new GradientDrawable();
                                gradientDrawable2.setShape(1);
                                gradientDrawable2.setColor(ThemeUtils.getThemeColor(xtheme, R.attr.siq_launcher_unreadbadge_backgroundcolor));
                                androidx.core.view.ViewCompat.setBackground(badgeTextView, gradientDrawable2);
                                // VisitorFormFetcher is started with the bubble and both views
                                // after the backgrounds are set; the image is then invalidated so
                                // it redraws.
                                new VisitorFormFetcher(bubble, imageView, badgeTextView).start();
                                imageView.invalidate();
                            } else {
                                // A drawn launcher that the bubble may no longer show is hidden.
                                bubble.hideLauncher(bubble.activity);
                            }
                        } else if (bubble.canShowLauncher(bubble.activity)) {
                            bubble.showLauncher(bubble.activity);
                        }
                    }
                } catch (final Exception ex) {
                    ChatUtils.logException(ex);
                }
                break;
        }
    }
}

/*
 * Handles a click on a launcher bubble view. Type 0 expands the bubble, and any other type opens
 * chat for the bubble's activity, logging the exception rather than throwing if that fails.
 */
package com.zoho.livechat.android.operation;

import android.view.View;

import app.chat2.ChatUtils;

public final class BubbleClickListener implements View.OnClickListener {
    public final int type;
    public final LauncherBubble bubble;

    public BubbleClickListener(final LauncherBubble bubble, final int type) {
        this.type = type;
        this.bubble = bubble;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                bubble.setExpanded(true);
                break;
            default:
                try {
                    ChatUtils.openChat(bubble.activity);
                } catch (final Exception ex) {
                    ChatUtils.logException(ex);
                }
                break;
        }
    }
}

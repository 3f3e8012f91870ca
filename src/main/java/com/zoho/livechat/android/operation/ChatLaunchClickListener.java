/*
 * Handles clicks for a popup view shown over the activity of the launcher bubble held in host.c.
 * host.c is cast to LauncherBubble on each use and must be one, or a ClassCastException follows.
 * Both types first remove popupView from the activity's window at once. Type 0 then expands the
 * bubble; any other type clears pending items and opens ChatActivity.
 */
package com.zoho.livechat.android.operation;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.chat2.ChatUtils;

import com.zoho.livechat.android.ui.activities.ChatActivity;

import app.message.ChatSession;

public final class ChatLaunchClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.appcompat.widget.c_2 host;
    public final View popupView;

    public ChatLaunchClickListener(final androidx.appcompat.widget.c_2 host, final View popupView, final int type) {
        this.type = type;
        this.host = host;
        this.popupView = popupView;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                ((WindowManager)((LauncherBubble)host.c).activity.getSystemService("window")).removeViewImmediate(this.popupView);
                ((LauncherBubble)host.c).setExpanded(true);
                break;
            default:
                ((WindowManager)((LauncherBubble)host.c).activity.getSystemService("window")).removeViewImmediate(this.popupView);
                ((LauncherBubble)host.c).pendingItems.clear();
                final ChatSession currentSession = ChatUtils.getCurrentSession();
                String chid;
                // With no current session the "chid" extra is "temp_chid"; otherwise it is the
                // session's chid.
                if (currentSession == null) {
                    chid = "temp_chid";
                } else {
                    chid = currentSession.chid;
                }
                final Intent intent = new Intent(((LauncherBubble)this.host.c).activity, ChatActivity.class);
                intent.setFlags(268435456);
                intent.putExtra("chid", chid);
                ((LauncherBubble)this.host.c).activity.startActivity(intent);
                ((LauncherBubble)this.host.c).setExpanded(false);
                break;
        }
    }
}

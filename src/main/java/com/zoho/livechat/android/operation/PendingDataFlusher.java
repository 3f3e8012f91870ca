/*
 * Writes each queued chat event to the database through the bubble's ContentResolver, then empties
 * the queue. Without a SessionManager.operation nothing is written and the queue is kept. Each
 * entry must be a ChatMessage2, or the cast throws.
 */
package com.zoho.livechat.android.operation;

import android.content.ContentResolver;

import app.chat2.ChatState;

import app.visitor.SessionManager;

import database.ChatDatabase;

import app.message.ChatMessage2;

public final class PendingDataFlusher implements Runnable {
    @Override
    public final void run() {
        final LauncherBubble operation = SessionManager.operation;
        if (operation != null) {
            final ContentResolver contentResolver = operation.context.getContentResolver();
            for (int i = 0; i < ChatState.queuedEvents.size(); ++i) {
                ChatDatabase.flushMessage(contentResolver, (ChatMessage2) ChatState.queuedEvents.get(i));
            }
            ChatState.queuedEvents.clear();
        }
    }
}

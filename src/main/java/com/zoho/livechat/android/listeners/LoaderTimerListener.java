package com.zoho.livechat.android.listeners;

import app.visitor.ChatSession;

/**
 * Follows a card's action timer: each tick, and its end.
 */
public interface LoaderTimerListener {

    void onTick(int secondsLeft);

    void onFinish(ChatSession chatSession);
}

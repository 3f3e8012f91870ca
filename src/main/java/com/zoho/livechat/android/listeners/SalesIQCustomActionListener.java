package com.zoho.livechat.android.listeners;

/**
 * The answer to a bot card's custom action that the app runs.
 */
public interface SalesIQCustomActionListener {

    void onSuccess();

    void onSuccess(String data);

    void onFailure();

    void onFailure(String data);
}

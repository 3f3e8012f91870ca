package com.zoho.livechat.android.listeners;

import java.util.ArrayList;

/**
 * Receives the help articles an app asked for.
 */
public interface FAQListener {

    void onSuccess(ArrayList articles);

    void onFailure(int code, String message);
}

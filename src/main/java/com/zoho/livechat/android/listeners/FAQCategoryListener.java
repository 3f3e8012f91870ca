package com.zoho.livechat.android.listeners;

import java.util.ArrayList;

/**
 * Receives the help article categories an app asked for.
 */
public interface FAQCategoryListener {

    void onSuccess(ArrayList categories);

    void onFailure(int code, String message);
}

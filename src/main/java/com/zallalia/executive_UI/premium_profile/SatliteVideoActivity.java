/*
 * Builds its only view, a WebView, in code instead of a layout, turns on JavaScript, then loads
 * the stored address.
 */
package com.zallalia.executive_UI.premium_profile;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.PreferencesHelper;

/** The satellite explainer video (the settings' SAT_VIDEO_URL) in a web view. */
public final class SatliteVideoActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // JavaScript is enabled before loadUrl, so the page's scripts run from the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(PreferencesHelper.createHelper(this).getString("SAT_VIDEO_URL", ""));
    }
}

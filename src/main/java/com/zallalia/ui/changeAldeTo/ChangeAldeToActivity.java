package com.zallalia.ui.changeAldeTo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.criyagen.R;

import app.holder.ClickHandler;

/**
 * Shows a plan's page or a linked page (extra URL) in a web view under its title (extra TITLE); back
 * is ClickHandler kind 19. Opened from the plan dialog and from a notification that carries a url.
 */
public final class ChangeAldeToActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_change_alde_to, null, false);
        setContentView(root);
        ((TextView) root.findViewById(R.id.textTitle)).setText(getIntent().getStringExtra("TITLE"));
        ((ImageView) root.findViewById(R.id.imageBack)).setOnClickListener(new ClickHandler(19, this));
        webView = root.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("URL");
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

package com.zallalia.ui.paymentWebview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DialogClickListener;
import app.network2.DismissClickListener;
import app.renvonix.ui.ActionClickListener;

import com.criyagen.R;

import toast.ToastUtils;

/**
 * A payment page in a web view ("url"); "From" names the screen that sent the user here and is
 * handed on to the thank-you screen. Leaving asks to confirm first.
 */
public final class PaymentWebviewActivity extends AppCompatActivity {
    public static int stable;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);
        source = getIntent().getStringExtra("From");
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        findViewById(R.id.imgBack).setOnClickListener(new ActionClickListener(6, this));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setMessage("Are you sure want to leave the payment?")
                .setPositiveButton("Yes", new DialogClickListener(17, this))
                .setNegativeButton("No", new DismissClickListener(0))
                .show();
    }

    /** Shows a failed payment's message. */
    public final void showError(String message) {
        ToastUtils.makeToast(this, message, 0, 3).show();
    }
}

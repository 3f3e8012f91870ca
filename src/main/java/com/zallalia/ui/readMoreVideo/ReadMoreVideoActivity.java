/*
 * Shows one help item: a BannerContents extra fills the question, the answer and an embedded
 * video, while any other value shows only the answer text with the player hidden.
 */
package com.zallalia.ui.readMoreVideo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.renvonix.ui.ActionClickListener;

import com.criyagen.R;
import com.zallalia.data.model.BannerContents;

import java.io.Serializable;

/**
 * A banner's question and answer with its video (extra "VideoData": a BannerContents, or the text
 * of a content service, shown as it is); back is ActionClickListener 11.
 */
public final class ReadMoreVideoActivity extends AppCompatActivity {
    public static final int stable = 0;

    public TextView question;
    public TextView answer;
    public WebView player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_read_more_video, null, false);
        setContentView(root);
        ((ImageView) root.findViewById(R.id.imgBack)).setOnClickListener(new ActionClickListener(11, this));
        question = root.findViewById(R.id.textQuestion);
        answer = root.findViewById(R.id.textAnswer);
        player = root.findViewById(R.id.player);
        // A plain WebViewClient keeps the video page loading inside this view instead of handing
        // it to a browser.
        player.setWebViewClient(new WebViewClient());
        player.getSettings().setJavaScriptEnabled(true);

        Serializable data = getIntent().getSerializableExtra("VideoData");
        if (data instanceof BannerContents) {
            BannerContents banner = (BannerContents) data;
            question.setText(banner.getQuestion());
            answer.setText(banner.getAnswer());
            String videoUrl = banner.getVideoUrl();
            // A null or empty URL hides the player rather than showing a blank page.
            if (videoUrl != null && !videoUrl.isEmpty()) {
                player.loadUrl(videoUrl);
            } else {
                player.setVisibility(View.GONE);
            }
        } else {
            // Reads the same key as a string; the question view is left empty on this path.
            answer.setText(getIntent().getStringExtra("VideoData"));
            player.setVisibility(View.GONE);
        }
    }
}

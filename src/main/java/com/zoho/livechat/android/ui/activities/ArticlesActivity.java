/*
 * Shows a single help article full screen. The theme is applied before the activity is created,
 * and the toolbar acts as the action bar with an up arrow that closes the screen. On first
 * creation the activity puts an ArticleDetailFragment into the frame, passing it a copy of the
 * launching intent's extras.
 */
package com.zoho.livechat.android.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.criyagen.R;

import app.chat.ArticleDetailFragment;

/**
 * Shows one help article (extra "article_id") in its ArticleDetailFragment.
 */
public class ArticlesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so that the views inflated next use this
        // theme.
        setTheme(R.style.Theme_SalesIQ_Base);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_article);
        Toolbar toolbar = findViewById(R.id.siq_article_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // After a recreation the fragment manager restores the fragment already in the frame, so a
        // new one is added only on first creation.
        if (savedInstanceState == null) {
            ArticleDetailFragment fragment = new ArticleDetailFragment();
            // A copy of the extras, or an empty Bundle when there are none, so the fragment always
            // gets non-null arguments.
            fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.siq_article_frame, fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

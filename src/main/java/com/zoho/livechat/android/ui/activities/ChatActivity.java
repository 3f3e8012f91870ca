package com.zoho.livechat.android.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.criyagen.R;

import app.chat.ChatFragment;

/**
 * The chat host: shows one chat (extras "chid", "convID", "mode"; chid "temp_chid" starts a new
 * chat, "trigger_temp_chid" the chat of a trigger notice) in its ChatFragment, and swaps in the
 * fragment the pre-chat form hands on (n).
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_SalesIQ_Base);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_chat);
        Toolbar toolbar = findViewById(R.id.siq_chat_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            n(args, new ChatFragment());
        }
    }

    /**
     * Shows fragment with args in the chat's frame.
     */
    public void n(Bundle args, Fragment fragment) {
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.siq_chat_frame, fragment, fragment.getClass().getName()).commitNowAllowingStateLoss();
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

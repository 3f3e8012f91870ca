package com.zoho.livechat.android.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.criyagen.R;

import app.chat.ChatFragment;
import app.chat.PreChatFormFragment;
import app.chat2.ChatState;
import app.chat2.ChatUtils;
import app.message.ChatSession;

/**
 * The chat host: shows one chat (extras "chid", "convID", "mode"; chid "temp_chid" starts a new
 * chat, "trigger_temp_chid" the chat of a trigger notice) in its ChatFragment, after the pre-chat
 * form (PreChatFormFragment) for a chat not started yet, which hands on to the chat (n).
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
            // A chat not started yet first asks the pre-chat form, when the server gave one.
            ChatSession chat = ChatUtils.getChat(args.getString("chid"));
            n(args, (chat == null || chat.question == null) && ChatState.session != null && !ChatState.offline ? new PreChatFormFragment() : new ChatFragment());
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

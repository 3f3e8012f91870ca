/*
 * Shows one image of a stored chat message full screen, its url looked up in the message's
 * metadata and loaded with Glide. A tap on the image sends a local broadcast. toggleReceiver is
 * registered only from onResume to onPause, so it picks the broadcast up only while the screen is
 * in front.
 */
package com.zoho.livechat.android;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.criyagen.R;

import java.util.ArrayList;
import java.util.Hashtable;

import app.chat3.ActionReceiver;
import app.chat3.ClickDispatcher;
import app.message.ChatMessage2;
import database.ChatDatabase;

/**
 * A bot card's image full screen: the card of the message ("msgid"), at the image "position" of
 * its images; a tap hides or shows the bar around it (b).
 */
public class ViewBotCardImageActivity extends AppCompatActivity {
    public View b;
    private ActionReceiver toggleReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views take its
        // styles.
        setTheme(R.style.Theme_SalesIQ_Base);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_view_botcard_image);
        b = findViewById(R.id.siq_botcard_bar);
        findViewById(R.id.siq_botcard_back).setOnClickListener(new ClickDispatcher(6, this));
        ImageView image = findViewById(R.id.siq_botcard_image);
        TextView title = findViewById(R.id.siq_botcard_title);
        // When no url is found nothing is loaded and the image view stays empty.
        String url = findImage(getIntent().getStringExtra("msgid"), getIntent().getIntExtra("position", 0), title);
        if (url != null) {
            Glide.with(this).load(url).into(image);
        }
        image.setOnClickListener(view -> LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("siq_toggle_botcard_chrome")));
        toggleReceiver = new ActionReceiver(12, this);
    }

    /** The url of the card's image at the position: the card's own image, or one of its images. */
    private static String findImage(String msgId, int position, TextView title) {
        // Checks run in order. No id, no stored message or no metadata give null. Next, an
        // "images" list long enough for the position wins, its entries being either maps read by
        // "url" or plain values. Otherwise the rich card's image is used. The title is filled
        // whenever metadata exists, even if no url is found.
        if (msgId == null) {
            return null;
        }
        ChatMessage2 message = ChatDatabase.getMessage(msgId);
        if (message != null && message.msgMeta != null) {
            title.setText(message.text);
            Hashtable data = message.msgMeta.data;
            Object images = data != null ? data.get("images") : null;
            if (images instanceof ArrayList && position < ((ArrayList) images).size()) {
                Object item = ((ArrayList) images).get(position);
                return item instanceof Hashtable ? String.valueOf(((Hashtable) item).get("url")) : String.valueOf(item);
            }
            if (message.msgMeta.richCard != null) {
                return message.msgMeta.richCard.image;
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration and unregistration sit in matching lifecycle calls, since unregistering a
        // receiver that was never registered throws.
        LocalBroadcastManager.getInstance(this).registerReceiver(toggleReceiver, new IntentFilter("siq_toggle_botcard_chrome"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(toggleReceiver);
        super.onPause();
    }
}

/*
 * Gathers every image message of one chat from the local database into a static list, then opens a
 * ViewPager on the tapped one and keeps the toolbar in step through a PageChangeListener. The list
 * and toolbar live in static fields, so they outlast the instance; onDestroy clears the toolbar
 * references only when they still point at this instance's view. Taps on pages reach
 * toggleReceiver through a local broadcast, and the receiver listens only between onResume and
 * onPause.
 */
package com.zoho.livechat.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.criyagen.R;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat3.ActionReceiver;
import app.chat3.ClickDispatcher;
import app.message.ChatMessage2;
import database.ChatDatabase;
import message.AdvisorDetails;

/**
 * The chat's images full screen: every image of the chat ("chid"), opened at the tapped one
 * ("IMAGEID"), with its sender and time in the toolbar. A tap on an image hides or shows the
 * toolbar (c).
 */
public class ViewChatImagesActivity extends AppCompatActivity {
    /**
     * Rebuilt in each onCreate, so a new launch never shows the previous chat's images.
     */
    public static ArrayList images = new ArrayList();
    public static String currentId;
    public static String currentUrl;
    public static long currentTime;
    public static Toolbar toolbar;
    public static View c;
    public ViewPager pager;
    private ActionReceiver toggleReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_SalesIQ_Base);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siq_activity_view_images);
        toolbar = findViewById(R.id.siq_images_toolbar);
        c = toolbar;
        toolbar.setNavigationOnClickListener(new ClickDispatcher(7, this));
        Intent intent = getIntent();
        String chatId = intent.getStringExtra("chid");
        images = new ArrayList();
        int start = 0;
        // Skips messages with no metadata, no url, or a file name without an image extension.
        for (ChatMessage2 message : ChatDatabase.getMessages(chatId)) {
            if (message.meta == null || message.meta.url == null || !isImage(message.meta.fileName)) {
                continue;
            }
            // images.size() before the add is the index this entry will get, so start points at
            // the tapped message. With no match it stays 0; with repeats the last match wins.
            if (message.msgId != null && message.msgId.equals(intent.getStringExtra("IMAGEID"))) {
                start = images.size();
            }
            // The image as kept on the device (sent, or downloaded), else its address.
            java.io.File file = app.chat2.FileUtils.getFile(app.chat2.FileUtils.buildFileName(message.meta.fileName, message.sendTime));
            images.add(new AdvisorDetails(message.msgId, file.exists() ? file.getAbsolutePath() : message.meta.url, message.sendTime, message.senderName));
        }
        // When the chat yields no image, a single entry built from the extras takes its place, its
        // time defaulting to 0.
        if (images.isEmpty() && intent.getStringExtra("IMAGEFNAME") != null) {
            images.add(new AdvisorDetails(intent.getStringExtra("IMAGEID"), intent.getStringExtra("IMAGEFNAME"), intent.getLongExtra("IMAGETIME", 0L), intent.getStringExtra("IMAGEDNAME")));
        }
        pager = findViewById(R.id.siq_images_pager);
        pager.setAdapter(new ImagesAdapter());
        pager.addOnPageChangeListener(new app.ui.PageChangeListener(this, 1));
        // ViewPager reports a selection only when the page changes, so for start 0 no
        // page-selected call comes. The direct call below fills the toolbar for the first page
        // either way, and it is skipped on an empty list.
        pager.setCurrentItem(start);
        if (!images.isEmpty()) {
            new app.ui.PageChangeListener(this, 1).onPageSelected(start);
        }
        toggleReceiver = new ActionReceiver(13, this);
    }

    private static boolean isImage(String name) {
        // The check ignores case: "Photo.JPG" passes, while "notes.pdf" and a null name do not.
        String lower = name == null ? "" : name.toLowerCase();
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif") || lower.endsWith(".webp");
    }

    /** "Today", "Yesterday" or the date of the time given. */
    public String getDateLabel(long time) {
        // Day resolution keeps the label from reading in minutes or hours.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

    private final class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's ImageView is its own key, so identity is the whole test. Pages are built
            // in instantiateItem when they come into range and removed in destroyItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            // The url is either a path on the device or the remote address, chosen when the list
            // was built; Glide loads either.
            Glide.with(container.getContext()).load(((AdvisorDetails) images.get(position)).url).into(image);
            image.setOnClickListener(view -> LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent("siq_toggle_image_chrome")));
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(toggleReceiver, new android.content.IntentFilter("siq_toggle_image_chrome"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(toggleReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Another instance may have replaced the static toolbar since, and its references must
        // stay.
        View own = findViewById(R.id.siq_images_toolbar);
        if (toolbar == own) {
            toolbar = null;
        }
        if (c == own) {
            c = null;
        }
        super.onDestroy();
    }
}

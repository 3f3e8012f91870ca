package com.zoho.livechat.android.operation;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.criyagen.R;

import java.util.ArrayList;

import app.AppContext;
import app.chat2.ChatUtils;
import app.core.AppHolder;
import app.session.ChatSessionHolder;
import app.util.CommonUtils;

/**
 * The live-chat SDK's hold on the app: the application, the main thread's handler, the activity in
 * front (followed through the activity callbacks), and the floating launcher bubble drawn over the
 * activities (pref "showLaucher"; a tap opens the chat, a drag moves it to a side).
 */
public final class LauncherBubble implements Application.ActivityLifecycleCallbacks {

    public final Application application;
    public final Application context;
    public final Application appContext;
    public final Application d;
    public final Application farmId;
    public final Handler a;
    public final Handler handler;
    public Activity activity;
    public Activity currentActivity;
    public Activity e;
    public Activity f;
    public Activity page;
    public Activity farm;
    public WindowManager windowManager;
    public WindowManager K;
    public WindowManager.LayoutParams layoutParams;
    public GestureDetector gestureDetector;
    public View bubbleView;
    public FrameLayout container;
    public int screenWidth;
    public int screenHeight;
    public boolean isAnimating;
    public boolean expanded;
    /** The chat is being ended, so the bubble does not reopen it meanwhile. */
    public boolean closing;
    public final ArrayList pendingItems = new ArrayList();
    /** The fetch of the chat settings under way, if any. */
    public Thread settingsFetch;
    /** Page names the app gave its activities, by the activity class's canonical name. */
    public final java.util.Hashtable g = new java.util.Hashtable();

    public void setClosing(boolean closing) {
        this.closing = closing;
    }

    public LauncherBubble(Application application) {
        visitor.SdkContext.instance.application = application;
        gj.l_2.a.d = application;
        this.application = application;
        this.context = application;
        this.appContext = application;
        this.d = application;
        this.farmId = application;
        this.a = new Handler(Looper.getMainLooper());
        this.handler = this.a;
        application.registerActivityLifecycleCallbacks(this);
        AppContext.instance = this;
        core.SdkState.instance = this;
        app.visitor.SessionManager.operation = this;
        app.visitor.SessionManager.instance = this;
        AppHolder.operation = this;
    }

    private void setActivity(Activity current) {
        activity = current;
        currentActivity = current;
        e = current;
        f = current;
        page = current;
        farm = current;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        setActivity(resumed);
        // The chat settings are fetched when the app shows with none (at its start, after a sign-in cleared them).
        if (!ChatUtils.isSessionActive() && (settingsFetch == null || !settingsFetch.isAlive())) {
            settingsFetch = new app.threads.BackgroundTask(4);
            settingsFetch.start();
        }
        g(resumed);
    }

    @Override
    public void onActivityPaused(Activity paused) {
        hideLauncher(paused);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        ChatSessionHolder.launcherViews.remove(destroyed.hashCode());
        if (destroyed == activity) {
            setActivity(null);
        }
    }

    /**
     * Shows or hides the launcher on the activity, as the preferences ask.
     */
    public void g(Activity target) {
        if (target == null) {
            return;
        }
        if (canShowLauncher(target)) {
            showLauncher(target);
        } else {
            hideLauncher(target);
        }
    }

    public void refresh() {
        g(activity);
    }

    /**
     * The launcher shows over the app's screens (not the chat's own) when "showLaucher" is set.
     */
    public boolean canShowLauncher(Activity target) {
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        return target != null && prefs != null && prefs.getBoolean("showLaucher", false) && !target.getClass().getName().startsWith("com.zoho.livechat");
    }

    public void showLauncher(Activity target) {
        if (ChatSessionHolder.launcherViews.containsKey(target.hashCode())) {
            return;
        }
        windowManager = target.getWindowManager();
        K = windowManager;
        screenWidth = target.getResources().getDisplayMetrics().widthPixels;
        screenHeight = target.getResources().getDisplayMetrics().heightPixels;
        container = new FrameLayout(target);
        View launcher = LayoutInflater.from(target).inflate(R.layout.siq_launcher, container, false);
        container.addView(launcher);
        bubbleView = launcher;
        gestureDetector = new GestureDetector(target, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                return true;
            }
        });
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        SharedPreferences prefs = CommonUtils.getSessionPrefs();
        int x = prefs == null ? -1 : prefs.getInt("launcher_x", -1);
        layoutParams.x = x < 0 ? screenWidth - CommonUtils.dpToPx(72) : x;
        float y = CommonUtils.getLauncherY();
        layoutParams.y = y < 0 ? screenHeight * 2 / 3 : (int) y;
        launcher.setOnTouchListener(new BubbleTouchListener(this, container, container));
        try {
            windowManager.addView(container, layoutParams);
            ChatSessionHolder.launcherViews.put(target.hashCode(), container);
            // Its colours and unread badge
            handler.post(new LauncherRefreshTask(this, 1));
        } catch (Exception ex) {
            ChatUtils.logException(ex);
        }
    }

    public void hideLauncher(Activity target) {
        if (target == null) {
            return;
        }
        View view = ChatSessionHolder.launcherViews.remove(target.hashCode());
        if (view != null) {
            try {
                target.getWindowManager().removeViewImmediate(view);
            } catch (Exception ex) {
                ChatUtils.logException(ex);
            }
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Moves the bubble from x1 to its side x2 (y1 to y2), then clamps and saves its place.
     */
    public static void animateBubble(LauncherBubble bubble, FrameLayout container, int x1, int x2, int y1, int y2) {
        if (bubble.layoutParams == null) {
            return;
        }
        bubble.layoutParams.x = x2;
        bubble.isAnimating = false;
        new BubbleAnimationListener(bubble, 0, 0, container).onAnimationEnd(null);
    }

    public static void updateContainer(View launcherView) {
        launcherView.requestLayout();
    }
}

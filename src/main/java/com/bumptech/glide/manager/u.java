package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Image loading's watch on the network: after a connectivity broadcast (receiver kind 10) a task
 * (t_2) reads on the executor g whether the device is connected, and keeps it in connected.
 */
public final class u {
    public static final Executor g = Executors.newSingleThreadExecutor();
    public final Context context;
    public volatile boolean connected;

    public u(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

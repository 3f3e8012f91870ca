package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's entry point (the real SDK needs Google's servers). It
 * hands out one push token for this device, as the real one does after registering; no messages
 * arrive through it.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = "push-" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /**
     * Runs a messaging task (the token sync after a connectivity change) on a background thread
     * after the delay in seconds.
     */
    public static void b(final Runnable task, final long delaySeconds) {
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(delaySeconds * 1000L);
            } catch (InterruptedException e) {
                return;
            }
            task.run();
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** The device's push token, as a completed task. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}

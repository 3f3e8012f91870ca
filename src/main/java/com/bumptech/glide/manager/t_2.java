package com.bumptech.glide.manager;

/**
 * The network watch's check, run on its executor: kind 2 reads whether the device is connected.
 */
public final class t_2 implements Runnable {
    public final u monitor;
    public final int kind;

    public t_2(u monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            monitor.connected = monitor.isConnected();
        }
    }
}

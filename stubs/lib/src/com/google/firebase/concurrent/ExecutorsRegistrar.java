package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import uf.o_2;

/**
 * Stand-in for Firebase's executors: a the background pool, b the lite pool and c the blocking
 * pool, each a scheduled executor made on first use.
 */
public final class ExecutorsRegistrar {
    public static final o_2 a = new o_2(() -> Executors.newScheduledThreadPool(4));
    public static final o_2 b = new o_2(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final o_2 c = new o_2(() -> Executors.newScheduledThreadPool(2));

    private ExecutorsRegistrar() {
    }
}

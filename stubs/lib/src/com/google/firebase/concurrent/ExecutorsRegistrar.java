package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import uf.LazyValue;

/**
 * Stand-in for Firebase's executors: a the background pool, b the lite pool and c the blocking
 * pool, each a scheduled executor made on first use.
 */
public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(2));

    private ExecutorsRegistrar() {
    }
}

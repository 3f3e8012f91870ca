/*
 * Serves Kotlin's random API from ThreadLocalRandom.current(), fetched on each call so every
 * thread uses its own generator.
 */
package cm;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

/* Random source backed by the calling thread's ThreadLocalRandom. */
public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current()");
        return threadLocalRandomCurrent;
    }

    @Override
    public final int nextInt(int origin, int bound) {
        // The result lies in [origin, bound); an origin not below bound throws.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }
}

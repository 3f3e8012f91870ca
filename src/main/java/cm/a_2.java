package cm;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

/* Random source backed by the calling thread's ThreadLocalRandom. */
public final class a_2 extends bm.a_2 {
    @Override
    public final Random d() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current()");
        return threadLocalRandomCurrent;
    }

    @Override
    public final int c(int origin, int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }
}

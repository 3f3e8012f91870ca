package cg;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A small holder the shrinker shared between kinds: kind 0 counts calls (b successes, c failures;
 * w() starts again), kind 13 queues posts waiting for delivery (q() takes the next).
 */
public final class b0_2 {
    public final int kind;
    public Object b;
    public Object c;
    private final ArrayDeque<hn.PendingPost> queue = new ArrayDeque<>();

    public b0_2(int kind, int unused) {
        this.kind = kind;
        if (kind == 0) {
            this.b = new AtomicLong();
            this.c = new AtomicLong();
        }
    }

    public void w() {
        ((AtomicLong) b).set(0);
        ((AtomicLong) c).set(0);
    }

    public synchronized void add(hn.PendingPost post) {
        queue.add(post);
    }

    public synchronized hn.PendingPost q() {
        return queue.poll();
    }
}

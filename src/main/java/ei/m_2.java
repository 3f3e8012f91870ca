package ei;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The client that the object-graph binding holds (index 11), under the shrinker's name. It keeps
 * its parts and a set of pending items; e(delay) schedules a start on its executor.
 */
public final class m_2 {
    public final mf.Clock clock;
    public final ih.Transport transport;
    public final h_2 part;
    public final e_2 config;
    public final Context context;
    public final String name;
    public final Set pending;
    public final k_2 other;
    public final ScheduledExecutorService executor;
    public ScheduledFuture<?> scheduled;
    public int starts;

    public m_2(mf.Clock clock, ih.Transport transport, h_2 part, e_2 config, Context context, String name, Set pending,
               k_2 other, ScheduledExecutorService executor) {
        this.clock = clock;
        this.transport = transport;
        this.part = part;
        this.config = config;
        this.context = context;
        this.name = name;
        this.pending = pending;
        this.other = other;
        this.executor = executor;
    }

    /** Schedules one start after delayMillis, unless one is already waiting. */
    public synchronized void e(long delayMillis) {
        if (scheduled == null || scheduled.isDone()) {
            scheduled = executor.schedule(this::start, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void start() {
        starts++;
    }
}

package jk;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * A timeout that backs off under the shrinker's name: a its name, b its current value (ms),
 * c the log it reports a raise to.
 */
public final class BackoffTimeout {
    public static final Logger c = Logger.getLogger(BackoffTimeout.class.getName());

    public final String a;
    public final AtomicLong b;

    public BackoffTimeout(String a, long initial) {
        this.a = a;
        this.b = new AtomicLong(initial);
    }
}

package qg;

/**
 * A clock under the shrinker's name: i() is the time now in nanoseconds.
 */
public final class e_2 {
    public long i() {
        return System.nanoTime();
    }
}

package kk;

import logging.Logger2;

/**
 * The app's log that the shrinker moved into this package (the instance on.AppLogHolder.a): b(args) writes
 * the arguments to the log as Logger2.b does.
 */
public final class AppLog {
    public static void b(Object... args) {
        Logger2.b(args);
    }
}

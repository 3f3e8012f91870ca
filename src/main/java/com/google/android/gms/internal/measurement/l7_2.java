package com.google.android.gms.internal.measurement;

/** One measurement flag and its default (L: a time in milliseconds, 0 when not set). */
public final class l7_2 {
    public static final l7_2 L = new l7_2(0L);
    /** The navigation defaults' flag: a time in nanoseconds, 0 when not set. */
    public static final l7_2 b = new l7_2(0L);

    private final Object defaultValue;

    public l7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}

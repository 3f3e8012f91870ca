package com.google.android.gms.internal.measurement;

/** The measurement flags' source, loaded on first use; this build sets no flags. */
public final class j7_2 {
    public static final j7_2 b = new j7_2();

    /** Loads the flags; none are set here, so each keeps its default. */
    public void zza() {
    }
}

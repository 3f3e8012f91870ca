package com.google.android.gms.internal.measurement;

/**
 * A supplier of the measurement SDK under the shrinker's name: zza() gives its value.
 */
public interface y3_2 {
    Object zza();
}

package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Play services' location entry point (the real one needs Play services on
 * the device): its client answers from the device's LocationManager, which Robolectric provides.
 */
public final class LocationServices {
    public static final com.google.android.gms.common.api.Api API = new com.google.android.gms.common.api.Api();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}

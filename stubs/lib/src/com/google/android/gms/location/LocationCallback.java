package com.google.android.gms.location;

/** Stand-in for Play services' location callback: receives each update that a client delivers. */
public abstract class LocationCallback {
    public LocationCallback() {
    }

    public void onLocationResult(LocationResult result) {
    }
}

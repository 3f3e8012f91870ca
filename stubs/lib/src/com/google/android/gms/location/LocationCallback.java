package com.google.android.gms.location;

/** Stand-in for Play services' location callback: the app's subclass receives each result. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

package com.google.android.gms.location;

/**
 * Stand-in for Play services' location request: how often updates are wanted. The stand-in client
 * hands on every fix that the device's LocationManager reports, whatever the interval.
 */
public final class LocationRequest {
    public long interval = 3_600_000L;
    public int priority = 102;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setPriority(int value) {
        priority = value;
        return this;
    }
}

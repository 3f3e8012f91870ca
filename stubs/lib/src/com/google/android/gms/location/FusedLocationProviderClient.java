package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' fused location client: the last location is the newest one that the
 * device's LocationManager knows (GPS, then network, then passive), or null.
 */
public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    @SuppressWarnings("MissingPermission")
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                Location l;
                try {
                    l = manager.getLastKnownLocation(provider);
                } catch (RuntimeException e) {
                    l = null;
                }
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        }
        return Tasks.forResult(best);
    }
}

package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' fused location client: the last location is the newest one that the
 * device's LocationManager knows (GPS, then network, then passive), or null; location updates are
 * that last location at once, then each fix the LocationManager reports.
 */
public class FusedLocationProviderClient {
    private final Context context;

    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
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

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback) {
        return requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    @SuppressWarnings("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        Location last = getLastLocation().getResult();
        if (last != null) handler.post(() -> callback.onLocationResult(new LocationResult(Collections.singletonList(last))));
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && !listeners.containsKey(callback)) {
            LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            try {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener, handler.getLooper());
                listeners.put(callback, listener);
            } catch (RuntimeException e) {
                // No GPS provider or no permission: only the last location is delivered.
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (listener != null && manager != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}

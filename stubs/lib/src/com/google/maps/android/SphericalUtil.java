package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for the maps utility library's spherical geometry: the area of a closed path on the
 * Earth, taken as a sphere of radius 6371009 m, in square metres.
 */
public final class SphericalUtil {
    static final double EARTH_RADIUS = 6371009.0;

    private SphericalUtil() {
    }

    public static double computeArea(List<LatLng> path) {
        return Math.abs(computeSignedArea(path));
    }

    public static double computeSignedArea(List<LatLng> path) {
        int size = path.size();
        if (size < 3) return 0.0;
        double total = 0.0;
        LatLng prev = path.get(size - 1);
        double prevTanLat = Math.tan((Math.PI / 2 - Math.toRadians(prev.latitude)) / 2);
        double prevLng = Math.toRadians(prev.longitude);
        for (LatLng point : path) {
            double tanLat = Math.tan((Math.PI / 2 - Math.toRadians(point.latitude)) / 2);
            double lng = Math.toRadians(point.longitude);
            total += polarTriangleArea(tanLat, lng, prevTanLat, prevLng);
            prevTanLat = tanLat;
            prevLng = lng;
        }
        return total * (EARTH_RADIUS * EARTH_RADIUS);
    }

    /** Signed area of the triangle between the pole and two points, on the unit sphere. */
    private static double polarTriangleArea(double tan1, double lng1, double tan2, double lng2) {
        double deltaLng = lng1 - lng2;
        double t = tan1 * tan2;
        return 2 * Math.atan2(t * Math.sin(deltaLng), 1 + t * Math.cos(deltaLng));
    }
}

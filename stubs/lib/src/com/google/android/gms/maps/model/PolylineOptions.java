/*
 * Play services' polyline options also hold a colour and width; these keep only the points and
 * clickability.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' polyline options: the points, and whether taps reach it. */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private boolean clickable;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> more) {
        for (LatLng p : more) points.add(p);
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}

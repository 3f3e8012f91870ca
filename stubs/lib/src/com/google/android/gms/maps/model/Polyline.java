package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' polyline: its points, and whether it was removed. Nothing is drawn. */
public final class Polyline {
    private List<LatLng> points;
    private boolean clickable;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.getPoints());
        this.clickable = options.isClickable();
    }

    /** A polyline drawn by the map service behind delegate (the stand-in keeps no service). */
    public Polyline(android.os.IInterface delegate) {
        this.points = new ArrayList<>();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}

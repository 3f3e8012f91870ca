package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' polygon: its corners, and whether it was removed. Nothing is drawn. */
public final class Polygon {
    private List<LatLng> points;
    private boolean removed;
    private boolean clickable;

    /** A polygon drawn by the map service behind delegate (the stand-in keeps no service). */
    public Polygon(android.os.IInterface delegate) {
        this.points = new ArrayList<>();
    }

    public Polygon(PolygonOptions options) {
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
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

package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' polygon: its corners and colours, and whether it was removed (the map stand-in draws it). */
public final class Polygon {
    private List<LatLng> points;
    private boolean removed;
    private boolean clickable;
    private int fillColor;
    private int strokeColor;

    /** A polygon drawn by the map service behind delegate (the stand-in keeps no service). */
    public Polygon(android.os.IInterface delegate) {
        this.points = new ArrayList<>();
    }

    public Polygon(PolygonOptions options) {
        this.points = new ArrayList<>(options.getPoints());
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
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

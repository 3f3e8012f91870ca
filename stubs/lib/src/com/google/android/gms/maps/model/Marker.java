package com.google.android.gms.maps.model;

/** Stand-in for Play services' marker: a point on the map that can be removed (the map stand-in draws it). */
public final class Marker {
    private LatLng position;
    private final String title;
    private boolean removed;

    /** A marker drawn by the map service behind delegate (the stand-in keeps no service: nothing is drawn). */
    public Marker(android.os.IInterface delegate) {
        this.title = null;
    }

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}

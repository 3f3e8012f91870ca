package com.google.android.gms.maps.model;

/** Stand-in for Play services' circle: it can be removed. Nothing is drawn. */
public final class Circle {
    private boolean removed;

    /** One drawn by the map service behind delegate (the stand-in keeps no service). */
    public Circle(android.os.IInterface delegate) {
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}

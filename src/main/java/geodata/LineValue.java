/*
 * Holds a GeoJSON LineString's points in the given order and refuses a null list; getType always
 * returns "LineString".
 */
package geodata;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import geojson.Geometry;

/** A GeoJSON LineString: its points in order. */
public final class LineValue implements Geometry {
    public final List<LatLng> points;

    public LineValue(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("Coordinates cannot be null");
        }
        // The list is stored by reference, not copied, and an empty list is accepted.
        this.points = points;
    }

    @Override
    public String getType() {
        return "LineString";
    }
}

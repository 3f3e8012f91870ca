/*
 * Wraps one non-null coordinate as a Point geometry. Null is rejected with
 * IllegalArgumentException, and toString prints the type and coordinate on separate lines.
 */
package geojson;

import com.google.android.gms.maps.model.LatLng;

public abstract class PointGeometry implements Geometry {

    public final LatLng coordinates;

    public PointGeometry(LatLng coordinates) {
        if (coordinates == null) {
            throw new IllegalArgumentException("Coordinates cannot be null");
        }
        this.coordinates = coordinates;
    }

    @Override
    public final String getType() {
        return "Point";
    }

    @Override
    public final String toString() {
        return getType() + "{\n " +
                "coordinates=" + coordinates + "\n}\n";
    }
}

/*
 * Holds a MultiPolygon's member geometries behind the Geometry interface and always reports its
 * type as "MultiPolygon".
 */
package geodata;

import java.util.List;

import geojson.Geometry;

/** A GeoJSON MultiPolygon: its member geometries. */
public final class MultiPolygonValue implements Geometry {
    public final List geometries;

    public MultiPolygonValue(List geometries) {
        // A null list is refused, so geometries is never null afterward; an empty list is accepted
        // and kept as the caller's own reference.
        if (geometries == null) {
            throw new IllegalArgumentException("Geometries cannot be null");
        }
        this.geometries = geometries;
    }

    @Override
    public String getType() {
        return "MultiPolygon";
    }
}

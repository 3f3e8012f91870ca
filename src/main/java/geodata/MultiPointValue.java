/*
 * Holds a MultiPoint's member geometries behind the Geometry interface and always reports its type
 * as "MultiPoint".
 */
package geodata;

import java.util.List;

import geojson.Geometry;

/** A GeoJSON MultiPoint: its member geometries. */
public final class MultiPointValue implements Geometry {
    public final List geometries;

    public MultiPointValue(List geometries) {
        // A null list is refused, so geometries is never null afterward; an empty list is accepted
        // and kept as the caller's own reference.
        if (geometries == null) {
            throw new IllegalArgumentException("Geometries cannot be null");
        }
        this.geometries = geometries;
    }

    @Override
    public String getType() {
        return "MultiPoint";
    }
}

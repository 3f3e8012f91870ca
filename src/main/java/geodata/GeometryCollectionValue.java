/*
 * Holds a GeoJSON GeometryCollection's member list as given and refuses only null; getType always
 * returns "GeometryCollection".
 */
package geodata;

import java.util.List;

import geojson.Geometry;

/** A GeoJSON GeometryCollection: its member geometries. */
public final class GeometryCollectionValue implements Geometry {
    public final List geometries;

    public GeometryCollectionValue(List geometries) {
        if (geometries == null) {
            throw new IllegalArgumentException("Geometries cannot be null");
        }
        // The list is kept by reference, so later changes the caller makes show through.
        this.geometries = geometries;
    }

    @Override
    public String getType() {
        return "GeometryCollection";
    }
}

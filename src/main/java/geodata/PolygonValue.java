package geodata;

import java.util.List;

import geojson.Geometry;

/** A GeoJSON Polygon: the outer ring first, then its holes, each a list of LatLng. */
public final class PolygonValue implements Geometry {
    public final List rings;

    public PolygonValue(List rings) {
        if (rings == null) {
            throw new IllegalArgumentException("Coordinates cannot be null");
        }
        this.rings = rings;
    }

    @Override
    public String getType() {
        return "Polygon";
    }
}

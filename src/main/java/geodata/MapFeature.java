package geodata;

import java.util.Map;

import geojson.Feature;
import geojson.Geometry;

/** A GeoJSON feature with the styles its points, lines and polygons are drawn in. */
public final class MapFeature extends Feature {
    public final MarkerFactory markerFactory = new MarkerFactory();
    public final PolylineFactory polylineFactory = new PolylineFactory();
    public final PolygonFactory polygonFactory = new PolygonFactory();

    public MapFeature(Geometry geometry, String id, Map properties) {
        super(geometry, id, properties);
    }
}

/*
 * A Point geometry that hands its coordinates straight to PointGeometry's constructor and adds
 * nothing else.
 */
package geodata;

import com.google.android.gms.maps.model.LatLng;

import geojson.PointGeometry;

/** A GeoJSON Point. */
public final class PointValue extends PointGeometry {
    public PointValue(LatLng coordinates) {
        super(coordinates);
    }
}

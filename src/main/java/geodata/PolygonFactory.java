package geodata;

import com.google.android.gms.maps.model.PolygonOptions;

import geojson.LayerStyle;

/** A polygon style: each polygon drawn gets a copy of its polygon options. */
public final class PolygonFactory extends LayerStyle {
    public PolygonOptions createPolygonOptions() {
        return new PolygonOptions().addAll(polygonOptions.getPoints()).clickable(polygonOptions.isClickable());
    }
}

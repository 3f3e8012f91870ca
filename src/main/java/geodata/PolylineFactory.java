package geodata;

import com.google.android.gms.maps.model.PolylineOptions;

import geojson.LayerStyle;

/** A line style: each polyline drawn gets a copy of its polyline options. */
public final class PolylineFactory extends LayerStyle {
    public PolylineOptions createPolylineOptions() {
        return new PolylineOptions().addAll(polylineOptions.getPoints()).clickable(polylineOptions.isClickable());
    }
}

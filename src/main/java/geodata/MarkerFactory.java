package geodata;

import com.google.android.gms.maps.model.MarkerOptions;

import geojson.LayerStyle;

/** A point style: each marker drawn gets a copy of its marker options. */
public final class MarkerFactory extends LayerStyle {
    public MarkerOptions createMarkerOptions() {
        return new MarkerOptions().position(markerOptions.getPosition()).title(markerOptions.getTitle());
    }
}

/*
 * Holds default marker, polyline and polygon options for a layer. The constructor makes the
 * polyline and polygon options clickable, while the marker options keep their library defaults.
 */
package geojson;

import java.util.Observable;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public abstract class LayerStyle extends Observable {

     public MarkerOptions markerOptions = new MarkerOptions();
     public PolylineOptions polylineOptions = new PolylineOptions();
     public PolygonOptions polygonOptions = new PolygonOptions();

    public LayerStyle() {
        polylineOptions.clickable(true);
        polygonOptions.clickable(true);

    }


}

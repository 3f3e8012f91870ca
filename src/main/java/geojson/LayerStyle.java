package geojson;

import java.util.Observable;

import ld.i_2;
import ld.l_2;
import ld.n_2;

public abstract class LayerStyle extends Observable {

     public i_2 markerOptions = new i_2();
     public n_2 polylineOptions = new n_2();
     public l_2 polygonOptions = new l_2();

    /**
     * Both flags start true; createPolyline and createPolygon send them to each drawn shape.
     */
    public LayerStyle() {
        polylineOptions.g = true;
        polygonOptions.E = true;

    }


}

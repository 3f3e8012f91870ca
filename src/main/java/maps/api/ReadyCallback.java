package maps.api;

import com.google.android.gms.maps.model.Polygon;

/**
 * Receives a Polygon; PolygonClickWrapper holds one of these listeners.
 */
public interface ReadyCallback {
    void onReady(Polygon polygon);
}

package maps.api;

import model.Polyline;

/**
 * Receives a Polyline; PolylineClickWrapper holds one of these listeners.
 */
public interface ResultCallback {
    void onResult(Polyline polyline);
}

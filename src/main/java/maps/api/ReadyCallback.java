package maps.api;

import model.MapPolygonHolder;

/**
 * Receives a MapPolygonHolder; PolygonClickWrapper holds one of these listeners.
 */
public interface ReadyCallback {
    void onReady(MapPolygonHolder polygon);
}

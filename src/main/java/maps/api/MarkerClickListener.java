package maps.api;

import model.MapOverlay;

/**
 * Receives the clicked MapOverlay; the boolean result is handed back to the caller.
 */
public interface MarkerClickListener {
    boolean onMarkerClick(MapOverlay marker);
}

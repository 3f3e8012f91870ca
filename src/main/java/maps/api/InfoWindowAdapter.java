package maps.api;

import android.view.View;

import model.MapOverlay;

/**
 * Supplies views for a marker's info window, either the contents or the whole window.
 */
public interface InfoWindowAdapter {
    View getInfoContents(MapOverlay marker);

    View getInfoWindow(MapOverlay marker);
}

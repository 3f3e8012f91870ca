/*
 * Callback returning a View for a given Marker, once from each method.
 */
package maps.api;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

public interface InfoWindowAdapter {
    View getInfoContents(Marker marker);

    View getInfoWindow(Marker marker);
}

/*
 * Callback given a Marker that answers with a boolean result.
 */
package maps.api;

import com.google.android.gms.maps.model.Marker;

public interface MarkerClickListener {
    boolean onMarkerClick(Marker marker);
}

/*
 * Single-method callback that receives a LatLng for a map click.
 */
package maps.api;

import com.google.android.gms.maps.model.LatLng;

public interface MapClickListener {
    void onMapClick(LatLng latLng);
}

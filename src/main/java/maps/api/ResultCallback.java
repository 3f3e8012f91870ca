/*
 * Single-method callback taking a Polyline. PolylineClickWrapper holds one.
 */
package maps.api;

import com.google.android.gms.maps.model.Polyline;

public interface ResultCallback {
    void onResult(Polyline polyline);
}

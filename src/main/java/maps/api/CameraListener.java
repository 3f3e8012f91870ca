package maps.api;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Called with the map (GoogleMap) once it is ready; a screen hands itself to getMapAsync as this.
 */
public interface CameraListener extends OnMapReadyCallback {
    void onCameraChange(GoogleMap map);

    @Override
    default void onMapReady(GoogleMap googleMap) {
        onCameraChange(googleMap);
    }
}

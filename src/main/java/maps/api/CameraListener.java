package maps.api;

/**
 * Called with the MapController when the camera changes.
 */
public interface CameraListener {
    void onCameraChange(MapController map);
}

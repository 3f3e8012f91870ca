package callbacks;

import com.google.android.gms.maps.GoogleMap;

/** The map's camera-idle listener for a screen (receiver): a resting camera is passed on to it. */
public final class CameraIdleHandler implements GoogleMap.OnCameraIdleListener {
    public final Object receiver;

    public CameraIdleHandler(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCameraIdle() {
        if (receiver instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) receiver).onCameraIdle();
        }
    }
}

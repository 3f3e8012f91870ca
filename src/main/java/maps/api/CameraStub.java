/*
 * Holds a CameraListener. LifecycleHelper writes this stub into a one-way transaction.
 */
package maps.api;

import maps.internal.MapReadyCallbackStub;

public final class CameraStub extends MapReadyCallbackStub {
    public final CameraListener listener;

    public CameraStub(CameraListener cameraListener) {
        this.listener = cameraListener;
    }
}

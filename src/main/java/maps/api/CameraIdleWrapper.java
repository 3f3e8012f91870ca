/*
 * Subclass of CameraIdleListenerStub that holds one CameraIdleHandler, fixed at construction.
 */
package maps.api;

import callbacks.CameraIdleHandler;
import maps.internal.CameraIdleListenerStub;

public final class CameraIdleWrapper extends CameraIdleListenerStub {
    public final CameraIdleHandler listener;

    public CameraIdleWrapper(CameraIdleHandler handler) {
        this.listener = handler;
    }
}

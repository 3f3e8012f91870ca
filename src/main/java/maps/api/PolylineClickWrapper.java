/*
 * Subclass of PolylineClickListenerStub holding one ResultCallback, whose single method takes a
 * Polyline.
 */
package maps.api;

import maps.internal.PolylineClickListenerStub;

public final class PolylineClickWrapper extends PolylineClickListenerStub {
    public final ResultCallback listener;

    public PolylineClickWrapper(ResultCallback resultCallback) {
        this.listener = resultCallback;
    }
}

/*
 * Subclass of PolygonClickListenerStub holding one ReadyCallback, which receives Polygon objects.
 */
package maps.api;

import maps.internal.PolygonClickListenerStub;

public final class PolygonClickWrapper extends PolygonClickListenerStub {
    public final ReadyCallback listener;

    public PolygonClickWrapper(ReadyCallback readyCallback) {
        this.listener = readyCallback;
    }
}

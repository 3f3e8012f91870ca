/*
 * Subclass of MapClickListenerStub keeping one MapClickListener, fixed when constructed.
 */
package maps.api;

import maps.internal.MapClickListenerStub;

public final class MapClickWrapper extends MapClickListenerStub {
    public final MapClickListener listener;

    public MapClickWrapper(MapClickListener listener) {
        this.listener = listener;
    }
}

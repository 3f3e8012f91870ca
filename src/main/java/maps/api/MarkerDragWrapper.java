package maps.api;

import maps.internal.MarkerDragListenerStub;
import overlays.AdderSource;

/**
 * Stub that keeps a fixed AdderSource for marker drag callbacks.
 */
public final class MarkerDragWrapper extends MarkerDragListenerStub {
    public final AdderSource listener;

    public MarkerDragWrapper(AdderSource shopItemClickListener) {
        this.listener = shopItemClickListener;
    }
}

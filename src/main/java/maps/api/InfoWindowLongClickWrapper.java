package maps.api;

import maps.internal.InfoWindowLongClickListenerStub;
import overlays.AdderSource;

/**
 * Stub that keeps a fixed AdderSource for info window long clicks.
 */
public final class InfoWindowLongClickWrapper extends InfoWindowLongClickListenerStub {
    public final AdderSource listener;

    public InfoWindowLongClickWrapper(AdderSource farmListViewHolder) {
        this.listener = farmListViewHolder;
    }
}

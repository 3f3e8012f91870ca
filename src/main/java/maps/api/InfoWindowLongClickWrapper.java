package maps.api;

import maps.internal.InfoWindowLongClickListenerStub;

/**
 * Stub that keeps a fixed FarmListViewHolder for info window long clicks.
 */
public final class InfoWindowLongClickWrapper extends InfoWindowLongClickListenerStub {
    public final FarmListViewHolder listener;

    public InfoWindowLongClickWrapper(FarmListViewHolder farmListViewHolder) {
        this.listener = farmListViewHolder;
    }
}

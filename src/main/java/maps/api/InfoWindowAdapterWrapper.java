/*
 * Keeps an InfoWindowAdapter in a final field of an InfoWindowAdapterStub subclass, fixed at
 * construction.
 */
package maps.api;

import maps.internal.InfoWindowAdapterStub;

public final class InfoWindowAdapterWrapper extends InfoWindowAdapterStub {
    public final InfoWindowAdapter listener;

    public InfoWindowAdapterWrapper(InfoWindowAdapter infoWindowAdapter) {
        this.listener = infoWindowAdapter;
    }
}

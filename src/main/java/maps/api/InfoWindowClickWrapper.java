/*
 * Subclass of InfoWindowClickListenerStub that keeps the AdderSource given to its constructor in a
 * final field.
 */
package maps.api;

import maps.internal.InfoWindowClickListenerStub;
import overlays.AdderSource;

public final class InfoWindowClickWrapper extends InfoWindowClickListenerStub {
    public final AdderSource listener;

    public InfoWindowClickWrapper(AdderSource adderListener) {
        this.listener = adderListener;
    }
}

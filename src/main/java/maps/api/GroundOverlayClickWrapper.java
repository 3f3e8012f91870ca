/*
 * Subclass of GroundOverlayClickListenerStub carrying one AdderSource in a final field set by the
 * constructor.
 */
package maps.api;

import maps.internal.GroundOverlayClickListenerStub;
import overlays.AdderSource;

public final class GroundOverlayClickWrapper extends GroundOverlayClickListenerStub {
    public final AdderSource listener;

    public GroundOverlayClickWrapper(AdderSource adderListener) {
        this.listener = adderListener;
    }
}

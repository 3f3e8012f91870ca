/*
 * Keeps one MarkerClickListener in a final field of a MarkerClickListenerStub subclass.
 */
package maps.api;

import maps.internal.MarkerClickListenerStub;

public final class MarkerClickStub extends MarkerClickListenerStub {
    public final MarkerClickListener listener;

    public MarkerClickStub(MarkerClickListener markerClickListener) {
        this.listener = markerClickListener;
    }
}

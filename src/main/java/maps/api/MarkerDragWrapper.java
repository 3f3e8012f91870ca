package maps.api;

import maps.internal.MarkerDragListenerStub;

/**
 * Stub that keeps a fixed ShopItemClickListener for marker drag callbacks.
 */
public final class MarkerDragWrapper extends MarkerDragListenerStub {
    public final ShopItemClickListener listener;

    public MarkerDragWrapper(ShopItemClickListener shopItemClickListener) {
        this.listener = shopItemClickListener;
    }
}

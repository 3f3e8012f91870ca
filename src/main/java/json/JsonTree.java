package json;

import logging.Logger2;

/**
 * The category grid's cart log: each variant entry the add-to-cart sheet sends is written to the
 * app's log as it is collected.
 */
public final class JsonTree {
    public final void addToCart(String json) {
        Logger2.log(json);
    }
}

package selection;

import app.paging.CropSelectCallback;

/** The crop choice callback under the name the soil-test booking screen gives it. */
public final class SelectionCallback extends CropSelectCallback {
    public SelectionCallback(int kind, Object target) {
        super(kind, target);
    }
}

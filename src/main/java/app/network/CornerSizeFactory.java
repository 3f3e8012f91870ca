package app.network;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

/** Adds a fixed offset to corner sizes; relative corner sizes are returned unchanged. */
public final class CornerSizeFactory {
    public final float size;

    public CornerSizeFactory(float size) {
        this.size = size;
    }

    public CornerSize wrapWithOffset(CornerSize input) {
        // A SumCornerSize input is flattened into one offset by the SumCornerSize constructor.
        return input instanceof RelativeCornerSize ? input : new SumCornerSize(size, input);
    }
}

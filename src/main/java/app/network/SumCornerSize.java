package app.network;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A {@link CornerSize} that resolves the corner size by offsetting the size of another one, never going below
 * zero.
 */
public final class SumCornerSize implements CornerSize {
    public final CornerSize wrapped;
    public final float offset;

    public SumCornerSize(float offset, CornerSize wrapped) {
        // Nested sums are flattened into a single offset.
        while (wrapped instanceof SumCornerSize) {
            offset += ((SumCornerSize) wrapped).offset;
            wrapped = ((SumCornerSize) wrapped).wrapped;
        }
        this.wrapped = wrapped;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Clamps once on the flattened total: a wrapped size of 4 with offset -5 gives 0. wrapped
        // must not be null; it is dereferenced here and in equals.
        return Math.max(0f, wrapped.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SumCornerSize)) {
            return false;
        }
        SumCornerSize that = (SumCornerSize) o;
        return wrapped.equals(that.wrapped) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {wrapped, offset});
    }
}

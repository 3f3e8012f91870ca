/*
 * Supplies a fixed corner size for Material shapes: getCornerSize ignores the bounds and returns
 * the stored size, and equality and the hash code depend on that size alone.
 */
package app.network;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** A {@link CornerSize} that always returns the same value. */
public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        // Boxes the size into a one-element array, so the hash is 31 plus the Float hash code of
        // the size.
        return Arrays.hashCode(new Object[] {size});
    }
}

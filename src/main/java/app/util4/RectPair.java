package app.util4;

import android.graphics.Rect;

import androidx.core.util.ObjectsCompat;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
public final class RectPair {
    public final Object first;
    public final Object second;

    public RectPair(Rect first, Rect second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RectPair)) return false;
        final RectPair other = (RectPair) o;
        return ObjectsCompat.equals(other.first, first) && ObjectsCompat.equals(other.second, second);
    }

    @Override
    public final int hashCode() {
        // A null member hashes as 0, so pairs holding nulls can still be hashed.
        final int firstHash = first == null ? 0 : first.hashCode();
        final int secondHash = second == null ? 0 : second.hashCode();
        // XOR is symmetric, so (a, b) and (b, a) share a hash even though equals() compares slot
        // by slot; equal members in both slots hash to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}

/*
 * Stores exactly one upper bound and at most one lower bound, each in canonical form, and rejects
 * any other shape when it is built. The getters rebuild the bound arrays, which equals, hashCode
 * and toString then work from.
 */
package types;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import utils.CommonUtils;

/** A wildcard with one upper bound and at most one lower bound, comparable with the JDK's own. */
public final class WildcardTypeImpl implements WildcardType, Serializable {
    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Any shape other than exactly one upper bound and zero or one lower bound throws
        // IllegalArgumentException.
        if (lowerBounds.length > 1 || upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        // When a lower bound is given, the given upper bound is ignored and replaced with Object.
        // For example, "? super Integer" is stored as lower Integer and upper Object.
        if (lowerBounds.length == 1) {
            CommonUtils.checkNotNull(lowerBounds[0], "lowerBound");
            CommonUtils.checkNotPrimitive(lowerBounds[0]);
            this.lowerBound = CommonUtils.canonicalType(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            CommonUtils.checkNotNull(upperBounds[0], "upperBound");
            CommonUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = CommonUtils.canonicalType(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A new array is built on each call, so callers cannot change the stored bounds.
        return new Type[] {upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound != null ? new Type[] {lowerBound} : new Type[0];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType
                && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public int hashCode() {
        // The result equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()).
        // Arrays.hashCode returns 1 for an empty array and 31 + h for an array of one element.
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (lowerBound != null) {
            return "? super " + CommonUtils.typeName(lowerBound);
        }
        // An upper bound of Object with no lower bound prints as the bare "?".
        return upperBound == Object.class ? "?" : "? extends " + CommonUtils.typeName(upperBound);
    }
}

/*
 * Stores the component type after passing it through CommonUtils.canonicalType. Equality, hashing
 * and naming are all derived from that single type.
 */
package types;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import utils.CommonUtils;

/** An array type of a generic component, comparable with the JDK's own. */
public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    private final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = CommonUtils.canonicalType(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object other) {
        // Any GenericArrayType counts as equal, not only this class, as long as the component
        // types are equal.
        return other instanceof GenericArrayType && componentType.equals(((GenericArrayType) other).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        // The name is the component's CommonUtils.typeName followed by "[]".
        return CommonUtils.typeName(componentType) + "[]";
    }
}

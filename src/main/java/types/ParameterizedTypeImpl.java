/*
 * Holds an owner, a raw type and type arguments, each passed through CommonUtils.canonicalType.
 * The arguments are copied when the object is built and again when they are read. equals and
 * hashCode use all three parts, so instances compare equal to any ParameterizedType with the same
 * parts.
 */
package types;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import utils.CommonUtils;

/** A generic type with its owner, raw class and type arguments, comparable with the JDK's own. */
public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // rawType is required, while ownerType may be null and stays null.
        CommonUtils.checkNotNull(rawType, "rawType");
        this.ownerType = ownerType == null ? null : CommonUtils.canonicalType(ownerType);
        this.rawType = CommonUtils.canonicalType(rawType);
        // The array is cloned, so later changes to the caller's array do not reach this type.
        this.typeArguments = typeArguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            // Each argument must be non-null and not primitive before it is stored in canonical
            // form.
            CommonUtils.checkNotNull(this.typeArguments[i], "typeArgument");
            CommonUtils.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = CommonUtils.canonicalType(this.typeArguments[i]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A copy is returned, so callers cannot change the stored arguments.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) other;
        // Objects.equals makes two types with null owners equal. The arguments are compared
        // element by element.
        return Objects.equals(ownerType, that.getOwnerType()) && rawType.equals(that.getRawType())
                && Arrays.equals(typeArguments, that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // A null owner adds 0 to the hash through Objects.hashCode.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(CommonUtils.typeName(rawType));
        // With no arguments, the name is the raw type's name alone, without angle brackets.
        if (typeArguments.length == 0) {
            return text.toString();
        }
        // The name is the raw type's name, then '<', then the argument names joined by ", ", then
        // '>'.
        text.append('<').append(CommonUtils.typeName(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            text.append(", ").append(CommonUtils.typeName(typeArguments[i]));
        }
        return text.append('>').toString();
    }
}

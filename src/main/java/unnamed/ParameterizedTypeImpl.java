/*
 * Implements java.lang.reflect.ParameterizedType as a value object that checks its parts when it
 * is built. The constructor checks that the owner agrees with the raw class and that each type
 * argument is present and not primitive, then keeps its own copy of the arguments.
 * getActualTypeArguments returns a fresh copy each time, so callers never reach the stored array.
 * equals accepts any ParameterizedType and leaves the comparison to Preconditions4.typesEqual, and
 * toString formats each part with Preconditions4.typeToString.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // Only a Class raw type is checked. A nested class, one with an enclosing class, must come
        // with an owner, and a top-level class must come without one. For example, Map.Entry with
        // a null owner throws.
        if (rawType instanceof Class) {
            boolean isStaticOwner = ownerType == null;
            Class<?> enclosingClass = ((Class<?>) rawType).getEnclosingClass();
            boolean isStaticType = enclosingClass == null;
            if (isStaticOwner != isStaticType) {
                throw new IllegalArgumentException();
            }
        }
        for (Type typeArgument : typeArguments) {
            Preconditions4.checkNotNull(typeArgument, "typeArgument == null");
            Preconditions4.checkNotPrimitive(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType
                && Preconditions4.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public int hashCode() {
        // The arguments, the raw type and the owner are combined by XOR, and a null owner
        // contributes 0.
        return Arrays.hashCode(typeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // With no arguments only the raw type is printed, with no empty angle brackets.
        if (typeArguments.length == 0) {
            return Preconditions4.typeToString(rawType);
        }

        // The capacity allows about 30 characters per type, so two arguments reserve (2 + 1) * 30
        // = 90. The output is the raw type followed by the arguments, comma-separated inside angle
        // brackets.
        StringBuilder sb = new StringBuilder((typeArguments.length + 1) * 30);
        sb.append(Preconditions4.typeToString(rawType));
        sb.append("<");
        sb.append(Preconditions4.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            sb.append(", ").append(Preconditions4.typeToString(typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}

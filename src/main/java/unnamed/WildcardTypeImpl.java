/*
 * Represents a java.lang.reflect wildcard in one of two forms. It is either "? extends U" with no
 * lower bound, or "? super L", in which case the upper bound must be Object. Bounds are normalized
 * through TypeUtils at construction. equals defers to TypeUtils.isEqual for any WildcardType, and
 * toString prints "?" when the upper bound is Object and there is no lower bound.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * The first array holds upper bounds and needs exactly one entry; the second holds lower
     * bounds, zero or one. ib2.a receives each of these conditions.
     */
    public WildcardTypeImpl(Type[] types, Type[] types2) {
        boolean z = true;
        ib2.a(types2.length <= 1);
        ib2.a(types.length == 1);
        if (types2.length == 1) {
            Objects.requireNonNull(types2[0]);
            TypeUtils.requireValidType(types2[0]);
            if (types[0] != Object.class) {
                z = false;
            }
            ib2.a(z);
            this.lowerBound = TypeUtils.normalize(types2[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(types[0]);
        TypeUtils.requireValidType(types[0]);
        this.lowerBound = null;
        this.upperBound = TypeUtils.normalize(types[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeUtils.isEqual(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type != null ? new Type[]{type} : TypeUtils.NO_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // An absent lower bound contributes 1 in place of its hash plus 31, so a plain "?" hashes
        // as (Object hash + 31) ^ 1.
        return (this.upperBound.hashCode() + 31) ^ (type != null ? type.hashCode() + 31 : 1);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeUtils.describe(type);
        }
        Type type2 = this.upperBound;
        return type2 == Object.class ? "?" : "? extends " + TypeUtils.describe(type2);
    }
}

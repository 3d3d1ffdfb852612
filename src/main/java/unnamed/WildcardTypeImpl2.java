/*
 * A java.lang.reflect.WildcardType that is either "? super L", with lower bound L and upper bound
 * Object, or "? extends U", with no lower bound. The constructor enforces exactly one upper bound
 * and at most one lower bound. equals delegates to Preconditions4.typesEqual so instances can
 * compare equal to other WildcardType implementations, and hashCode is built from the same bound
 * arrays.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl2 implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl2(Type[] upperBounds, Type[] lowerBounds) {
        // For example, upper [Object] with lower [String] gives ? super String, upper [Number]
        // with no lower gives ? extends Number, and two upper bounds throw.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length == 1) {
            if (lowerBounds.length == 1) {
                // Calling getClass() makes a null bound fail with a NullPointerException right
                // here.
                lowerBounds[0].getClass();
                Preconditions4.checkNotNull(lowerBounds[0]);
                // A lower bound is allowed only when the upper bound is exactly Object.class.
                if (upperBounds[0] != Object.class) {
                    throw new IllegalArgumentException();
                }
                this.lowerBound = lowerBounds[0];
                this.upperBound = Object.class;
            } else {
                upperBounds[0].getClass();
                Preconditions4.checkNotNull(upperBounds[0]);
                this.lowerBound = null;
                this.upperBound = upperBounds[0];
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof WildcardType) && Preconditions4.typesEqual(this, (WildcardType) obj)) {
            return true;
        }
        return false;
    }

    @Override  // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        // Each call returns a fresh array, so callers can't change this instance's bounds through
        // it.
        Type lowerBounds = this.lowerBound;
        if (lowerBounds != null) {
            return new Type[]{lowerBounds};
        }
        return Preconditions4.EMPTY_TYPE_ARRAY;
    }

    @Override  // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        // upperBound is never null here; it is Object for a "super" wildcard.
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        int lowerHash;
        Type lower = this.lowerBound;
        if (lower != null) {
            // This equals Arrays.hashCode of the lower-bound array: 31 + h for one element and 1
            // for an empty array. The result is therefore Arrays.hashCode(lower) ^
            // Arrays.hashCode(upper).
            lowerHash = lower.hashCode() + 31;
        } else {
            lowerHash = 1;
        }
        return lowerHash ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder;
        String boundName;
        Type type = this.lowerBound;
        if (type != null) {
            builder = new StringBuilder("? super ");
            boundName = Preconditions4.typeToString(this.lowerBound);
        } else {
            // With no lower bound and an Object upper bound, the wildcard prints as a bare "?".
            if (this.upperBound == Object.class) {
                return "?";
            }
            builder = new StringBuilder("? extends ");
            boundName = Preconditions4.typeToString(this.upperBound);
        }
        builder.append(boundName);
        return builder.toString();
    }
}

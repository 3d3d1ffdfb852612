/*
 * Packs two floats into one long and tests the packed pair, plus one helper that throws a
 * serialization error for an unknown polymorphic subclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class FloatBits {
    public static final long packFloats(float first, float second) {
        // Raw bits keep NaN payloads. The second value is masked to the low word because the
        // int-to-long cast sign-extends: for -1.0f, its set sign bit would otherwise fill the high
        // word with ones.
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 4294967295L);
    }

    // True when neither packed float has an all-ones exponent
    public static final boolean isFiniteBits(long packed) {
        // The XOR leaves a 32-bit lane at zero exactly when all of its exponent bits are set,
        // which turns the test into a search for a zero lane.
        long exponentBits = (packed & 0x7f8000007f800000L) ^ 0x7f8000007f800000L;
        // This is the standard zero-lane test: only a lane that is zero sets its top bit in the
        // masked result, so the result is zero only when both floats are finite.
        return ((~exponentBits) & (exponentBits - 4294967297L) & 0x8000000080000000L) == 0L;
    }

    // 9205357640488583168L is the packed NaN pair used as the unspecified marker
    public static final boolean isSpecified(long packed) {
        // Masking clears each lane's sign bit, so the marker matches whatever the signs.
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    public static final void throwMissingSubclass(String serialName, ReflectedClass baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        ReflectedClassRef classRef = (ReflectedClassRef) baseClass;
        String scopeDescription = "in the polymorphic scope of '" + classRef.getSimpleName() + "'";
        // A null serialName means the class discriminator itself was absent. This method always
        // throws and never returns.
        throw new InvalidInputException(serialName == null ? "Class discriminator was missing and no default serializers were registered " + scopeDescription + "." : "Serializer for subclass '" + serialName + "' is not found " + scopeDescription + ".\nCheck if class with serial name '" + serialName + "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" + serialName + "' has to be '@Serializable', and the base class '" + classRef.getSimpleName() + "' has to be sealed and '@Serializable'.");
    }
}

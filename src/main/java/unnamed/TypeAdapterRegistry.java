/*
 * Builds, once when the class loads, a map from class keys to kotlinx serializers for String, the
 * primitive types and their arrays, the unsigned types, Unit and Void. Entries whose classes may
 * be absent at runtime each get their own try block. A NoClassDefFoundError then drops only that
 * entry, and class initialization still completes.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;

public abstract class TypeAdapterRegistry {

    /**
     * Assigned once in the static block; no other code here writes it.
     */
    public static final AdapterMap adapters;

    static {
        AdapterMap builder = new AdapterMap();
        builder.put(ClassReferences.keyOf(String.class), StringSerializer.INSTANCE);
        // Primitive types are keyed by their TYPE class, such as Character.TYPE for char, which is
        // a different class object from the boxed Character.class.
        builder.put(ClassReferences.keyOf(Character.TYPE), CharSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(char[].class), CharArraySerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Double.TYPE), DoubleSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(double[].class), DoubleArraySerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Float.TYPE), FloatSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(float[].class), FloatArraySerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Long.TYPE), LongSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(long[].class), LongArraySerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(ULong.class), ULongSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Integer.TYPE), IntSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(int[].class), IntArraySerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(UInt.class), UIntSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Short.TYPE), ShortSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(short[].class), ShortArraySerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(UShort.class), UShortSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Byte.TYPE), ByteSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(byte[].class), ByteArraySerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(UByte.class), UByteSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Boolean.TYPE), BooleanSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(boolean[].class), BooleanArraySerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Unit.class), UnitSerializer.INSTANCE);
        builder.put(ClassReferences.keyOf(Void.class), VoidSerializer.INSTANCE);
        // Separate try blocks keep failures apart: if UIntArray could not be loaded, the Duration
        // and ULongArray entries already added stay, and the later entries are still tried.
        try {
            ClassKey durationKey = ClassReferences.keyOf(Duration.class);
            // Touches the class so that a missing class fails inside this try.
            int marker = Duration.MARKER;
            // The put comes after the field read, so a missing class leaves no entry behind.
            builder.put(durationKey, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused) {
        }
        try {
            builder.put(ClassReferences.keyOf(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused2) {
        }
        try {
            builder.put(ClassReferences.keyOf(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused3) {
        }
        try {
            builder.put(ClassReferences.keyOf(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused4) {
        }
        try {
            builder.put(ClassReferences.keyOf(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused5) {
        }
        try {
            // UuidValue follows the same pattern; this entry alone is skipped if either class is
            // missing.
            builder.put(ClassReferences.keyOf(UuidValue.class), UuidValueSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused6) {
        }
        try {
            ClassKey timeMarkerKey = ClassReferences.keyOf(TimeMarker.class);
            // Touches the class so that a missing class fails inside this try.
            TimeMarker marker = TimeMarker.DEFAULT;
            builder.put(timeMarkerKey, TimeMarkerSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused7) {
        }
        // adapters is assigned only after every put. Any exception other than NoClassDefFoundError
        // inside the block fails class initialization instead.
        adapters = builder.build();
    }

}

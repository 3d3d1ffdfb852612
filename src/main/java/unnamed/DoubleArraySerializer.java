/*
 * Serializes double arrays for kotlinx.serialization by overriding the hooks of
 * PrimitiveArraySerializer, with INSTANCE using DoubleSerializer as its element serializer. For
 * encoding, collectionSize reports the array length and writeContent writes each element at its
 * own index. For decoding, empty supplies a zero-length array, and toBuilder wraps an existing
 * array in a growable DoubleArrayBuilder. readElement then decodes one double at a given index and
 * appends it to that builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object array) {
        double[] values = (double[]) array;
        Intrinsics.checkNotNullParameter(values, "<this>");
        return values.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        DoubleArrayBuilder doubleBuilder = (DoubleArrayBuilder) builder;
        Intrinsics.checkNotNullParameter(doubleBuilder, "builder");
        double value = decoder.decodeDoubleElement(this.descriptor, index);
        // The buffer is grown before the write so that position always points inside it. The
        // post-increment then stores the value and advances the element count in one step.
        PrimitiveArrayBuilder.ensureCapacity(doubleBuilder);
        doubleBuilder.buffer[doubleBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        double[] values = (double[]) array;
        Intrinsics.checkNotNullParameter(values, "<this>");
        DoubleArrayBuilder doubleBuilder = new DoubleArrayBuilder();
        // The given array becomes the buffer without a copy. Position starts at its length, so
        // later appends land after the existing elements.
        doubleBuilder.buffer = values;
        doubleBuilder.position = values.length;
        doubleBuilder.ensureCapacity(10);
        return doubleBuilder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(Encoder encoder, Object content, int size) {
        double[] values = (double[]) content;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(values, "content");
        // Only the first size elements are written. Size must not exceed values.length, or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            double value = values[index];
            // The encoder is cast to CompositeEncoder below, so callers must pass one that also
            // implements that interface; otherwise a ClassCastException is thrown.
            SerialDescriptor descriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ((CompositeEncoder) encoder).encodeDoubleElement(descriptor, index, value);
        }
    }

    public DoubleArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}

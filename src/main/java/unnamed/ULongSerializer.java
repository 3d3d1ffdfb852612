/*
 * Serializes ULong values as an inline wrapper over a plain long under the serial name
 * kotlin.ULong, so formats store them as ordinary longs. One shared instance and descriptor serve
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final SchemaDescriptor descriptor = DescriptorFactory.createInline(LongSerializer.INSTANCE, "kotlin.ULong");

    @Override
    public final Object read(Decoder decoder) {
        // The long's bits are carried unchanged, so values above Long.MAX_VALUE appear negative in
        // the format and come back intact as a ULong.
        long value = decoder.decodeInline(descriptor).decodeLong();
        return new ULong(value);
    }

    @Override
    public final void write(Encoder encoder, Object value) {
        long data = ((ULong) value).data;
        encoder.encodeInline(descriptor).encodeLong(data);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Serializer for the JSON null value, usable only with JSON encoders and decoders, which the
 * requireJson checks enforce before any reading or writing. Decoding accepts only a null literal
 * and returns the JsonNull singleton. Encoding always writes null, whatever JsonNull value it is
 * given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer instance = new JsonNullSerializer();
    public static final BuiltSerialDescriptor descriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", DefaultInstanceHolder.INSTANCE, new SchemaDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonSerializerUtils.requireJsonDecoder(decoder);
        // decodeNotNullMark returns false when the next token is null; any other token fails with
        // JsonDecodingException.
        if (!decoder.decodeNotNullMark()) {
            decoder.decodeNull();
            return JsonNull.INSTANCE;
        }
        throw new JsonDecodingException("Expected 'null' literal");
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast makes any non-JsonNull value fail before anything is written.
        Intrinsics.checkNotNullParameter((JsonNull) obj, "value");
        JsonSerializerUtils.requireJsonEncoder(encoder);
        encoder.encodeNull();
    }
}

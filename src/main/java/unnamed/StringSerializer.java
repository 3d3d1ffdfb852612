/*
 * Serializes Kotlin strings through the encoder's and decoder's native string calls, describing
 * them as the primitive "kotlin.String" of kind STRING. A single shared INSTANCE and descriptor
 * are built once, when the class is first loaded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        StringSerializer stringSerializer = new StringSerializer();
        INSTANCE = stringSerializer;
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", DescriptorKinds.STRING);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        // A null value throws NullPointerException before anything is encoded.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}

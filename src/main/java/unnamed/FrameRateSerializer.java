/*
 * Serializes a FrameRate as a two-element structure, MIN then MAX, both strings. One shared
 * descriptor fixes the element names and indexes; deserialize reads elements in whatever order the
 * decoder reports them and records which arrived, and serialize always writes both in index order.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FrameRateSerializer implements GeneratedSerializer {
    public static final FrameRateSerializer INSTANCE = new FrameRateSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are added with the optional flag false, so neither is optional; their
        // order makes MIN index 0 and MAX index 1.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.FrameRate", INSTANCE, 2);
        builder.addElement("MIN", false);
        builder.addElement("MAX", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element, listed in element-index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = FrameRateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String min = null;
        String max = null;
        // Bit 0 records MIN and bit 1 records MAX; for example, input with only MIN yields 1 and
        // input with both yields 3. The mask goes to FrameRate's constructor with the strings
        // read, null for any missing one.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int decodedElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's done signal; any index other than 0 or 1 throws
            // UnknownFieldException.
            if (decodedElementIndex != -1) {
                if (decodedElementIndex != 0) {
                    if (decodedElementIndex != 1) {
                        throw new UnknownFieldException(decodedElementIndex);
                    }
                    max = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    min = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new FrameRate(seenMask, min, max);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FrameRate value = (FrameRate) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = FrameRateSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.min);
        compositeEncoder.encodeStringElement(descriptor, 1, value.max);
        compositeEncoder.endStructure(descriptor);
    }
}

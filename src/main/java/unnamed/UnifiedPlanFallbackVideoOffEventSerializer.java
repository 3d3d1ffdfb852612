/*
 * kotlinx.serialization serializer for an event with two required string fields: mid at index 0
 * and reason at index 1. The descriptor is built once, at class load, and every call shares it.
 * Decoding reads elements in the order the decoder gives them and records which ones were seen in
 * a bitmask. The mask and both values then go to the event's constructor. Encoding writes both
 * strings in index order.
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

public final class UnifiedPlanFallbackVideoOffEventSerializer implements GeneratedSerializer {
    public static final UnifiedPlanFallbackVideoOffEventSerializer INSTANCE = new UnifiedPlanFallbackVideoOffEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.UnifiedPlanFallbackVideoOffEvent", INSTANCE, 2);
        // false marks each element as required rather than optional.
        serialDescriptorBuilder.addElement("mid", false);
        serialDescriptorBuilder.addElement("reason", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        // Bit 0 records that mid was read and bit 1 that reason was read. Both present gives 3,
        // and reason alone gives 2.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = d.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 fails the decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str2 = d.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else {
                    str = d.decodeStringElement(descriptor2, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        d.endStructure(descriptor2);
        // A field that was never read arrives as null with its bit clear.
        return new UnifiedPlanFallbackVideoOffEvent(i, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnifiedPlanFallbackVideoOffEvent unifiedPlanFallbackVideoOffEvent = (UnifiedPlanFallbackVideoOffEvent) obj;
        Intrinsics.checkNotNullParameter(unifiedPlanFallbackVideoOffEvent, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        encoder2.encodeStringElement(descriptor2, 0, unifiedPlanFallbackVideoOffEvent.mid);
        encoder2.encodeStringElement(descriptor2, 1, unifiedPlanFallbackVideoOffEvent.reason);
        encoder2.endStructure(descriptor2);
    }
}

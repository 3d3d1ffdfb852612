/*
 * kotlinx.serialization serializer for an SDP answer event with two required string fields, type
 * and sdp, at element indices 0 and 1. deserialize, serialize and getDescriptor all share one
 * static descriptor. deserialize reads fields in whatever order the decoder reports them and
 * passes a bitmask of the fields it saw to the SdpAnswerEventData constructor. serialize always
 * writes both fields.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class SdpAnswerEventSerializer implements GeneratedSerializer {
    public static final SdpAnswerEventSerializer INSTANCE = new SdpAnswerEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.SdpAnswerEvent", INSTANCE, 2);
        // The false flag marks each element as not optional.
        serialDescriptorBuilder.addElement("type", false);
        serialDescriptorBuilder.addElement("sdp", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in the same order as descriptor indices 0 and 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        String sdpValue = null;
        int reading = 1;
        String typeValue = null;
        // Bit 1 records that type was read and bit 2 that sdp was read. For example, input
        // containing only sdp leaves mask at 2, and input with both fields leaves it at 3.
        int mask = 0;
        while (reading != 0) {
            int index = reader.decodeElementIndex(descriptor);
            // An index of -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                typeValue = reader.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index beyond the two declared elements is rejected instead of skipped.
                    throw new UnknownFieldException(index);
                }
                sdpValue = reader.decodeStringElement(descriptor, 1);
                mask |= 2;
            }
        }
        reader.endStructure(descriptor);
        return new SdpAnswerEventData(mask, typeValue, sdpValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SdpAnswerEventData sdpAnswerEventData = (SdpAnswerEventData) obj;
        // A null value fails here, before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter(sdpAnswerEventData, "value");
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptorBuilder);
        output.encodeStringElement(serialDescriptorBuilder, 0, sdpAnswerEventData.type);
        output.encodeStringElement(serialDescriptorBuilder, 1, sdpAnswerEventData.sdp);
        output.endStructure(serialDescriptorBuilder);
    }
}

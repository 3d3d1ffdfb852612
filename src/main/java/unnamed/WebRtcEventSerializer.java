/*
 * Serializes and deserializes WebRtcEvent with kotlinx.serialization as a structure of one
 * required string element named event. The descriptor is built once in the static initializer and
 * shared by every method, so element index 0 and the single child serializer must stay in step
 * with it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class WebRtcEventSerializer implements GeneratedSerializer {
    public static final WebRtcEventSerializer INSTANCE = new WebRtcEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.request.WebRtcEvent", INSTANCE, 1);
        // false marks the element as required, not optional.
        builder.addElement("event", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = WebRtcEventSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seenMask = 0;
        String event = null;
        // Loops until decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE; index 0 reads
        // the string, and any other index throws UnknownFieldException.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                event = beginStructure.decodeStringElement(descriptor, 0);
                // Bit 0 records that event was present; a missing event leaves the mask 0 and
                // event null for the WebRtcEvent constructor.
                seenMask = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new WebRtcEvent(seenMask, event);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        WebRtcEvent webRtcEvent = (WebRtcEvent) o;
        Intrinsics.checkNotNullParameter(webRtcEvent, "value");
        PluginGeneratedSerialDescriptor descriptor = WebRtcEventSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes the single element at index 0, matching the descriptor.
        beginStructure.encodeStringElement(descriptor, 0, webRtcEvent.event);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element: StringSerializer for event.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * A kotlinx.serialization serializer for StreamingInfo with three required elements: two longs, id
 * and publisherFeedId, and a string, mId. deserialize reads elements in whatever order the decoder
 * reports them and records each one in a bitmask. That mask goes to the StreamingInfo constructor
 * with the values. serialize always writes all three elements in index order.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class StreamingInfoSerializer implements GeneratedSerializer {
    public static final StreamingInfoSerializer INSTANCE = new StreamingInfoSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor declares three elements, and addElement with false marks each one as
        // required.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.StreamingInfo", INSTANCE, 3);
        serialDescriptorBuilder.addElement("id", false);
        serialDescriptorBuilder.addElement("publisherFeedId", false);
        serialDescriptorBuilder.addElement("mId", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bits 1, 2 and 4 record id, publisherFeedId and mId. Example: input with only id and mId
        // gives a mask of 1|4 = 5.
        int seenMask = 0;
        long id = 0;
        long publisherFeedId = 0;
        String mId = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 signals that the structure has no more elements and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    id = composite.decodeLongElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    publisherFeedId = composite.decodeLongElement(desc, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    mId = composite.decodeStringElement(desc, 2);
                    seenMask |= 4;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // Elements that never appeared keep their defaults, 0 for the longs and null for mId, and
        // their bits stay clear.
        return new StreamingInfo(seenMask, id, publisherFeedId, mId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StreamingInfo value = (StreamingInfo) obj;
        // A null value throws NullPointerException before anything is encoded.
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeLongElement(desc, 0, value.id);
        structure.encodeLongElement(desc, 1, value.publisherFeedId);
        structure.encodeStringElement(desc, 2, value.mId);
        structure.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries follow element order: id, publisherFeedId, mId.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

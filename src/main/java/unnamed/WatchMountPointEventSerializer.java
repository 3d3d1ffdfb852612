/*
 * A kotlinx.serialization serializer for SdpEnvelope, with two required string elements: type at
 * index 0 and sdp at index 1. The descriptor's serial name is the fully qualified name passed to
 * it here, not a name derived from SdpEnvelope. Decoding reads the elements in any order, marks
 * each one in a bitmask and hands the mask with both strings to the SdpEnvelope constructor.
 * Encoding always writes both strings in index order.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class WatchMountPointEventSerializer implements GeneratedSerializer {
    public static final WatchMountPointEventSerializer INSTANCE = new WatchMountPointEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.WatchMountPointEvent", INSTANCE, 2);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("sdp", false);
        // Assigned in the static initializer after INSTANCE exists, so every method sees the same
        // complete descriptor.
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        boolean decoding = true;
        // These stay null for any element that is missing; its bit then stays clear. Example:
        // input with only sdp gives a mask of 2.
        String type = null;
        String sdp = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE. A repeated element replaces the earlier string.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                type = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0 or 1 fails with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                sdp = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor gets the mask so it can tell which of the two strings were actually
        // read.
        return new SdpEnvelope(seenMask, type, sdp);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SdpEnvelope envelope = (SdpEnvelope) obj;
        Intrinsics.checkNotNullParameter(envelope, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, type first and then sdp, matching the descriptor
        // indices.
        beginStructure.encodeStringElement(serialDescriptor, 0, envelope.type);
        beginStructure.encodeStringElement(serialDescriptor, 1, envelope.sdp);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance covers both indices, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

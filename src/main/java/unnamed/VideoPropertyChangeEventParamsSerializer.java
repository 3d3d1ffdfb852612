/*
 * A kotlinx.serialization serializer for VideoPropertyChangeEventParams, with four required
 * elements: a video boolean, a streamId long, an isPublisher boolean and a randomNumber int. The
 * descriptor is built once in the static initializer, and every method works from it. Decoding
 * accepts elements in any order and records each one it reads as a bit in a mask, which it passes
 * to the constructor together with the values. Encoding always writes all four elements in index
 * order. childSerializers lists one serializer per index, in the same order as the descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class VideoPropertyChangeEventParamsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is created
     * with it as its serializer.
     */
    public static final VideoPropertyChangeEventParamsSerializer INSTANCE = new VideoPropertyChangeEventParamsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("VideoPropertyChangeEventParams", INSTANCE, 4);
        // false marks each element as not optional, so a format may not leave it out; an absent
        // element leaves its bit clear.
        serialDescriptor.addElement("video", false);
        serialDescriptor.addElement("streamId", false);
        serialDescriptor.addElement("isPublisher", false);
        serialDescriptor.addElement("randomNumber", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        boolean video = false;
        boolean isPublisher = false;
        // These defaults stay only when an element is missing; the mask, not the value, records
        // whether it was read.
        int randomNumber = 0;
        long streamId = 0;
        int seenMask = 0;
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. A repeated element overwrites
            // its earlier value and sets the same bit again.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Bits 1, 2, 4 and 8 match indices 0 to 3. Example: input with only video and
                // streamId gives a mask of 1 | 2 = 3, while all four give 15.
                seenMask |= 1;
                video = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            } else if (decodeElementIndex == 1) {
                seenMask |= 2;
                streamId = beginStructure.decodeLongElement(serialDescriptor, 1);
            } else if (decodeElementIndex == 2) {
                seenMask |= 4;
                isPublisher = beginStructure.decodeBooleanElement(serialDescriptor, 2);
            } else if (decodeElementIndex != 3) {
                // Any index outside 0 to 3 stops decoding with UnknownFieldException and reports
                // that index.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                seenMask |= 8;
                randomNumber = beginStructure.decodeIntElement(serialDescriptor, 3);
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        return new VideoPropertyChangeEventParams(seenMask, video, streamId, isPublisher, randomNumber);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VideoPropertyChangeEventParams value = (VideoPropertyChangeEventParams) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The encoded indices must match the descriptor's order: 0 video, 1 streamId, 2
        // isPublisher, 3 randomNumber.
        beginStructure.encodeBooleanElement(serialDescriptor, 0, value.video);
        beginStructure.encodeLongElement(serialDescriptor, 1, value.streamId);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, value.isPublisher);
        beginStructure.encodeIntElement(serialDescriptor, 3, value.randomNumber);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The same BooleanSerializer instance is used for indices 0 and 2; the array order must
        // match the element indices.
        return new KSerializer[]{booleanSerializer, LongSerializer.INSTANCE, booleanSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

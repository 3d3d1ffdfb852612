/*
 * Converts AudioPropertyChangeEvent to and from any kotlinx.serialization format as a structure of
 * five elements: display, stream_id, audio, publisherAudio and isPublisherAction, at indices 0 to
 * 4. The descriptor built once in the static block fixes those names and indices, and
 * childSerializers lists the element serializers in the same order. Both deserialize and serialize
 * address elements by those indices, so all three must change together. Decoding records which
 * elements arrived in a bitmask, which is handed to the event's constructor.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AudioPropertyChangeEventSerializer implements GeneratedSerializer {
    /**
     * A single shared instance, which the descriptor below refers back to.
     */
    public static final AudioPropertyChangeEventSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AudioPropertyChangeEventSerializer audioPropertyChangeEventSerializer = new AudioPropertyChangeEventSerializer();
        INSTANCE = audioPropertyChangeEventSerializer;
        // The element count 5 must equal the number of addElement calls that follow, and the
        // string is the serial name that formats see.
        descriptor = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.AudioPropertyChangeEvent", audioPropertyChangeEventSerializer, 5);
        PluginGeneratedSerialDescriptor builder = descriptor;
        // The false argument is isOptional, so each of the five elements is declared required.
        builder.addElement("display", false);
        builder.addElement("stream_id", false);
        builder.addElement("audio", false);
        builder.addElement("publisherAudio", false);
        builder.addElement("isPublisherAction", false);
    }

    @Override // unnamed.KSerializerLike
    public final KSerializer[] childSerializers() {
        // Element 1 (a Long) and element 4 (a Boolean) are nullable; display, audio and
        // publisherAudio are not.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override // unnamed.KSerializerLike
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorBuilder);
        // Fields absent from the input keep these starting values: null for display, streamId and
        // isPublisherAction, and false for the two booleans.
        String display = null;
        Long streamId = null;
        Boolean isPublisherAction = null;
        boolean reading = true;
        int seenMask = 0;
        boolean audio = false;
        boolean publisherAudio = false;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorBuilder);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the format has no more elements, so the
            // loop stops.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                display = beginStructure.decodeStringElement(serialDescriptorBuilder, 0);
                // Each element sets its own bit, 1 << index. Input with only display, audio and
                // publisherAudio ends with 1 | 4 | 8 = 13, and all five elements give 31.
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                streamId = beginStructure.decodeNullableSerializableElement(serialDescriptorBuilder, 1, LongSerializer.INSTANCE, streamId);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                audio = beginStructure.decodeBooleanElement(serialDescriptorBuilder, 2);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                publisherAudio = beginStructure.decodeBooleanElement(serialDescriptorBuilder, 3);
                seenMask |= 8;
            } else if (decodeElementIndex != 4) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                isPublisherAction = beginStructure.decodeNullableSerializableElement(serialDescriptorBuilder, 4, BooleanSerializer.INSTANCE, isPublisherAction);
                seenMask |= 16;
            }
        }
        // endStructure must follow the loop so the decoder closes the structure it opened.
        beginStructure.endStructure(serialDescriptorBuilder);
        return new AudioPropertyChangeEvent(seenMask, display, streamId, audio, publisherAudio, isPublisherAction);
    }

    @Override // unnamed.KSerializerLike
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializerLike
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be an AudioPropertyChangeEvent; anything else throws ClassCastException.
        AudioPropertyChangeEvent value = (AudioPropertyChangeEvent) obj;
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorBuilder);
        // Every element is written, nulls included, in the same index order the descriptor
        // declares.
        beginStructure.encodeStringElement(serialDescriptorBuilder, 0, value.display);
        beginStructure.encodeNullableSerializableElement(serialDescriptorBuilder, 1, LongSerializer.INSTANCE, value.streamId);
        beginStructure.encodeBooleanElement(serialDescriptorBuilder, 2, value.audio);
        beginStructure.encodeBooleanElement(serialDescriptorBuilder, 3, value.publisherAudio);
        beginStructure.encodeNullableSerializableElement(serialDescriptorBuilder, 4, BooleanSerializer.INSTANCE, value.isPublisherAction);
        beginStructure.endStructure(serialDescriptorBuilder);
    }
}

/*
 * Reads and writes an event with one required int element, fallback_audio_bitrate at index 0,
 * through kotlinx.serialization's composite decoder and encoder. The static block builds INSTANCE
 * and the descriptor once, and every call shares them. deserialize reads element indices until the
 * decoder signals the end, then builds the event from the bitrate and a mask of the elements it
 * saw. serialize writes the bitrate back as element 0. childSerializers lists IntSerializer, which
 * matches that element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class FallbackAudioOptimizationEventSerializer implements GeneratedSerializer {
    public static final FallbackAudioOptimizationEventSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FallbackAudioOptimizationEventSerializer fallbackAudioOptimizationEventSerializer = new FallbackAudioOptimizationEventSerializer();
        INSTANCE = fallbackAudioOptimizationEventSerializer;
        // The descriptor declares one element, and addElement with false marks
        // fallback_audio_bitrate as not optional.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.FallbackAudioOptimizationEvent", fallbackAudioOptimizationEventSerializer, 1);
        serialDescriptorBuilder.addElement("fallback_audio_bitrate", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorBuilder);
        boolean decoding = true;
        // Bit 0 of seenMask records that element 0 was read; input without the field leaves both
        // the mask and bitrate at 0 when they reach the event constructor.
        int seenMask = 0;
        int bitrate = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorBuilder);
            // An index of -1 ends the structure. Any index other than 0 is unknown to this
            // one-element descriptor and throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                bitrate = beginStructure.decodeIntElement(serialDescriptorBuilder, 0);
                seenMask |= 1;
            }
        }
        // endStructure closes the structure that beginStructure opened, so the two calls must stay
        // paired around the loop.
        beginStructure.endStructure(serialDescriptorBuilder);
        return new FallbackAudioOptimizationEvent(seenMask, bitrate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FallbackAudioOptimizationEvent fallbackAudioOptimizationEvent = (FallbackAudioOptimizationEvent) obj;
        // A null obj passes the cast and is then rejected by checkNotNullParameter before anything
        // is encoded.
        Intrinsics.checkNotNullParameter(fallbackAudioOptimizationEvent, "value");
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorBuilder);
        beginStructure.encodeIntElement(serialDescriptorBuilder, 0, fallbackAudioOptimizationEvent.fallbackAudioBitrate);
        beginStructure.endStructure(serialDescriptorBuilder);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }
}

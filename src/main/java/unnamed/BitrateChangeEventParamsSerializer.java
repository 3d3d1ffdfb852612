/*
 * Reads and writes BitrateChangeEventParams with kotlinx.serialization as three elements: bitrate
 * and randomNumber as ints, and mId as a string, all declared as required. serialize always writes
 * the three elements in index order. deserialize accepts them in any order until the decoder
 * reports the end. It records which indices arrived in a bitmask and passes that mask, along with
 * the values, to the BitrateChangeEventParams constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class BitrateChangeEventParamsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before descriptor, so it is already set when the static block below
     * passes it to the descriptor.
     */
    public static final BitrateChangeEventParamsSerializer INSTANCE = new BitrateChangeEventParamsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("BitrateChangeEventParams", (GeneratedSerializer)INSTANCE, 3);
        // The false argument marks each element as not optional; indices 0, 1 and 2 follow the
        // order of these calls.
        builder.addElement("bitrate", false);
        builder.addElement("randomNumber", false);
        builder.addElement("mId", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each slot must match the element index in the descriptor: 0 and 1 are ints and 2 is a
        // string.
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = IntSerializer.INSTANCE;

        serializers[1] = IntSerializer.INSTANCE;
        serializers[2] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = BitrateChangeEventParamsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int randomNumber = 0;
        String mId = null;
        int reading = 1;
        int bitrate = 0;
        // Bit 1 marks bitrate, 2 marks randomNumber and 4 marks mId; input that carries only
        // bitrate and mId ends with a mask of 5.
        int seenMask = 0;

        while(reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }

                        mId = composite.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                    } else {
                        randomNumber = composite.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    bitrate = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        composite.endStructure(descriptor);
        // Elements that never arrived keep 0 or null. The constructor takes mId first and the mask
        // second, which is not the element order.
        return new BitrateChangeEventParams(mId, seenMask, bitrate, randomNumber);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BitrateChangeEventParams params = (BitrateChangeEventParams)value;
        // The check comes after the cast, so a null value reaches it and throws there.
        Intrinsics.checkNotNullParameter(params, "value");
        PluginGeneratedSerialDescriptor descriptor = BitrateChangeEventParamsSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, params.bitrate);
        structure.encodeIntElement(descriptor, 1, params.randomNumber);
        structure.encodeStringElement(descriptor, 2, params.mId);
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }
}

/*
 * Converts StreamSubscribedEventParams to and from kotlinx.serialization formats using a fixed
 * six-field descriptor. The static block builds the shared descriptor and the singleton. serialize
 * writes all six fields in index order. deserialize reads fields in whatever order the decoder
 * reports them, records each index seen as a bit in a mask, and hands the values and the mask to
 * the class's constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class StreamSubscribedEventParamsSerializer implements GeneratedSerializer {

    public static final StreamSubscribedEventParamsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StreamSubscribedEventParamsSerializer stream = new StreamSubscribedEventParamsSerializer();
        INSTANCE = stream;
        // Element order defines the indices 0 to 5 used in encoding, decoding and
        // childSerializers; the false flag marks each element as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("StreamSubscribedEventParams", stream, 6);
        builder.addElement("randomNumber", false);
        builder.addElement("feedId", false);
        builder.addElement("feedMId", false);
        builder.addElement("MId", false);
        builder.addElement("source", false);
        builder.addElement("type", false);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Fields absent from the input keep these defaults: null for the strings and 0 for the
        // numbers.
        Object feedMId = null;
        Object mId = null;
        Object type = null;
        boolean reading = true;
        int source = 0;
        int randomNumber = 0;
        long feedId = 0;
        int mask = 0;
        // Bit n of mask is set when element n is decoded; for example, reading only randomNumber
        // and type gives 1 | 32 = 33, and a full record gives 63.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            // Minus one is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                randomNumber = compositeDecoder.decodeIntElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                feedId = compositeDecoder.decodeLongElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                feedMId = compositeDecoder.decodeStringElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                mId = compositeDecoder.decodeStringElement(desc, 3);
                mask |= 8;
            } else if (index == 4) {
                source = compositeDecoder.decodeIntElement(desc, 4);
                mask |= 16;
            } else {
                if (index != 5) {
                    // Any index outside 0 to 5 aborts decoding with this exception.
                    throw new UnknownFieldException(index);
                }
                type = compositeDecoder.decodeStringElement(desc, 5);
                mask |= 32;
            }
        }
        // endStructure must come after the loop so the decoder can close the structure opened by
        // beginStructure.
        compositeDecoder.endStructure(desc);
        return new StreamSubscribedEventParams(mask, randomNumber, feedId, (String) feedMId, (String) mId, source, (String) type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        StreamSubscribedEventParams params = (StreamSubscribedEventParams) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Fields are written in descriptor order and none is skipped, so every encoded record
        // carries all six.
        compositeEncoder.encodeIntElement(desc, 0, params.randomNumber);
        compositeEncoder.encodeLongElement(desc, 1, params.feedId);
        compositeEncoder.encodeStringElement(desc, 2, params.feedMId);
        compositeEncoder.encodeStringElement(desc, 3, params.MId);
        compositeEncoder.encodeIntElement(desc, 4, params.source);
        compositeEncoder.encodeStringElement(desc, 5, params.type);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: Int, Long, String, String, Int, String.
        return new KSerializer[]{intSerializer, longSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer};
    }
}

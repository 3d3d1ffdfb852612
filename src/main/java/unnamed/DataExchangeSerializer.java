/*
 * Converts DataExchange objects to and from kotlinx.serialization formats as a structure of two
 * required strings: reqContent at index 0 and endPointType at index 1. One descriptor, built once
 * in the static initializer, drives both directions. serialize writes the two strings in index
 * order. deserialize accepts elements in whatever order the decoder yields them and records which
 * ones arrived in a bit mask, which it passes to the DataExchange constructor.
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

public final class DataExchangeSerializer implements GeneratedSerializer {
    public static final DataExchangeSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DataExchangeSerializer dataExchangeSerializer = new DataExchangeSerializer();
        INSTANCE = dataExchangeSerializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.request.DataExchange", dataExchangeSerializer, 2);

        // The false flag marks each element as not optional, and the order of these calls fixes
        // the indexes used in deserialize and serialize.
        descriptor2.addElement("reqContent", false);
        descriptor2.addElement("endPointType", false);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        String str = null;
        String str2 = null;
        int i = 0;
        while (z) {
            // The decoder returns -1 once no elements remain, which ends the loop; any index other
            // than 0 or 1 is rejected.
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(descriptor2, 1);
                    // Bit 0 records reqContent and bit 1 records endPointType, so a complete input
                    // gives a mask of 3, and an input lacking endPointType gives 1.
                    i |= 2;
                } else {
                    str2 = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }

        beginStructure.endStructure(descriptor2);

        // Argument order is mask, then reqContent (held in str2), then endPointType (held in str).
        return new DataExchange(i, str2, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DataExchange dataExchange = (DataExchange) value;
        // Throws if value is null, before any encoding begins.
        Intrinsics.checkNotNullParameter(dataExchange, "value");

        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, dataExchange.reqContent);
        beginStructure.encodeStringElement(descriptor2, 1, dataExchange.endPointType);

        beginStructure.endStructure(descriptor2);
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
}

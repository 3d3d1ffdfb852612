/*
 * Reads and writes a one-element structure through the kotlinx.serialization encoder and decoder
 * API: a single int named "source" at element index 0. One shared instance and one descriptor are
 * built in the static block, and deserialize, serialize and childSerializers must all agree with
 * that descriptor's element order.
 */
package unnamed;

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

public final class DescriptionSerializer implements GeneratedSerializer {
    public static final DescriptionSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DescriptionSerializer serializer = new DescriptionSerializer();
        INSTANCE = serializer;
        // The element count of 1 here must match the single addElement call below and the single
        // child serializer.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.request.Description", serializer, 1);
        // The false flag marks "source" as not optional.
        builder.addElement("source", false);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = DescriptionSerializer.descriptor;
        boolean reading = true;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // bit mask of the elements that were present
        int seen = 0;
        // Stays 0 when the input has no "source" element, and seen then stays 0 as well.
        int source = 0;

        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch(index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    source = beginStructure.decodeIntElement(descriptor, 0);
                    seen = 1;
                    break;
                default:
                    // Any index other than 0, for example 1, is rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }

        beginStructure.endStructure(descriptor);
        // The seen mask is passed along with the value, so a read 0 (mask 1) and a missing element
        // (mask 0) stay distinguishable.
        return new Description(seen, source);
    }

    @Override
    public void serialize(Encoder encoder, Object description) {
        Description note = (Description) description;
        Intrinsics.checkNotNullParameter(note, "value");
        PluginGeneratedSerialDescriptor descriptor = DescriptionSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Element 0 is always written, whatever its value.
        composite.encodeIntElement(descriptor, 0, note.source);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

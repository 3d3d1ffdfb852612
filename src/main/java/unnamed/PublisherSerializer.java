/*
 * Reads and writes a five-field publisher settings object with kotlinx.serialization, using a
 * descriptor whose element names are the wire keys. Deserialization loops over the element indices
 * the decoder reports, fills one local per element and sets one presence bit each. It then passes
 * that bitmask and the values to PublisherData. Serialization writes all five elements in
 * descriptor order.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PublisherSerializer implements GeneratedSerializer {
    public static final PublisherSerializer INSTANCE = new PublisherSerializer();
    /**
     * A single descriptor is shared by deserialize, serialize and getDescriptor, so all three see
     * the same element indices.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name is set here, and the order of the addElement calls fixes indices 0 to 4.
        // deserialize, serialize and childSerializers all depend on those positions, so reordering
        // one means reordering all of them.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.Publisher", INSTANCE, 5);
        // false marks the element as not optional. All five are declared required, although
        // SCREENSHARE_BITRATE may still carry null.
        serialDescriptorBuilder.addElement("VIDEO_BITRATE", false);
        serialDescriptorBuilder.addElement("SIMULCAST", false);
        serialDescriptorBuilder.addElement("GUM_CONSTRAINTS", false);
        serialDescriptorBuilder.addElement("AUDIO_BITRATE", false);
        serialDescriptorBuilder.addElement("SCREENSHARE_BITRATE", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str = null;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i records which elements were seen, with bit 1 for index 0 up to bit 16 for index 4. For
        // example, input holding only VIDEO_BITRATE and SIMULCAST gives i = 1 | 2 = 3.
        int i = 0;
        String str2 = null;
        String str3 = null;
        GumConstraints gumConstraints = null;
        String str4 = null;
        boolean z = true;
        while (z) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain, and it ends the loop.
            if (elementIndex == -1) {
                z = false;
            } else if (elementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (elementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor, 1);
                i |= 2;
            } else if (elementIndex == 2) {
                // The previous gumConstraints is passed as the old value, which the decoder may
                // use if the key repeats.
                gumConstraints = beginStructure.decodeSerializableElement(descriptor, 2, GumConstraintsSerializer.INSTANCE, gumConstraints);
                i |= 4;
            } else if (elementIndex == 3) {
                str3 = beginStructure.decodeStringElement(descriptor, 3);
                i |= 8;
            } else if (elementIndex != 4) {
                // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(elementIndex);
            } else {
                // Element 4 is read with a nullable serializer, so an explicit null is accepted
                // and still sets bit 16.
                str4 = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str4);
                i |= 16;
            }
        }
        // endStructure must follow the loop so that the decoder can finish the structure before
        // the object is built.
        beginStructure.endStructure(descriptor);
        return new PublisherData(i, str, str2, gumConstraints, str3, str4);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PublisherData value = (PublisherData) obj;
        // Rejects a null value up front with a clear parameter name, before any output is written.
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.videoBitrate);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.simulcast);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, GumConstraintsSerializer.INSTANCE, value.gumConstraints);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.audioBitrate);
        // screenshareBitrate may be null and is written through the nullable path. The other four
        // elements must be non-null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.screenshareBitrate);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The fifth child serializer is nullable to match element 4. The other string slots use
        // the plain StringSerializer.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, GumConstraintsSerializer.INSTANCE, stringSerializer, nullableString};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

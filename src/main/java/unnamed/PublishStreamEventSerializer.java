/*
 * Tells kotlinx.serialization how to turn PublishStreamEvent to and from an encoded form with two
 * fields, `audio` and `video`. The single shared instance and the descriptor are built once, when
 * the class loads. `deserialize` and `serialize` both walk the elements by their descriptor index,
 * so field order is fixed here.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PublishStreamEventSerializer implements GeneratedSerializer {

    public static final PublishStreamEventSerializer instance;

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PublishStreamEventSerializer streamEventSerializer = new PublishStreamEventSerializer();
        instance = streamEventSerializer;

        // Names the type and declares two elements, neither marked optional. Element index 0 is
        // `audio` and index 1 is `video`.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.PublishStreamEvent", streamEventSerializer, 2);
        builder.addElement("audio", false);
        builder.addElement("video", false);
        descriptor = builder;
    }

    public PublishStreamEventSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer serializer = BooleanSerializer.INSTANCE;
        // The order matches the descriptor indices: `audio` is a plain boolean, while `video`
        // accepts null.
        return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = PublishStreamEventSerializer.descriptor;
        CompositeDecoder cursor = decoder.beginStructure(descriptor);
        boolean emit = true;
        Boolean e = null;
        // A bitmask of the fields that were read: bit 1 is `audio` and bit 2 is `video`. For
        // example, input with only `video` present leaves it at 2, and it is handed to the
        // constructor along with the values.
        int indicator = 0;
        boolean value = false;
        while (emit) {
            int n = cursor.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, which ends the loop. Any index other
            // than 0 or 1 is rejected.
            if (n != -1) {
                if (n != 0) {
                    if (n != 1) {
                        throw new UnknownFieldException(n);
                    } else {
                        // The value read so far is passed as the old value, so a repeated `video`
                        // key is decoded against it.
                        e = cursor.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, e);
                        indicator |= 2;
                    }
                } else {
                    value = cursor.decodeBooleanElement(descriptor, 0);
                    indicator |= 1;
                }
            } else {
                emit = false;
                continue;
            }
        }
        cursor.endStructure(descriptor);
        return new PublishStreamEvent(indicator, value, e);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object subject) {
        PublishStreamEvent event = (PublishStreamEvent) subject;
        // A null event is rejected before any output is written.
        Intrinsics.checkNotNullParameter(event, "value");
        PluginGeneratedSerialDescriptor descriptor = PublishStreamEventSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeBooleanElement(descriptor, 0, event.audio);
        composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, event.video);
        composite.endStructure(descriptor);
    }
}

/*
 * Converts UnifiedPlanVideoPropertyChangeEvent to and from kotlinx.serialization formats. The
 * event has a required ms_info string and three nullable Booleans: video, publisherVideo and
 * isPublisherAction. The descriptor built in the static block fixes the element names and their
 * indices 0 to 3. deserialize, serialize and childSerializers must all follow that same index
 * order. Decoding collects the elements in any order and records which ones appeared in a bit
 * mask, which is passed with the values to the event's constructor.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UnifiedPlanVideoPropertyChangeEventSerializer implements GeneratedSerializer {
    public static final UnifiedPlanVideoPropertyChangeEventSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        int decoding = 1;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3. For example, input with only ms_info and
        // video gives a mask of 3.
        int seen = 0;
        String msInfo = null;
        Boolean video = null;
        Boolean publisherVideo = null;
        Boolean isPublisherAction = null;

        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    msInfo = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed in as the previous value, which applies if the
                    // same key appears again.
                    video = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, video);
                    seen |= 2;
                    break;
                case 2:
                    publisherVideo = composite.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, publisherVideo);
                    seen |= 4;
                    break;
                case 3:
                    isPublisherAction = composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isPublisherAction);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure must come after the loop so the decoder can finish the object before the
        // event is built.
        composite.endStructure(descriptor);
        // Fields that never appeared are passed as null, along with the mask.
        return new UnifiedPlanVideoPropertyChangeEvent(seen, msInfo, video, publisherVideo, isPublisherAction);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries match descriptor indices: a plain string at 0, then nullable Boolean
        // serializers for video, publisherVideo and isPublisherAction.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer videoSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer publisherVideoSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer publisherActionSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        return new KSerializer[]{StringSerializer.INSTANCE, videoSerializer, publisherVideoSerializer, publisherActionSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnifiedPlanVideoPropertyChangeEvent event = (UnifiedPlanVideoPropertyChangeEvent) value;
        Intrinsics.checkNotNullParameter(event, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order. The three Booleans may be null, and nullable
        // encoding writes them as nulls.
        composite.encodeStringElement(serialDescriptor, 0, event.msInfo);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, event.video);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, booleanSerializer, event.publisherVideo);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, booleanSerializer, event.isPublisherAction);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        UnifiedPlanVideoPropertyChangeEventSerializer serializer = new UnifiedPlanVideoPropertyChangeEventSerializer();
        INSTANCE = serializer;
        // The descriptor is built once, with four elements, before INSTANCE is used.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.UnifiedPlanVideoPropertyChangeEvent", serializer, 4);
        // Passing false marks each element as not optional in the descriptor.
        builder.addElement("ms_info", false);
        builder.addElement("video", false);
        builder.addElement("publisherVideo", false);
        builder.addElement("isPublisherAction", false);
        descriptor = builder;
    }
}

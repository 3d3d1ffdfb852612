/*
 * Serializer for an audio property change event with four elements: a string ms_info and three
 * nullable booleans. The descriptor is built once in the static block. deserialize reads elements
 * in any order and records which ones appeared in a bitmask for the event's constructor. serialize
 * writes all four in descriptor order.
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

public final class UnifiedPlanAudioPropertyChangeEventSerializer implements GeneratedSerializer {
    public static final UnifiedPlanAudioPropertyChangeEventSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UnifiedPlanAudioPropertyChangeEventSerializer unifiedPlanAudioPropertyChangeEventSerializer = new UnifiedPlanAudioPropertyChangeEventSerializer();
        INSTANCE = unifiedPlanAudioPropertyChangeEventSerializer;
        // The order of addElement sets the element indexes 0 to 3 used when decoding, encoding and
        // listing child serializers. All four are declared non-optional.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.UnifiedPlanAudioPropertyChangeEvent", unifiedPlanAudioPropertyChangeEventSerializer, 4);
        serialDescriptorBuilder.addElement("ms_info", false);
        serialDescriptorBuilder.addElement("audio", false);
        serialDescriptorBuilder.addElement("publisherAudio", false);
        serialDescriptorBuilder.addElement("isPublisherAction", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override // unnamed.KSerializerLike
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorBuilder);
        // Presence bitmask in which bit n is set when element n is decoded; for example, only
        // ms_info and audio gives i = 3.
        int i = 0;
        String str = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorBuilder);
            // An index of -1 means no elements are left, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptorBuilder, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The value read so far is passed back in, so a repeated key replaces it.
                bool = beginStructure.decodeNullableSerializableElement(serialDescriptorBuilder, 1, BooleanSerializer.INSTANCE, bool);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                bool2 = beginStructure.decodeNullableSerializableElement(serialDescriptorBuilder, 2, BooleanSerializer.INSTANCE, bool2);
                i |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index other than 0 to 3 throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                bool3 = beginStructure.decodeNullableSerializableElement(serialDescriptorBuilder, 3, BooleanSerializer.INSTANCE, bool3);
                i |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptorBuilder);
        return new UnifiedPlanAudioPropertyChangeEvent(i, str, bool, bool2, bool3);
    }

    @Override // unnamed.KSerializerLike
    public final void serialize(Encoder encoder, Object event) {
        UnifiedPlanAudioPropertyChangeEvent value = (UnifiedPlanAudioPropertyChangeEvent) event;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorBuilder);
        // All four elements are always written, including null booleans.
        beginStructure.encodeStringElement(serialDescriptorBuilder, 0, value.msInfo);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptorBuilder, 1, booleanSerializer, value.audio);
        beginStructure.encodeNullableSerializableElement(serialDescriptorBuilder, 2, booleanSerializer, value.publisherAudio);
        beginStructure.encodeNullableSerializableElement(serialDescriptorBuilder, 3, booleanSerializer, value.isPublisherAction);
        beginStructure.endStructure(serialDescriptorBuilder);
    }

    @Override // unnamed.KSerializerLike
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override // unnamed.KSerializerLike
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

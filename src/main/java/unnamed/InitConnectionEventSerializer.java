/*
 * Converts InitConnectionEvent to and from kotlinx.serialization's structured form. A static block
 * builds one shared descriptor of eight elements, and deserialize, serialize and childSerializers
 * all address elements by their index in it. Decoding takes elements in whatever order the decoder
 * yields them, records each one in a presence mask, and passes the mask with the values to the
 * event's constructor. Encoding writes all eight elements in index order. The four server entries
 * use the IceServerCredential serializer and the two policy strings use the string serializer,
 * both wrapped as nullable.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Serializer for InitConnectionEvent with eight elements; every index used in deserialize,
 * serialize and childSerializers must follow the addElement order below.
 */
public final class InitConnectionEventSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static initializers run in textual order, so INSTANCE is already assigned when the static
     * block below passes it to the descriptor.
     */
    public static final InitConnectionEventSerializer INSTANCE = new InitConnectionEventSerializer();

    static {
        // The count 8 must equal the number of addElement calls that follow. Each false marks an
        // element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.InitConnectionEvent", INSTANCE, 8);
        serialDescriptorBuilder.addElement("id", false);
        serialDescriptorBuilder.addElement("mediaServer", false);
        serialDescriptorBuilder.addElement("udp", false);
        serialDescriptorBuilder.addElement("tcp", false);
        serialDescriptorBuilder.addElement("stun", false);
        serialDescriptorBuilder.addElement("turns", false);
        serialDescriptorBuilder.addElement("videoTransportPolicy", false);
        serialDescriptorBuilder.addElement("audioTransportPolicy", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Loop flag, cleared when the decoder reports the end of the structure.
        boolean z = true;
        String str = null;
        // The id stays 0 if the input has no id element; the mask is what tells the constructor it
        // was absent.
        long j = 0;
        String str2 = null;
        String str3 = null;
        IceServerCredential iceServerCredential = null;
        IceServerCredential iceServerCredential2 = null;
        IceServerCredential iceServerCredential3 = null;
        IceServerCredential iceServerCredential4 = null;
        // bit mask of the elements that were present
        int i2 = 0;
        while (z) {
            // Returns the index of the next element present in the input, or -1 when none remain.
            // Any index above 7 reaches the default case and throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    j = beginStructure.decodeLongElement(descriptor2, 0);
                    // Index n sets bit 1 << n. For example, input with only id and mediaServer
                    // leaves the mask at 1 | 2 = 3, and input with all eight elements gives 255.
                    i2 |= 1;
                    continue;
                case 1:
                    str = beginStructure.decodeStringElement(descriptor2, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    // The current value is passed as the previous value, so if an element appears
                    // twice the later reading replaces the earlier one.
                    iceServerCredential = beginStructure.decodeNullableSerializableElement(descriptor2, 2, IceServerCredentialSerializer.INSTANCE, iceServerCredential);
                    i2 |= 4;
                    continue;
                case 3:
                    iceServerCredential2 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, IceServerCredentialSerializer.INSTANCE, iceServerCredential2);
                    i2 |= 8;
                    continue;
                case 4:
                    iceServerCredential3 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, IceServerCredentialSerializer.INSTANCE, iceServerCredential3);
                    i2 |= 16;
                    continue;
                case 5:
                    iceServerCredential4 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, IceServerCredentialSerializer.INSTANCE, iceServerCredential4);
                    i2 |= 32;
                    continue;
                case 6:
                    str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str2);
                    i2 |= 64;
                    continue;
                case 7:
                    str3 = beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str3);
                    i2 |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the event is built, so the format finishes consuming it
        // even if the constructor throws.
        beginStructure.endStructure(descriptor2);
        // Argument order follows the constructor, not the descriptor: the mask comes first, then
        // id and mediaServer, with udp through audioTransportPolicy last.
        return new InitConnectionEvent(i2, j, str, iceServerCredential, iceServerCredential2, iceServerCredential3, iceServerCredential4, str2, str3);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null check, so a value of the wrong type fails with
        // ClassCastException. A null value passes the cast and is rejected on the next line.
        InitConnectionEvent connectionInitEvent = (InitConnectionEvent) obj;
        Intrinsics.checkNotNullParameter(connectionInitEvent, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Element indices must match the descriptor. Every element is written, and the nullable
        // ones write an explicit null when the field is empty.
        beginStructure.encodeLongElement(descriptor2, 0, connectionInitEvent.id);
        beginStructure.encodeStringElement(descriptor2, 1, connectionInitEvent.mediaServer);
        IceServerCredentialSerializer iceServerCredentialSerializer = IceServerCredentialSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, iceServerCredentialSerializer, connectionInitEvent.udp);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, iceServerCredentialSerializer, connectionInitEvent.tcp);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, iceServerCredentialSerializer, connectionInitEvent.stun);
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, iceServerCredentialSerializer, connectionInitEvent.turns);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor2, 6, stringSerializer, connectionInitEvent.videoTransportPolicy);
        beginStructure.encodeNullableSerializableElement(descriptor2, 7, stringSerializer, connectionInitEvent.audioTransportPolicy);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IceServerCredentialSerializer iceServerCredentialSerializer = IceServerCredentialSerializer.INSTANCE;
        // Each getNullable wrapper lets its element hold null. Only id (long) and mediaServer
        // (string) are unwrapped.
        KSerializer kSerializer = BuiltinSerializersKt.getNullable(iceServerCredentialSerializer);
        KSerializer kSerializer2 = BuiltinSerializersKt.getNullable(iceServerCredentialSerializer);
        KSerializer kSerializer3 = BuiltinSerializersKt.getNullable(iceServerCredentialSerializer);
        KSerializer kSerializer4 = BuiltinSerializersKt.getNullable(iceServerCredentialSerializer);
        KSerializer kSerializer5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kSerializer6 = BuiltinSerializersKt.getNullable(stringSerializer);
        // Array position equals element index: 0 long, 1 string, 2–5 nullable credential, 6–7
        // nullable string.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, kSerializer, kSerializer2, kSerializer3, kSerializer4, kSerializer5, kSerializer6};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * A kotlinx.serialization serializer for IceServerCredential with three elements: a non-null
 * string urls at index 0, and nullable strings username and password at indices 1 and 2.
 * deserialize reads elements in whatever order the decoder reports them and records each index it
 * sees in a bit mask that is passed to the IceServerCredential constructor. serialize writes all
 * three elements, in index order. The descriptor is built once in the static block, after
 * INSTANCE, which the descriptor refers to.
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
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class IceServerCredentialSerializer implements GeneratedSerializer {
    public static final IceServerCredentialSerializer INSTANCE = new IceServerCredentialSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * The order must match the descriptor indices: the first serializer rejects null, and the
     * other two accept it.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptorBuilder);
        String urls = null;
        boolean z = true;
        // Bit 0 marks urls, bit 1 username and bit 2 password. For example, input holding only
        // urls and password gives a mask of 5. An absent username leaves bit 1 clear, even though
        // its value is null in both cases.
        int mask = 0;
        String username = null;
        String password = null;
        while (z) {
            // -1 means the decoder has no more elements and ends the loop; any index above 2
            // throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptorBuilder);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        password = compositeDecoder.decodeNullableSerializableElement(serialDescriptorBuilder, 2, StringSerializer.INSTANCE, password);
                        mask |= 4;
                        continue;
                    }
                    username = compositeDecoder.decodeNullableSerializableElement(serialDescriptorBuilder, 1, StringSerializer.INSTANCE, username);
                    mask |= 2;
                    continue;
                }
                urls = compositeDecoder.decodeStringElement(serialDescriptorBuilder, 0);
                mask |= 1;
                continue;
            }
            z = false;
        }
        compositeDecoder.endStructure(serialDescriptorBuilder);
        // urls is still null here if the input never contained index 0; bit 0 of the mask stays
        // clear in that case.
        return new IceServerCredential(urls, mask, username, password);
    }

    public final void serialize(Encoder encoder, Object obj) {
        IceServerCredential iceServerCredential = (IceServerCredential) obj;
        Intrinsics.checkNotNullParameter(iceServerCredential, "value");
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptorBuilder);
        structureEncoder.encodeStringElement(serialDescriptorBuilder, 0, iceServerCredential.urls);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structureEncoder.encodeNullableSerializableElement(serialDescriptorBuilder, 1, stringSerializer, iceServerCredential.username);
        structureEncoder.encodeNullableSerializableElement(serialDescriptorBuilder, 2, stringSerializer, iceServerCredential.password);
        structureEncoder.endStructure(serialDescriptorBuilder);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The element names and their order define indices 0 to 2, which deserialize and serialize
        // both rely on.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.zoho.showtime.conference.model.response.IceServerCredential", INSTANCE, 3);
        serialDescriptorBuilder.addElement("urls", false);
        serialDescriptorBuilder.addElement("username", false);
        serialDescriptorBuilder.addElement("password", false);
        descriptor = serialDescriptorBuilder;
    }
}

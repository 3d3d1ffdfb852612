/*
 * Converts UsersEndpoints, an object with a single users list, to and from kotlinx.serialization
 * formats. The list's element serializer is obtained lazily from
 * UsersEndpoints.CHILD_SERIALIZERS[0]. serialize, deserialize and childSerializers all read it
 * from that same slot, so the three stay consistent. Decoding records whether users was seen and
 * passes that flag with the value to the UsersEndpoints constructor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UsersEndpointsSerializer implements GeneratedSerializer {
    public static final UsersEndpointsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // This slot is the same lazy entry that serialize and deserialize use for index 0.
        KSerializer[] serializers = new KSerializer[]{(KSerializer) UsersEndpoints.CHILD_SERIALIZERS[0].getValue()};
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UsersEndpoints endpoints = (UsersEndpoints) value;
        Intrinsics.checkNotNullParameter(endpoints, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) UsersEndpoints.CHILD_SERIALIZERS[0].getValue(), endpoints.users);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final PluginGeneratedSerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decoding = 1;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = UsersEndpoints.CHILD_SERIALIZERS;
        int seen = 0;
        List users = null;

        while (decoding != 0) {
            // The loop ends when the decoder returns -1. Any index other than 0 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    users = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), users);
                    // With only one element, the mask is set to 1 rather than ORed. A repeated
                    // users key decodes again, starting from the earlier value.
                    seen = 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // If users never appeared, seen stays 0 and users stays null.
        return new UsersEndpoints(seen, users);
    }

    static {
        UsersEndpointsSerializer serializer = new UsersEndpointsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("UsersEndpoints", serializer, 1);
        // The single element is marked as not optional.
        builder.addElement("users", false);
        descriptor = builder;
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for ExitUserPayload, the body of the room exit request: four required fields. */
public final class ExitUserPayloadSerializer implements GeneratedSerializer {
    public static final ExitUserPayloadSerializer INSTANCE = new ExitUserPayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // One mask bit per element read; the payload's constructor rejects a missing one.
        int mask = 0;
        long roomId = 0L;
        long userId = 0L;
        String userToken = null;
        String serviceId = null;
        for (int index = compositeDecoder.decodeElementIndex(desc); index != -1; index = compositeDecoder.decodeElementIndex(desc)) {
            switch (index) {
                case 0: roomId = compositeDecoder.decodeLongElement(desc, 0); mask |= 1; break;
                case 1: userId = compositeDecoder.decodeLongElement(desc, 1); mask |= 2; break;
                case 2: userToken = compositeDecoder.decodeStringElement(desc, 2); mask |= 4; break;
                case 3: serviceId = compositeDecoder.decodeStringElement(desc, 3); mask |= 8; break;
                default: throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        return new ExitUserPayload(mask, roomId, userId, userToken, serviceId);
    }

    public final void serialize(Encoder encoder, Object obj) {
        ExitUserPayload payload = (ExitUserPayload) obj;
        Intrinsics.checkNotNullParameter(payload, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(desc);
        structureEncoder.encodeLongElement(desc, 0, payload.roomId);
        structureEncoder.encodeLongElement(desc, 1, payload.userId);
        structureEncoder.encodeStringElement(desc, 2, payload.userToken);
        structureEncoder.encodeStringElement(desc, 3, payload.serviceId);
        structureEncoder.endStructure(desc);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The element order fixes indexes 0 to 3 used in serialize and deserialize.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ExitUserPayload", INSTANCE, 4);
        desc.addElement("roomId", false);
        desc.addElement("userId", false);
        desc.addElement("userToken", false);
        desc.addElement("serviceId", false);
        descriptor = desc;
    }
}

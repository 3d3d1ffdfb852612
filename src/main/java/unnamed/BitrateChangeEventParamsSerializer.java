package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitrateChangeEventParamsSerializer implements KSerializerLike {
    public static final BitrateChangeEventParamsSerializer INSTANCE = new BitrateChangeEventParamsSerializer();
    private static final SerialDescriptorBuilder descriptor;

    static {
        // Element indices 0, 1 and 2 are bitrate, randomNumber and mId, and childSerializers and
        // serialize must keep this order. None of the three is optional.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("BitrateChangeEventParams", (KSerializerLike)INSTANCE, 3);
        builder.addElement("bitrate", false);
        builder.addElement("randomNumber", false);
        builder.addElement("mId", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = IntSerializer.a;

        serializers[1] = IntSerializer.a;
        serializers[2] = StringSerializer.a;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBuilder descriptor = BitrateChangeEventParamsSerializer.descriptor;
        CompositeDecoder composite = decoder.t(descriptor);
        int randomNumber = 0;
        String mId = null;
        int reading = 1;
        int bitrate = 0;
        int seenMask = 0;

        while(reading != 0) {
            // Elements may arrive in any order. -1 ends the loop, and any index other than 0 to 2
            // throws.
            int index = composite.e(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        mId = composite.k(descriptor, 2);
                        // seenMask gets bit 1, 2 or 4 per decoded field, so the constructor can
                        // tell which were present. Absent fields stay 0 or null.
                        seenMask |= 4;
                    } else {
                        randomNumber = composite.r(descriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    bitrate = composite.r(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        composite.n(descriptor);
        // Constructor order differs from element order: mId, the mask, then bitrate and
        // randomNumber.
        return new BitrateChangeEventParams(mId, seenMask, bitrate, randomNumber);
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        BitrateChangeEventParams params = (BitrateChangeEventParams)value;
        Intrinsics.checkNotNullParameter(params, "value");
        SerialDescriptorBuilder descriptor = BitrateChangeEventParamsSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, params.bitrate);
        structure.encodeIntElement(descriptor, 1, params.randomNumber);
        structure.encodeStringElement(descriptor, 2, params.mId);
        structure.endStructure(descriptor);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return (SchemaDescriptor)descriptor;
    }
}

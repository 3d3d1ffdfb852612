package unnamed;

public final class SdpAnswerEventSerializer implements KSerializerLike {
    public static final SdpAnswerEventSerializer INSTANCE = new SdpAnswerEventSerializer();
    private static final SerialDescriptorBuilder descriptor;

    static {
        // Element order fixes indices: 0 is type, 1 is sdp.
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("com.zoho.showtime.conference.model.response.SdpAnswerEvent", INSTANCE, 2);
        serialDescriptorBuilder.addElement("type", false);
        serialDescriptorBuilder.addElement("sdp", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ElementSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        CompositeReader reader = decoder.beginStructure(descriptor);
        // mask records which elements were read: 1 for type, 2 for sdp, so both give 3.
        String sdpValue = null;
        int reading = 1;
        String typeValue = null;
        int mask = 0;
        while (reading != 0) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 ends the structure; any index other than 0 or 1 throws.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                typeValue = reader.decodeString(descriptor, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownIndexException(index);
                }
                sdpValue = reader.decodeString(descriptor, 1);
                mask |= 2;
            }
        }
        reader.endStructure(descriptor);
        return new SdpAnswerEventData(mask, typeValue, sdpValue);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        SdpAnswerEventData sdpAnswerEventData = (SdpAnswerEventData) obj;
        ParamChecks.checkNotNullParam(sdpAnswerEventData, "value");
        SerialDescriptorBuilder serialDescriptorBuilder = descriptor;
        ValueEncoder output = encoder.beginStructure(serialDescriptorBuilder);
        // Fields are written in descriptor index order.
        output.encodeString(serialDescriptorBuilder, 0, sdpAnswerEventData.type);
        output.encodeString(serialDescriptorBuilder, 1, sdpAnswerEventData.sdp);
        output.endStructure(serialDescriptorBuilder);
    }
}

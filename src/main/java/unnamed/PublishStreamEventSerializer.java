package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PublishStreamEventSerializer implements KSerializerLike {

    public static final PublishStreamEventSerializer instance;

    private static final SerialDescriptorBuilder descriptor;

    static {
        PublishStreamEventSerializer streamEventSerializer = new PublishStreamEventSerializer();
        instance = streamEventSerializer;

        // Element indices follow the order they are added: 0 is "audio" and 1 is "video". Decoding
        // and encoding below rely on these indices.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.zoho.showtime.conference.model.response.PublishStreamEvent", streamEventSerializer, 2);
        builder.addElement("audio", false);
        builder.addElement("video", false);
        descriptor = builder;
    }

    public PublishStreamEventSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer serializer = BooleanSerializer.a;
        // Order must match the descriptor: audio uses the plain boolean serializer and video the
        // nullable one.
        return new KSerializer[]{serializer, BuiltinSerializers.nullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBuilder descriptor = PublishStreamEventSerializer.descriptor;
        CompositeDecoder cursor = decoder.t(descriptor);
        boolean emit = true;
        Boolean e = null;
        // Bitmask of the fields read: bit 1 is audio and bit 2 is video, e.g. both present gives
        // 3. It is passed to the event with the values.
        int indicator = 0;
        boolean value = false;
        while (emit) {
            // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            int n = cursor.e(descriptor);
            if (n != -1) {
                if (n != 0) {
                    if (n != 1) {
                        throw new UnknownFieldException(n);
                    } else {
                        e = (Boolean) cursor.x(descriptor, 1, BooleanSerializer.a, e);
                        indicator |= 2;
                    }
                } else {
                    value = cursor.y(descriptor, 0);
                    indicator |= 1;
                }
            } else {
                emit = false;
                continue;
            }
        }
        // The structure is closed only after every field has been read.
        cursor.n(descriptor);
        return new PublishStreamEvent(indicator, value, e);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object subject) {
        PublishStreamEvent event = (PublishStreamEvent) subject;
        Intrinsics.checkNotNullParameter(event, "value");
        SerialDescriptorBuilder descriptor = PublishStreamEventSerializer.descriptor;
        Encoder composite = encoder.a(descriptor);
        // Indices 0 and 1 must match the descriptor order.
        composite.c(descriptor, 0, event.audio);
        composite.p(descriptor, 1, BooleanSerializer.a, event.video);
        composite.v(descriptor);
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of StreamingInfo: its serializer. */
public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return StreamingInfoSerializer.INSTANCE;
    }
}

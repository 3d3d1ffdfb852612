package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    /**
     * Always returns the same PublisherSerializer instance and keeps no state of its own.
     */
    public final KSerializer serializer() {
        return PublisherSerializer.INSTANCE;
    }
}

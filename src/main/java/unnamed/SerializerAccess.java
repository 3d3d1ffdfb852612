package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    /**
     * Always returns the shared SerializerHolder.INSTANCE.
     */
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {

    /**
     * Returns the shared SerializerRegistry2 instance rather than a new one per call.
     */
    public final KSerializer serializer() {
        return SerializerRegistry2.INSTANCE;
    }
}

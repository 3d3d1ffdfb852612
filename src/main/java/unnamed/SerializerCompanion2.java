package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    /**
     * Returns the same shared instance on every call.
     */
    public final KSerializer serializer() {
        return PublisherLeftEventSerializer.INSTANCE;
    }
}

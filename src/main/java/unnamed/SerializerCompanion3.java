package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    /**
     * Always returns the shared SerializerHolder.INSTANCE; no new serializer is made per call.
     */
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}

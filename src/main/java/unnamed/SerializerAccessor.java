package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {

    /**
     * Returns the shared IceRestartEventSerializer instance rather than a new one per call.
     */
    public final KSerializer serializer() {
        return IceRestartEventSerializer.INSTANCE;
    }
}

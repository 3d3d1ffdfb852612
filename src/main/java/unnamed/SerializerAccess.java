package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    /**
     * Always returns the shared instance that SerializerHolder.serializer() returns.
     */
    public final KSerializer serializer() {
        return new SerializerHolder().serializer();
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    /**
     * Every call returns the same shared SerializerObject.INSTANCE.
     */
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    /**
     * Every call returns the same shared SerializerHolder.serializer instance.
     */
    public final KSerializer serializer() {
        return SerializerHolder.serializer;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    /**
     * Every call returns the same shared instance that SerializerHolder.serializer() returns.
     */
    public final KSerializer serializer() {
        return new SerializerHolder().serializer();
    }
}

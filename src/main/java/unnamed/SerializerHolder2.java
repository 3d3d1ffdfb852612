package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the same PublisherSerializer instance and keeps no state of its own.
     */
    public final TypeSerializer serializer() {
        return PublisherSerializer.INSTANCE;
    }
}

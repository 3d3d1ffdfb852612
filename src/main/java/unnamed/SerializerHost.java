package unnamed;

public final class SerializerHost {
    /**
     * Returns the same shared DataSerializer instance on every call.
     */
    public final en0 serializer() {
        return DataSerializer.INSTANCE;
    }
}

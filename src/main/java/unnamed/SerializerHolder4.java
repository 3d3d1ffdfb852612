package unnamed;

public final class SerializerHolder4 {
    /**
     * Every call returns the same shared SerializerObject.INSTANCE.
     */
    public final en0 serializer() {
        return SerializerObject.INSTANCE;
    }
}

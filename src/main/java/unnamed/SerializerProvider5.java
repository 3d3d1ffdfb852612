package unnamed;

public final class SerializerProvider5 {
    /**
     * Every call returns the same shared static instance.
     */
    public final en0 serializer() {
        return PayloadSerializerSource.INSTANCE;
    }
}

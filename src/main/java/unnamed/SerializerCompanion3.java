package unnamed;

public final class SerializerCompanion3 {
    /**
     * Always returns the shared SerializerHolder.INSTANCE; no new serializer is made per call.
     */
    public final en0 serializer() {
        return SerializerHolder.INSTANCE;
    }
}

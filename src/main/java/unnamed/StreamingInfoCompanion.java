package unnamed;

public final class StreamingInfoCompanion {
    /**
     * Always returns the same StreamingInfoSerializer.INSTANCE.
     */
    public final en0 serializer() {
        return StreamingInfoSerializer.INSTANCE;
    }
}

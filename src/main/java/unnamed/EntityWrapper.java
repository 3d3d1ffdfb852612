package unnamed;

/**
 * Always returns the same shared serializer instance.
 */
public final class EntityWrapper {
    public final en0 serializer() {
        return FallbackVideoOffSerializer.INSTANCE;
    }
}

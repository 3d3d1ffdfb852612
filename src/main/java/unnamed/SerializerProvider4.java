package unnamed;

public final class SerializerProvider4 {
    /**
     * Always returns the same serializer singleton for this event type.
     */
    public final en0 serializer() {
        return UnifiedPlanFallbackVideoOffEventSerializer.INSTANCE;
    }
}

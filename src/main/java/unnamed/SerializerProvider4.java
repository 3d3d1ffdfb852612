package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    /**
     * Always returns the same serializer singleton for this event type.
     */
    public final KSerializer serializer() {
        return UnifiedPlanFallbackVideoOffEventSerializer.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of UnifiedPlanSubscribeToStreamEvent: its serializer. */
public final class UnifiedPlanSubscribeToStreamEventCompanion {
    public final KSerializer serializer() {
        return UnifiedPlanSubscribeToStreamEventSerializer.INSTANCE;
    }
}

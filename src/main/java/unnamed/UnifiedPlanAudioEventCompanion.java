package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of UnifiedPlanAudioPropertyChangeEvent: its serializer. */
public final class UnifiedPlanAudioEventCompanion {
    public final KSerializer serializer() {
        return UnifiedPlanAudioPropertyChangeEventSerializer.INSTANCE;
    }
}

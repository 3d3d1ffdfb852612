package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of FallbackAudioOptimizationEvent: its serializer. */
public final class FallbackAudioOptimizationEventCompanion {
    public final KSerializer serializer() {
        return FallbackAudioOptimizationEventSerializer.INSTANCE;
    }
}

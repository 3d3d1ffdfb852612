/*
 * Hands out the single UnifiedPlanFallbackVideoOffEventSerializer.INSTANCE whenever a KSerializer
 * is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnifiedPlanFallbackVideoOffEventCompanion {
    public final KSerializer serializer() {
        return UnifiedPlanFallbackVideoOffEventSerializer.INSTANCE;
    }
}

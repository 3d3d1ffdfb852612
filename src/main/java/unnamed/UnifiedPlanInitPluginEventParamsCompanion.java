/*
 * Returns UnifiedPlanInitPluginEventParamsSerializer.INSTANCE as the shared kotlinx.serialization
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnifiedPlanInitPluginEventParamsCompanion {
    public final KSerializer serializer() {
        return UnifiedPlanInitPluginEventParamsSerializer.INSTANCE;
    }
}

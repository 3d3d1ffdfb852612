/*
 * Returns the shared UnifiedPlanAudioPropertyChangeEventParamsSerializer instance as a kotlinx
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataSerializers {
    public final KSerializer serializer() {
        return UnifiedPlanAudioPropertyChangeEventParamsSerializer.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of UnifiedPlanGetOptimizedMountPointEventParams: its serializer. */
public final class MountPointParamsCompanion {
    public final KSerializer serializer() {
        return UnifiedPlanGetOptimizedMountPointEventParamsSerializer.INSTANCE;
    }
}

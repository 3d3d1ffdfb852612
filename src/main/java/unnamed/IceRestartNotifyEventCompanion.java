package unnamed;

import kotlinx.serialization.KSerializer;

public final class IceRestartNotifyEventCompanion {
    /**
     * Always returns the shared IceRestartNotifyEventSerializer; no new serializer is made per call.
     */
    public final KSerializer serializer() {
        return IceRestartNotifyEventSerializer.INSTANCE;
    }
}

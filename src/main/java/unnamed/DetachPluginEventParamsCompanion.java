package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of DetachPluginEventParams: its serializer. */
public final class DetachPluginEventParamsCompanion {
    public final KSerializer serializer() {
        return DetachPluginEventParamsSerializer.INSTANCE;
    }
}

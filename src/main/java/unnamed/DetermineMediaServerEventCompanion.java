package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of DetermineMediaServerEvent: its serializer. */
public final class DetermineMediaServerEventCompanion {
    public final KSerializer serializer() {
        return DetermineMediaServerEventSerializer.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ServerEvent: its serializer. */
public final class ServerEventCompanion {
    public final KSerializer serializer() {
        return ServerEventSerializer.INSTANCE;
    }
}

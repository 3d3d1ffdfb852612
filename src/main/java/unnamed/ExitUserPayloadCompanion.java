package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ExitUserPayload: its serializer. */
public final class ExitUserPayloadCompanion {
    public final KSerializer serializer() {
        return ExitUserPayloadSerializer.INSTANCE;
    }
}

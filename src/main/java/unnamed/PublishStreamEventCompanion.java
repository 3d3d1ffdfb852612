package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of PublishStreamEvent: its serializer. */
public final class PublishStreamEventCompanion {
    public final KSerializer serializer() {
        return PublishStreamEventSerializer.instance;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of VideoPropertyChangeEvent: its serializer. */
public final class VideoPropertyChangeEventCompanion {
    public final KSerializer serializer() {
        return VideoPropertyChangeEventSerializer.INSTANCE;
    }
}

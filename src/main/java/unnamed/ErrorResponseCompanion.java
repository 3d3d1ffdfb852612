package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ErrorResponse: its serializer. */
public final class ErrorResponseCompanion {
    public final KSerializer serializer() {
        return ErrorResponseSerializers.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of CreateUserEventParams: its serializer. */
public final class CreateUserEventParamsCompanion {
    public final KSerializer serializer() {
        return CreateUserEventSerializer.INSTANCE;
    }
}

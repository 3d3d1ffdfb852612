package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of IceServerCredential: its serializer. */
public final class IceServerCredentialCompanion {
    public final KSerializer serializer() {
        return IceServerCredentialSerializer.INSTANCE;
    }
}

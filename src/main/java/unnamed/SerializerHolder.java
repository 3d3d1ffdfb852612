package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    /**
     * Always returns the shared HolderSerializer instance.
     */
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}

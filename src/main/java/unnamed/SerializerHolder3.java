/*
 * Returns the shared `HolderSerializer.INSTANCE` as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}

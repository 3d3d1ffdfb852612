/*
 * Returns the single shared SerializableTypeSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return SerializableTypeSerializer.INSTANCE;
    }
}

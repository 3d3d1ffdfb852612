/*
 * Supplies the shared FallbackVideoOffSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntityWrapper {
    public final KSerializer serializer() {
        return FallbackVideoOffSerializer.INSTANCE;
    }
}

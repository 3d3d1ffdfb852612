/*
 * Returns the single shared ShapeDataSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShapeDataCompanion {
    public final KSerializer serializer() {
        return ShapeDataSerializer.INSTANCE;
    }
}

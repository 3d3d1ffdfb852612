/*
 * Supplies the shared BrushSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BrushSerializerProvider {
    public final KSerializer serializer() {
        return BrushSerializer.INSTANCE;
    }
}

/*
 * Supplies the shared ProvidedTypeSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializersProvider {
    public final KSerializer serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}

/*
 * Returns the shared EventSerializerObject instance as this type's kotlinx serialization
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventSerializerProvider {
    public final KSerializer serializer() {
        return EventSerializerObject.INSTANCE;
    }
}

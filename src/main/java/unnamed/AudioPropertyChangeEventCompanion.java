/*
 * Returns one shared KSerializer instance instead of building a new serializer each time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AudioPropertyChangeEventCompanion {
    public final KSerializer serializer() {
        return AudioPropertyChangeEventSerializer.INSTANCE;
    }
}

/*
 * Returns the single PublisherLeftEventSerializer instance as a KSerializer, the same object on
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PublisherLeftEventCompanion {
    public final KSerializer serializer() {
        return PublisherLeftEventSerializer.INSTANCE;
    }
}

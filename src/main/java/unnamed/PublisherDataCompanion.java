/*
 * Hands out the single PublisherSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PublisherDataCompanion {
    public final KSerializer serializer() {
        return PublisherSerializer.INSTANCE;
    }
}

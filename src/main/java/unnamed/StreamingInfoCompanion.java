/*
 * Returns the shared StreamingInfoSerializer instance used for kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StreamingInfoCompanion {
    public final KSerializer serializer() {
        return StreamingInfoSerializer.INSTANCE;
    }
}

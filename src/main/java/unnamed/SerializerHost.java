/*
 * serializer returns DataSerializer.INSTANCE each time it is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHost {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}

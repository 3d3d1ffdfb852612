package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ResponseStatusCompanion {
    /**
     * Returns the serializer held in ResponseStatus.cachedSerializer, read through its LazyValue.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ResponseStatus.cachedSerializer).getValue();
    }
}

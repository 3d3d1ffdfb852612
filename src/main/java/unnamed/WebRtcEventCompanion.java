package unnamed;

import kotlinx.serialization.KSerializer;

public final class WebRtcEventCompanion
{

    public final KSerializer serializer() {
        return WebRtcEventSerializer.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of SdpOfferEvent: its serializer. */
public final class SdpOfferEventCompanion {
    public final KSerializer serializer() {
        return SdpOfferEventSerializer.INSTANCE;
    }
}

/*
 * Immutable pair of a type string and an SDP string with value equality, built either directly or
 * from deserialized fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SdpOfferEvent {

    public static final SdpOfferEventCompanion Companion = new SdpOfferEventCompanion();
    public final String type;
    public final String sdp;

    public SdpOfferEvent(String type, String sdp) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        this.type = type;
        this.sdp = sdp;
    }

    /**
     * Deserialization constructor, where seenFields is a bitmask of decoded fields: both low bits
     * (mask 3) must be set, so for example a value of 1 leaves one of the two fields unset and
     * throws a missing-field exception.
     */
    public SdpOfferEvent(int seenFields, String type, String sdp) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SdpOfferEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.sdp = sdp;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SdpOfferEvent)) return false;
        SdpOfferEvent other = (SdpOfferEvent) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.sdp, other.sdp)) return false;
        return true;
    }

    /**
     * The hash is 31 * type.hashCode() + sdp.hashCode(), so it agrees with equals on both fields.
     */
    public int hashCode() {
        int hash = this.type.hashCode();
        hash *= 31;
        return hash + this.sdp.hashCode();
    }

    public String toString() {
        return "SdpOfferEvent(type=" + this.type + ", sdp=" + this.sdp + ")";
    }
}

/*
 * Deserialized event that carries two nullable Long values, leaving and streamId, with value-based
 * equals, hashCode and toString. Instances come from a constructor that checks a bitmask of fields
 * seen while decoding, and the companion supplies the serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PublisherLeftEvent {
    public static final PublisherLeftEventCompanion Companion = new PublisherLeftEventCompanion();

    public static KSerializer<PublisherLeftEvent> serializer() {
        return Companion.serializer();
    }
    public final Long leaving;
    public final Long streamId;

    /**
     * Bit 0 of seenFields marks leaving as present and bit 1 marks streamId; for example,
     * seenFields 1 gives 1 & 3 = 1, so the constructor throws.
     */
    public PublisherLeftEvent(int seenFields, Long leaving, Long streamId) {
        // Both fields are required
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PublisherLeftEventSerializer.INSTANCE.getDescriptor());
            // The helper above throws, so this line is never reached.
            throw null;
        }
        this.leaving = leaving;
        this.streamId = streamId;
    }

    /** The publisher that left: the event's leaving id. */
    public final Long getPublisherId() {
        return leaving;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherLeftEvent)) {
            return false;
        }
        PublisherLeftEvent publisherLeftEvent = (PublisherLeftEvent) obj;
        // Intrinsics.areEqual treats two null fields as equal, so two events with both fields null
        // compare equal.
        return Intrinsics.areEqual(this.leaving, publisherLeftEvent.leaving) && Intrinsics.areEqual(this.streamId, publisherLeftEvent.streamId);
    }

    @Override
    public final int hashCode() {
        Long leavingValue = this.leaving;
        // A null field counts as 0; with leaving null and streamId 5, the hash is 0 * 31 + 5 = 5.
        int hash = (leavingValue == null ? 0 : leavingValue.hashCode()) * 31;
        Long streamIdValue = this.streamId;
        return hash + (streamIdValue != null ? streamIdValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PublisherLeftEvent(leaving=" + this.leaving + ", streamId=" + this.streamId + ')';
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StreamingInfo {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final long id;
    public final long publisherFeedId;
    public final String mId;

    /**
     * Only the lowest three bits of seen are checked, one for each field. For example, seen 5
     * (binary 101) lacks the second field and is rejected.
     */
    public StreamingInfo(int seen, long id, long publisherFeedId, String mId) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, (PluginGeneratedSerialDescriptor) StreamingInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.publisherFeedId = publisherFeedId;
        this.mId = mId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamingInfo)) {
            return false;
        }
        StreamingInfo streamingInfo = (StreamingInfo) obj;
        if (this.id != streamingInfo.id) {
            return false;
        }
        if (this.publisherFeedId != streamingInfo.publisherFeedId) {
            return false;
        }
        // mId is compared with areEqual, so null-safe.
        if (!Intrinsics.areEqual(this.mId, streamingInfo.mId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mId must be non-null here, because its hashCode is called directly.
        return this.mId.hashCode()
                + HashCombiner.step(31 * Long.hashCode(this.id), 31, this.publisherFeedId);
    }

    @Override
    public final String toString() {
        // Produces text like "StreamingInfo(id=1, publisherFeedId=2, mId=x)".
        StringBuilder builder = StringHelper.builder(this.id, "StreamingInfo(id=", ", publisherFeedId=");
        builder.append(this.publisherFeedId);
        builder.append(", mId=");
        builder.append(this.mId);
        builder.append(")");
        return builder.toString();
    }
}

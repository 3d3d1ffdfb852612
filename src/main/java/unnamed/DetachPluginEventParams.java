/*
 * Immutable pair of a handle id and a random number, with value equality, a matching hash and a
 * readable toString. It also has a constructor that takes a mask of the fields that were seen, for
 * the deserialization path.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DetachPluginEventParams implements PluginEventParams {
    public static final DetachPluginEventParamsCompanion Companion = new DetachPluginEventParamsCompanion();
    public final long handleId;
    public final int randomNumber;

    /**
     * Argument order differs from the other constructor: the mask first, then randomNumber, then
     * handleId.
     */
    public DetachPluginEventParams(int seen, int randomNumber, long handleId) {
        // Bits 1 and 2 must both be set, meaning both fields arrived. Otherwise throwMissingFieldException reports it,
        // and the throw stops construction if that call returns.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DetachPluginEventParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.handleId = handleId;
        this.randomNumber = randomNumber;
    }

    public DetachPluginEventParams(long handleId, int randomNumber) {
        this.handleId = handleId;
        this.randomNumber = randomNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetachPluginEventParams)) {
            return false;
        }
        DetachPluginEventParams detachPluginEventParams = (DetachPluginEventParams) obj;
        return this.handleId == detachPluginEventParams.handleId && this.randomNumber == detachPluginEventParams.randomNumber;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over the same two fields equals compares, so
        // equal objects hash alike.
        return Integer.hashCode(this.randomNumber) + (Long.hashCode(this.handleId) * 31);
    }

    @Override
    public final String toString() {
        return "DetachPluginEventParams(handleId=" + this.handleId + ", randomNumber=" + this.randomNumber + ")";
    }
}

/*
 * Immutable event pairing a jsep string with stream data, built by deserialization code that
 * passes a bitmask of the fields it found, with equality and hashing over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UnifiedPlanSubscribeToStreamEvent {

    public static final UnifiedPlanSubscribeToStreamEventCompanion Companion = new UnifiedPlanSubscribeToStreamEventCompanion();

    public final String jsep;

    public final StreamData streamData;

    public UnifiedPlanSubscribeToStreamEvent(int seen, String jsep, StreamData streamData) {
        // Bit 0 marks jsep and bit 1 marks streamData, and both are required: seen values 3 or 7
        // pass, while 1 or 2 raise a missing-field error.
        if (3 == (seen & 3)) {
            this.jsep = jsep;
            this.streamData = streamData;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UnifiedPlanSubscribeToStreamEventSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached and only
            // tells the compiler that the final fields need no assignment here.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnifiedPlanSubscribeToStreamEvent)) return false;
        UnifiedPlanSubscribeToStreamEvent that = (UnifiedPlanSubscribeToStreamEvent) other;
        if (!Intrinsics.areEqual(this.jsep, that.jsep)) return false;
        return Intrinsics.areEqual(this.streamData, that.streamData);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * jsep.hashCode() + streamData.hashCode(), using the same two fields equals
        // compares.
        int h = this.jsep.hashCode();
        h *= 31;
        h += this.streamData.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "UnifiedPlanSubscribeToStreamEvent(jsep=" + this.jsep + ", streamData=" + this.streamData + ")";
    }
}

/*
 * Value type carrying a feed id and a connected flag. It is built through a constructor that
 * checks a presence mask, and it is compared by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class IceRestartNotifyEvent {

    public final String feedId;
    public final boolean isConnected;

    public static final IceRestartNotifyEventCompanion Companion = new IceRestartNotifyEventCompanion();

    public IceRestartNotifyEvent(String id, int init, boolean connected) {
        // init is a presence bitmask, and both low bits must be set. init 3 or 7 passes. init 1
        // gives 1 & 3 = 1, so a missing-field exception is thrown that names the serializer's
        // descriptor.
        if (3 != (init & 3)) {
            PluginExceptionsKt.throwMissingFieldException(init, 3, IceRestartNotifyEventSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.feedId = id;
            this.isConnected = connected;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IceRestartNotifyEvent)) {
            return false;
        } else {

            IceRestartNotifyEvent other1 = (IceRestartNotifyEvent) other;
            if (Intrinsics.areEqual(this.feedId, other1.feedId)) {
                return this.isConnected == other1.isConnected;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // feedId's hash times 31, plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false. feedId must be non-null here.
        return Boolean.hashCode(this.isConnected) + (this.feedId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IceRestartNotifyEvent(feedId=");
        sb.append(this.feedId);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(")");
        return sb.toString();
    }

}

/*
 * Immutable snapshot of device state (orientation, network status, battery level, edge status,
 * total RAM and session start time) with value equality over all six fields and a toString that
 * prints the orientation as a name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceMetaInfo {

    public final int orientation;
    public final int networkStatus;
    public final int batteryLevel;
    public final String edgeStatus;
    public final String totalRam;
    public final long sessionStartTime;
    public DeviceMetaInfo(int orientation, int networkStatus, int batteryLevel, String edgeStatus, String totalRam, long sessionStartTime) {
        // totalRam must be non-null. edgeStatus is not checked here and may be null.
        Intrinsics.checkNotNullParameter(totalRam, "totalRam");

        this.orientation = orientation;
        this.networkStatus = networkStatus;
        this.batteryLevel = batteryLevel;
        this.edgeStatus = edgeStatus;
        this.totalRam = totalRam;
        this.sessionStartTime = sessionStartTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceMetaInfo)) {
            return false;
        } else {
            DeviceMetaInfo other1 = (DeviceMetaInfo) other;
            // Fields are compared in declaration order: primitives with ==, the two strings
            // null-safely. Any mismatch falls through to the shared false below.
            if (orientation == other1.orientation) {
                if (this.networkStatus == other1.networkStatus) {
                    if (this.batteryLevel == other1.batteryLevel) {
                        if (Intrinsics.areEqual(this.edgeStatus, other1.edgeStatus)) {
                            if (Intrinsics.areEqual(this.totalRam, other1.totalRam)) {
                                return this.sessionStartTime == other1.sessionStartTime;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int value = this.orientation;
        // Built from the inside out: the orientation hash times 31, then networkStatus,
        // batteryLevel, edgeStatus and totalRam folded in with 31 each, and sessionStartTime's
        // Long.hashCode added last. Objects.hashCode gives 0 for a null edgeStatus, so only that
        // string may be null here.
        return Long.hashCode(this.sessionStartTime) + HashCombiner.combine(this.totalRam,
                HashCombiner.combine(java.util.Objects.hashCode(this.edgeStatus),
                        HashCombiner.combine(this.batteryLevel,
                                HashCombiner.combine(this.networkStatus, HashCombiner.hash(value) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IZADeviceMetaInfo(orientation=");

        int num = orientation;
        // Orientation 1 prints PORTRAIT and 2 prints LANDSCAPE. Any other value, such as 0 or 3,
        // prints the literal text null rather than the number.
        String str = num != 1 ? num != 2 ? "null" : "LANDSCAPE" : "PORTRAIT";

        sb.append(str);
        sb.append(", networkStatus=");
        sb.append(this.networkStatus);
        sb.append(", batteryLevel=");
        StringHelper.append(sb, this.batteryLevel, ", edgeStatus=", this.edgeStatus, ", totalRam=");
        sb.append(this.totalRam);
        sb.append(", sessionStartTime=");
        sb.append(this.sessionStartTime);
        sb.append(")");
        return sb.toString();
    }
}

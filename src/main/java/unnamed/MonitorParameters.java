/*
 * Immutable holder of a plugin type, event name and plugin id, all nullable, with value equality
 * and hashing over all three fields and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorParameters {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonitorParameters)) {
            return false;
        }
        MonitorParameters otherParams = (MonitorParameters) other;
        if (!Intrinsics.areEqual(this.pluginType, otherParams.pluginType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, otherParams.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pluginId, otherParams.pluginId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.pluginType;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        // The hash starts from pluginType's hash (0 when null), times 31, is folded with eventName
        // by HashCombiner.combine, and then pluginId's hash (0 when null) is added.
        int b = HashCombiner.combine(this.eventName, hashCode * 31, 31);
        Long l = this.pluginId;
        if (l != null) {
            i = l.hashCode();
        }
        return b + i;
    }

    @Override
    public final String toString() {
        String str = this.pluginType;
        String str2 = this.eventName;
        Long l = this.pluginId;
        StringBuilder s = StringHelper.builder("MonitorParameters(pluginType=", str, ", eventName=", str2, ", pluginId=");
        s.append(l);
        s.append(")");
        return s.toString();
    }

    public final String eventName;
    public final Long pluginId;
    public final String pluginType;

    /**
     * Only bit 0 of i is read: when set, str is replaced by null, so ("a", "b", 1) gives
     * pluginType null. pluginId is always null from this constructor.
     */
    public MonitorParameters(String str, String str2, int i) {
        this((i & 1) != 0 ? null : str, str2, null);
    }

    public MonitorParameters(String str, String str2, Long l) {
        this.pluginType = str;
        this.eventName = str2;
        this.pluginId = l;
    }
}

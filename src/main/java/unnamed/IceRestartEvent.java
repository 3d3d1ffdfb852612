/*
 * Holds one jsep string filled in by a serializer, with equality, hashing and toString all built
 * on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class IceRestartEvent {

    public static final SerializerAccessor Companion = new SerializerAccessor();

    public final String jsep;
    public IceRestartEvent(int seen1, String toString) {
        // seen1 is a bitmask of fields present and bit 0 stands for jsep, so 1 or 3 assigns it,
        // while 0 or 2 reports it missing.
        if (1 == (seen1 & 1)) {
            this.jsep = toString;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, IceRestartEventSerializer.INSTANCE.getDescriptor());
            // The helper throws, so this line only closes the branch and keeps the final field
            // definitely assigned.
            throw null;
        }
    }
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        IceRestartEvent iceRestartEvent = object instanceof IceRestartEvent ? (IceRestartEvent) object : null;
        if (iceRestartEvent == null) {
            return false;
        }
        return Intrinsics.areEqual(this.jsep, iceRestartEvent.jsep);
    }
    public int hashCode() {
        return this.jsep.hashCode();
    }
    public String toString() {
        return StringHelper.concat("IceRestartEvent(jsep=", this.jsep, ")");
    }
}

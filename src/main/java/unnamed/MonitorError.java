/*
 * Holds an error message read by the serialization library. The serializer's constructor takes a
 * field-presence bitmask, and equality and hashing depend only on the message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MonitorError {
    public static final MonitorErrorCompanion Companion = new MonitorErrorCompanion();
    public final String message;

    public MonitorError(int i, String str) {
        // Bit 0 of the mask marks that message was present; without it, a missing-field exception
        // naming this type's descriptor is thrown.
        if (1 == (i & 1)) {
            this.message = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, (PluginGeneratedSerialDescriptor) MonitorErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonitorError)) {
            return false;
        }
        MonitorError monitorError = (MonitorError) obj;
        return Intrinsics.areEqual(this.message, monitorError.message);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.concat("MonitorError(message=", this.message, ")");
    }
}

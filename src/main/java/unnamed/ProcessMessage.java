/*
 * Immutable value holding an event reference, relay info and event parameters, built by a
 * serializer constructor that checks a bitmask of seen fields. childSerializers holds a lazily
 * created serializer only for the third property; the first two slots are null. equals compares
 * all three fields with KotlinHelpers.areEqual, and hashCode combines them with the usual 31
 * multiplier, counting a null eventParams as 0.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProcessMessage {

    public final EventRef eventType;
    public final RelayInfo relay;
    public final PluginEventParams eventParams;

    /**
     * Slots follow property order; PUBLICATION mode may compute the value more than once under
     * concurrent first access, but all threads see a single published value.
     */
    public static final Lazy[] childSerializers;
    public static final SerializerAccess Companion = new SerializerAccess();

    static {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LambdaInstances.INSTANCE_TWO);
        childSerializers = new Lazy[]{null, null, lazy};
    }

    public ProcessMessage(int seen, EventRef eventRef, RelayInfo relayInfo, PluginEventParams pluginEventParams) {
        // seen needs its low three bits set, one per property; for example, seen = 5 (binary 101)
        // lacks bit 1, so the missing-field exception is thrown.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, (PluginGeneratedSerialDescriptor) ProcessMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventType = eventRef;
        this.relay = relayInfo;
        this.eventParams = pluginEventParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessMessage)) {
            return false;
        }
        ProcessMessage processMessage = (ProcessMessage) other;
        if (!KotlinHelpers.areEqual(this.eventType, processMessage.eventType)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.relay, processMessage.relay)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.eventParams, processMessage.eventParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // eventType and relay are dereferenced without a null check, so they must be non-null; the
        // result is (h(eventType)*31 + h(relay))*31 + h(eventParams).
        int hashCode = ((this.eventType.hashCode() * 31) + this.relay.hashCode()) * 31;
        PluginEventParams pluginEventParams = this.eventParams;
        return hashCode + (pluginEventParams == null ? 0 : pluginEventParams.hashCode());
    }

    @Override
    public final String toString() {
        return "ProcessMessage(eventType=" + this.eventType + ", relay=" + this.relay + ", eventParams=" + this.eventParams + ")";
    }
}

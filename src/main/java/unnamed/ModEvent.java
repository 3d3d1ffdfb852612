/*
 * Holds a single event string that kotlinx.serialization decodes. Equality, hash and text form all
 * depend only on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ModEvent {
    public static final ModEventCompanion Companion = new ModEventCompanion();

    public final String event;

    /**
     * The seen mask marks which fields the decoder actually read.
     */
    public ModEvent(int seen, String event) {
        // Bit 1 marks event as present. Without it, a missing-field exception is raised with the
        // serializer's descriptor, so no instance exists without an event.
        if(1 == (seen & 1)) {
            this.event = event;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, (PluginGeneratedSerialDescriptor)ModEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if(other instanceof ModEvent) {
                ModEvent modEvent = (ModEvent)other;
                if(Intrinsics.areEqual(this.event, modEvent.event)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        // For example, an event "mute" prints as ModEvent(event=mute).
        return StringHelper.concat("ModEvent(event=", this.event, ")");
    }
}

/*
 * Serializable value holding one event string, compared, hashed and printed by that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class WebRtcEvent {
    public final String event;

    public static final WebRtcEventCompanion Companion = new WebRtcEventCompanion();

    public WebRtcEvent(int seenFields, String event) {
        // Bit 0 of seenFields says event was read: with 1 the field is assigned, with 0 the
        // missing-field exception is raised with the serializer's descriptor.
        if((seenFields & 1) == 0) {
        }
        else {
            this.event = event;
            return;
        }

        PluginExceptionsKt.throwMissingFieldException(seenFields, 1, WebRtcEventSerializer.INSTANCE.getDescriptor());
        // throw null ends the path for Java, since the final event field is unassigned there.
        throw null;
    }

    public WebRtcEvent(String event) {
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof WebRtcEvent)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.event, ((WebRtcEvent)other).event)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        return StringHelper.concat("WebRtcEvent(event=", this.event, ")");
    }
}

/*
 * Holds two long ids and two strings. The deserialization constructor checks a field bitmask; the
 * plain one does not. getLabel returns the object's JSON encoding through JsonCodec.json and the
 * companion serializer. equals and toString cover all four fields.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ExitUserPayload implements LabelProvider {
    public static final ExitUserPayloadCompanion Companion = new ExitUserPayloadCompanion();
    public final long roomId;
    public final long userId;
    public final String userToken;
    public final String serviceId;

    /**
     * Only the low four bits of seenFields are checked. For example, 0b1011 (11) gives 11 & 0xf =
     * 11, not 15, so one field counts as absent and construction fails. 31 passes because the
     * higher bits are masked off.
     */
    public ExitUserPayload(final int seenFields, final long roomId, final long userId, final String userToken, final String serviceId) {
        // all four fields must have been decoded
        if (15 != (seenFields & 0xf)) {
            // If throwMissingFieldException returns instead of throwing, throw null still aborts with a
            // NullPointerException.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, ExitUserPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.roomId = roomId;
        this.userId = userId;
        this.userToken = userToken;
        this.serviceId = serviceId;
    }

    /**
     * Takes values exactly as given with no checks, so null strings are accepted here.
     */
    public ExitUserPayload(final long roomId, final long userId, final String userToken, final String serviceId) {
        this.roomId = roomId;
        this.userId = userId;
        this.userToken = userToken;
        this.serviceId = serviceId;
    }

    @Override
    public final String getLabel() {
        // The JSON string is rebuilt on every call; nothing is cached.
        return JsonCodec.json.encodeToString(Companion.serializer(), this);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ExitUserPayload)) {
            return false;
        }
        final ExitUserPayload exitUserPayload = (ExitUserPayload)other;
        if (this.roomId != exitUserPayload.roomId) {
            return false;
        }
        if (this.userId != exitUserPayload.userId) {
            return false;
        }
        // areEqual treats two nulls as equal, so null tokens compare without throwing.
        if (!Intrinsics.areEqual(this.userToken, exitUserPayload.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceId, exitUserPayload.serviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // serviceId is dereferenced directly, so a null serviceId makes hashCode throw; the other
        // fields are combined with multiplier 31.
        return this.serviceId.hashCode() + (((Long.hashCode(this.roomId) * 31 + Long.hashCode(this.userId)) * 31 + (this.userToken == null ? 0 : this.userToken.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return StringHelper.builder(this.roomId, "ExitUserPayload(roomId=", ", userId=").append(this.userId).append(", userToken=").append(this.userToken)
                .append(", serviceId=").append(this.serviceId).append(")").toString();
    }
}

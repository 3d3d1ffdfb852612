/*
 * Serializable parameters for a mount-point request, whose seven fields are compared, hashed and
 * printed together. One constructor serves deserialization and requires every field to have been
 * decoded. The other builds a request in code and fixes pluginType to STREAMINGPLUGIN. Instances
 * are immutable once built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UnifiedPlanGetOptimizedMountPointEventParams implements PluginEventParams {
    public static final MountPointParamsCompanion Companion = new MountPointParamsCompanion();
    public final String pluginType;
    public final int randomNumber;
    public final long publisherDisplay;
    public final long publisherStreamId;
    public final String publisherMId;
    public final String type;
    public final String sourceMediaServer;

    /**
     * seen is the bitmask of decoded fields, one bit per field in declaration order, and 127 is
     * all seven bits. For example, seen 63 lacks bit 6 (sourceMediaServer), so the missing-field
     * exception is thrown.
     */
    public UnifiedPlanGetOptimizedMountPointEventParams(int seen, String pluginType, int randomNumber,
            long publisherDisplay, long publisherStreamId, String publisherMId, String type,
            String sourceMediaServer) {
        if ((seen & 127) != 127) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127,
                    UnifiedPlanGetOptimizedMountPointEventParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pluginType = pluginType;
        this.randomNumber = randomNumber;
        this.publisherDisplay = publisherDisplay;
        this.publisherStreamId = publisherStreamId;
        this.publisherMId = publisherMId;
        this.type = type;
        this.sourceMediaServer = sourceMediaServer;
    }

    /**
     * Only publisherMId is null-checked here. type and sourceMediaServer are stored exactly as
     * passed.
     */
    public UnifiedPlanGetOptimizedMountPointEventParams(int randomNumber, long publisherDisplay,
            long publisherStreamId, String publisherMId, String type, String sourceMediaServer) {
        Intrinsics.checkNotNullParameter(publisherMId, "publisherMId");
        this.pluginType = "STREAMINGPLUGIN";
        this.randomNumber = randomNumber;
        this.publisherDisplay = publisherDisplay;
        this.publisherStreamId = publisherStreamId;
        this.publisherMId = publisherMId;
        this.type = type;
        this.sourceMediaServer = sourceMediaServer;
    }

    /**
     * Compares all seven fields in declaration order and returns false at the first mismatch.
     * String fields go through Intrinsics.areEqual, which accepts nulls on both sides.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnifiedPlanGetOptimizedMountPointEventParams)) {
            return false;
        }
        UnifiedPlanGetOptimizedMountPointEventParams params = (UnifiedPlanGetOptimizedMountPointEventParams) other;
        if (!Intrinsics.areEqual(this.pluginType, params.pluginType)) {
            return false;
        }
        if (this.randomNumber != params.randomNumber) {
            return false;
        }
        if (this.publisherDisplay != params.publisherDisplay) {
            return false;
        }
        if (this.publisherStreamId != params.publisherStreamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisherMId, params.publisherMId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, params.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceMediaServer, params.sourceMediaServer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // pluginType and sourceMediaServer are hashed directly, so both must be non-null. The
        // running result starts at pluginType's hash times 31; the next five fields are folded in
        // through HashCombiner with 31, and sourceMediaServer's hash is added last without a
        // multiplier.
        int result = this.pluginType.hashCode() * 31;
        int combined = HashCombiner.step(
                HashCombiner.step(HashCombiner.combine(this.randomNumber, result, 31), 31, this.publisherDisplay),
                31, this.publisherStreamId);
        int withMId = HashCombiner.combine(this.publisherMId, combined, 31);
        int withType = HashCombiner.combine(this.type, withMId, 31);
        return this.sourceMediaServer.hashCode() + withType;
    }

    @Override
    public final String toString() {
        // The text is built piece by piece in field order and closed with ")".
        StringBuilder builder = StringHelper.builder("UnifiedPlanGetOptimizedMountPointEventParams(pluginType=",
                this.pluginType, ", randomNumber=", this.randomNumber, ", publisherDisplay=");
        builder.append(this.publisherDisplay);
        builder.append(", publisherStreamId=");
        builder.append(this.publisherStreamId);
        builder.append(", publisherMId=");
        StringHelper.append(builder, this.publisherMId, ", type=", this.type, ", sourceMediaServer=");
        return StringHelper.appendTo(this.sourceMediaServer, ")", builder);
    }
}

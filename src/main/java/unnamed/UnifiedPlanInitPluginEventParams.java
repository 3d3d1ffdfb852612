/*
 * Holds the three values of a plugin init event and gives them value semantics: two instances are
 * equal when pluginType, randomNumber and isPublisher all match, and hashCode and toString are
 * built from those same three fields. One constructor serves deserialization and rejects input
 * that lacks any field; the other builds an instance directly from the three values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UnifiedPlanInitPluginEventParams implements PluginEventParams {

    public static final UnifiedPlanInitPluginEventParamsCompanion Companion = new UnifiedPlanInitPluginEventParamsCompanion();

    public final String pluginType;
    public final int randomNumber;
    public final boolean isPublisher;

    // Deserialization constructor: each of the three low bits of seen marks a field that was present.
    public UnifiedPlanInitPluginEventParams(int seen, int randomNumber, String pluginType, boolean isPublisher) {
        // With seen = 5 (binary 101) the middle bit is clear, so seen & 7 gives 5 rather than 7
        // and the missing-field exception is raised against the expected mask 7.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UnifiedPlanInitPluginEventParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pluginType = pluginType;
        this.randomNumber = randomNumber;
        this.isPublisher = isPublisher;
    }

    public UnifiedPlanInitPluginEventParams(String pluginType, int randomNumber, boolean isPublisher) {
        // A null pluginType is rejected here, so the later pluginType.hashCode() call cannot fail
        // on objects built this way.
        Intrinsics.checkNotNullParameter(pluginType, "pluginType");
        this.pluginType = pluginType;
        this.randomNumber = randomNumber;
        this.isPublisher = isPublisher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedPlanInitPluginEventParams)) {
            return false;
        }
        UnifiedPlanInitPluginEventParams unifiedPlanInitPluginEventParams = (UnifiedPlanInitPluginEventParams) obj;
        // Any one differing field makes the objects unequal; pluginType goes through a
        // null-tolerant equality check.
        if (!Intrinsics.areEqual(this.pluginType, unifiedPlanInitPluginEventParams.pluginType) || this.randomNumber != unifiedPlanInitPluginEventParams.randomNumber || this.isPublisher != unifiedPlanInitPluginEventParams.isPublisher) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // isPublisher's hash is added on top of the HashCombiner result for the other two fields,
        // so objects equal by equals get the same hash.
        return Boolean.hashCode(this.isPublisher) + HashCombiner.combine(this.randomNumber, this.pluginType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "UnifiedPlanInitPluginEventParams(pluginType=" + this.pluginType + ", randomNumber=" + this.randomNumber + ", isPublisher=" + this.isPublisher + ')';
    }
}

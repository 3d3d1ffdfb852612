/*
 * A serializable event carrying one fallback audio bitrate. Its serializer is reached through the
 * companion. Equality, hashing and the text form depend only on the bitrate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FallbackAudioOptimizationEvent {
    public static final FallbackAudioOptimizationEventCompanion Companion = new FallbackAudioOptimizationEventCompanion();

    public static KSerializer<FallbackAudioOptimizationEvent> serializer() {
        return Companion.serializer();
    }
    public final int fallbackAudioBitrate;

    /**
     * seenFields is a bitmask of fields present in the input; bit 0 stands for the bitrate, so 0
     * throws a missing-field exception and 1 builds the object.
     */
    public FallbackAudioOptimizationEvent(int seenFields, int fallbackAudioBitrate) {
        if ((seenFields & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, FallbackAudioOptimizationEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fallbackAudioBitrate = fallbackAudioBitrate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FallbackAudioOptimizationEvent)) {
            return false;
        }
        return this.fallbackAudioBitrate == ((FallbackAudioOptimizationEvent) other).fallbackAudioBitrate;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fallbackAudioBitrate);
    }

    public final String toString() {
        return StringHelper.wrap(this.fallbackAudioBitrate, "FallbackAudioOptimizationEvent(fallbackAudioBitrate=", ")");
    }
}

/*
 * kotlinx-serialization value class for an audio property change. The constructor takes a bitmask
 * of the fields seen while decoding and throws unless all four are marked. equals compares the
 * four fields with null-safe equality, hashCode folds them with a multiplier of 31, and toString
 * lists them in declaration order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UnifiedPlanAudioPropertyChangeEvent {
    public static final UnifiedPlanAudioEventCompanion Companion = new UnifiedPlanAudioEventCompanion();

    public final String msInfo;
    public final Boolean audio;
    public final Boolean publisherAudio;
    public final Boolean isPublisherAction;

    public UnifiedPlanAudioPropertyChangeEvent(int seenFields, String msInfo, Boolean audio, Boolean publisherAudio, Boolean isPublisherAction) {
        // all four fields must have been present
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, UnifiedPlanAudioPropertyChangeEventSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line only tells the compiler that the
            // branch can't continue to the field assignments.
            throw null;
        }
        this.msInfo = msInfo;
        this.audio = audio;
        this.publisherAudio = publisherAudio;
        this.isPublisherAction = isPublisherAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedPlanAudioPropertyChangeEvent)) {
            return false;
        }
        UnifiedPlanAudioPropertyChangeEvent other = (UnifiedPlanAudioPropertyChangeEvent) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null Booleans count as equal.
        if (!Intrinsics.areEqual(this.msInfo, other.msInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, other.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisherAudio, other.publisherAudio)) {
            return false;
        }
        if (Intrinsics.areEqual(this.isPublisherAction, other.isPublisherAction)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // msInfo is treated as non-null here, while a null Boolean contributes 0. A Boolean.TRUE
        // contributes 1231.
        int hashCode = this.msInfo.hashCode() * 31;
        Boolean audio = this.audio;
        int withAudio = (hashCode + (audio == null ? 0 : audio.hashCode())) * 31;
        Boolean publisherAudio = this.publisherAudio;
        int withPublisherAudio = (withAudio + (publisherAudio == null ? 0 : publisherAudio.hashCode())) * 31;
        Boolean isPublisherAction = this.isPublisherAction;
        return withPublisherAudio + (isPublisherAction != null ? isPublisherAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UnifiedPlanAudioPropertyChangeEvent(msInfo=" + this.msInfo + ", audio=" + this.audio + ", publisherAudio=" + this.publisherAudio + ", isPublisherAction=" + this.isPublisherAction + ")";
    }
}

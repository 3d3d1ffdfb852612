/*
 * A serializable value with a required audio flag and a nullable video flag, giving value
 * equality, hashing and a readable string. The constructor takes a presence bit mask and throws
 * when either field was absent.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PublishStreamEvent {
    public static final PublishStreamEventCompanion Companion = new PublishStreamEventCompanion();
    public final boolean audio;
    /**
     * Nullable, so a field that is present may still hold null; equals and hashCode treat null as
     * a value of its own.
     */
    public final Boolean video;

    public PublishStreamEvent(int i, boolean z, Boolean bool) {
        // Both fields are required; the low two bits flag which ones were present.
        if (3 != (i & 3)) {
            // For example, i = 1 means only audio was present: 1 & 3 = 1, not 3, so this throws.
            PluginExceptionsKt.throwMissingFieldException(i, 3, PublishStreamEventSerializer.instance.getDescriptor());
            // throwMissingFieldException always throws; throw null only marks that this path never
            // continues.
            throw null;
        }
        this.audio = z;
        this.video = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishStreamEvent)) {
            return false;
        }
        PublishStreamEvent that = (PublishStreamEvent) obj;
        if (this.audio != that.audio) {
            return false;
        }
        return Intrinsics.areEqual(this.video, that.video);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.audio);
        Boolean bool = this.video;
        // Standard 31-multiplier hash in which a null video hashes to 0; for example, audio=true
        // and video=null give 1231 * 31 = 38161.
        return (result * 31) + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "PublishStreamEvent(audio=" + this.audio + ", video=" + this.video + ")";
    }
}

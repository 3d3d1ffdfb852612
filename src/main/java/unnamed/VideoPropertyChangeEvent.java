/*
 * A serializable event with three boolean flags about video state. The constructor follows the
 * kotlinx plugin pattern: its first argument is a mask of present fields, and all three must be
 * present. `equals` and `hashCode` use every flag. `toString` lists the flags by name.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VideoPropertyChangeEvent {
    /**
     * The companion is created once when the class is initialized.
     */
    public static final VideoPropertyChangeEventCompanion Companion = new VideoPropertyChangeEventCompanion();
    public final boolean isPublisherAction;
    public final boolean publisherVideo;
    public final boolean video;

    public VideoPropertyChangeEvent(int i, boolean z, boolean z2, boolean z3) {
        // Only the low three bits are checked. For example, `i` = 5 fails because 5 & 7 = 5, while
        // `i` = 15 passes because the higher bits are ignored.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, VideoPropertyChangeEventSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns, so construction never completes with a missing field.
            throw null;
        }
        this.video = z;
        this.publisherVideo = z2;
        this.isPublisherAction = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPropertyChangeEvent)) {
            return false;
        }
        VideoPropertyChangeEvent videoPropertyChangeEvent = (VideoPropertyChangeEvent) obj;
        if (this.video != videoPropertyChangeEvent.video) {
            return false;
        }
        if (this.publisherVideo != videoPropertyChangeEvent.publisherVideo) {
            return false;
        }
        return this.isPublisherAction == videoPropertyChangeEvent.isPublisherAction;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPublisherAction) + HashCombiner.step(Boolean.hashCode(this.video) * 31, 31, this.publisherVideo);
    }

    @Override
    public final String toString() {
        // The fields are printed in constructor order: video, publisherVideo, isPublisherAction.
        StringBuilder sb = new StringBuilder("VideoPropertyChangeEvent(video=");
        sb.append(this.video);
        sb.append(", publisherVideo=");
        sb.append(this.publisherVideo);
        sb.append(", isPublisherAction=");
        return StringHelper.appendAndBuild(sb, this.isPublisherAction, ")");
    }
}

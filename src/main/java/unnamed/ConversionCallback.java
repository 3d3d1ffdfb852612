/*
 * Applies a property-change event to a video room member as a one-argument Kotlin lambda, with the
 * kind fixed at construction picking the branch: kind 0 takes audio events and every other kind
 * takes video events. Each branch copies the event's two flags onto the member and forwards the
 * event to it. It then hands the block to runOnMain when the flag came out off, or fails the
 * callback when it is still on. Last, it has the member publish its state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversionCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function0 block;
    public final BaseVideoRoomMember owner;
    public final Function1 callback;

    public ConversionCallback(BaseVideoRoomMember owner, Function0 block, Function1 callback, int kind) {
        // The arity of 1 matches the single event argument that invoke casts and checks for null.
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.block = block;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AudioPropertyChangeEvent audioEvent = (AudioPropertyChangeEvent) obj;
                Intrinsics.checkNotNullParameter(audioEvent, "it");
                BaseVideoRoomMember audioOwner = this.owner;
                audioOwner.audio = audioEvent.audio;
                audioOwner.publisherAudio = audioEvent.publisherAudio;
                audioOwner.onRoomEvent(audioEvent);
                // Success depends on the flag just copied from the event, so audio still on after
                // the event fails the callback with a message instead of running the block.
                if (!audioOwner.audio) {
                    VideoRoomMemberTasks.runOnMain(this.block);
                } else {
                    VideoRoomMemberTasks.failOnMain(this.callback, "The audio is still on.");
                }
                audioOwner.notifyAudioState();
                return Unit.INSTANCE;
            default:
                VideoPropertyChangeEvent videoEvent = (VideoPropertyChangeEvent) obj;
                Intrinsics.checkNotNullParameter(videoEvent, "it");
                BaseVideoRoomMember videoOwner = this.owner;
                videoOwner.video = videoEvent.video;
                videoOwner.publisherVideo = videoEvent.publisherVideo;
                videoOwner.onStreamEvent(videoEvent);
                if (!videoOwner.video) {
                    VideoRoomMemberTasks.runOnMain(this.block);
                } else {
                    VideoRoomMemberTasks.failOnMain(this.callback, "The video is still on.");
                }
                // State is published after either outcome, so listeners see the new flags whether
                // the block ran or the callback failed.
                videoOwner.notifyVideoState();
                return Unit.INSTANCE;
        }
    }
}

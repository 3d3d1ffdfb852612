/*
 * A no-argument Kotlin lambda whose `caseId` selects one action on `hostv` each time it is
 * invoked. Cases 0, 1, 3, 6 and every id outside 0–6 add a fixed flag. Case 2 reports whether flag
 * 65536 is clear. Cases 4 and 5 only log a reload success message when `DebugFlags.enabled` is
 * set. Every case except 2 returns `Unit.INSTANCE`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadTask extends Lambda implements Function0 {
    public final int caseId;
    public final VideoRoomSubscriber hostv;

    @Override
    public Object invoke() {
        return switch (this.caseId) {
            case 0 -> {
                VideoRoomSubscriber videoRoomSubscriber = this.hostv;
                videoRoomSubscriber.addFlags(131072);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                VideoRoomSubscriber videoRoomSubscriber = this.hostv;
                videoRoomSubscriber.addFlags(4);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                VideoRoomSubscriber videoRoomSubscriber = this.hostv;
                // This case yields a `Boolean` rather than `Unit`. True means flag 65536 is not
                // set on the subscriber.
                yield !videoRoomSubscriber.hasFlag(65536);
            }
            case 3 -> {
                VideoRoomSubscriber videoRoomSubscriber = this.hostv;
                videoRoomSubscriber.addFlags(32);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                VideoRoomSubscriber videoRoomSubscriber = this.hostv;
                if (DebugFlags.enabled) {
                    // `identityHashCode` tells apart log lines from different subscriber instances
                    // that share the same tag.
                    TaggedLog.d(TagUtil.tagOf(videoRoomSubscriber), "-", System.identityHashCode(videoRoomSubscriber), "Mute audio succeeded during the reload");
                    yield Unit.INSTANCE;
                } else {
                    yield Unit.INSTANCE;
                }
            }
            case 5 -> {
                VideoRoomSubscriber videoRoomSubscriber = this.hostv;
                if (DebugFlags.enabled) {
                    TaggedLog.d(TagUtil.tagOf(videoRoomSubscriber), "-", System.identityHashCode(videoRoomSubscriber), "Turn off video succeeded during the reload");
                    yield Unit.INSTANCE;
                } else {
                    yield Unit.INSTANCE;
                }
            }
            case 6 -> {
                VideoRoomSubscriber videoRoomSubscriber = this.hostv;
                videoRoomSubscriber.addFlags(0x4000000);
                yield Unit.INSTANCE;
            }
            // Any `caseId` not matched above, negatives included, lands here.
            default -> {
                VideoRoomSubscriber videoRoomSubscriber = this.hostv;
                videoRoomSubscriber.addFlags(1073741824);
                yield Unit.INSTANCE;
            }
        };
    }

    public ReloadTask(VideoRoomSubscriber videoRoomSubscriber, int i) {
        // Arity 0 matches `Function0`, whose `invoke` takes no arguments.
        super(0);
        this.caseId = i;
        this.hostv = videoRoomSubscriber;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 handles audio events and any other kind video events. The member's flags are updated
 * before the event is forwarded and before the state notification, so both see the new values.
 */
public final class ConversionCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function0 block;
    public final BaseVideoRoomMember owner;
    public final Function1 callback;

    public ConversionCallback(BaseVideoRoomMember owner, Function0 block, Function1 callback, int kind) {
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
                AudioEvent audioEvent = (AudioEvent) obj;
                Intrinsics.checkNotNullParameter(audioEvent, "it");
                BaseVideoRoomMember audioOwner = this.owner;
                audioOwner.audio = audioEvent.enabled;
                audioOwner.publisherAudio = audioEvent.publisherEnabled;
                audioOwner.onRoomEvent(audioEvent);
                // When the stream is disabled, block runs, otherwise callback. Both are launched
                // asynchronously, so the notify call below can run before they finish.
                if (!audioOwner.audio) {
                    MiscUtilsKt.launchInScope(new FunctionReferenceAdapter(1, this.block, SuspendConversions.class, "suspendConversion0", "invoke$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6));
                } else {
                    MiscUtilsKt.launchInScope(new AudioCallbackTask(this.callback, null));
                }
                audioOwner.notifyAudioState();
                return Unit.INSTANCE;
            default:
                VideoEvent videoEvent = (VideoEvent) obj;
                Intrinsics.checkNotNullParameter(videoEvent, "it");
                BaseVideoRoomMember videoOwner = this.owner;
                videoOwner.video = videoEvent.enabled;
                videoOwner.publisherVideo = videoEvent.publisherEnabled;
                videoOwner.onStreamEvent(videoEvent);
                if (!videoOwner.video) {
                    MiscUtilsKt.launchInScope(new FunctionReferenceAdapter(1, this.block, SuspendConversions.class, "suspendConversion0", "invoke$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7));
                } else {
                    MiscUtilsKt.launchInScope(new VideoCallbackTask(this.callback, null));
                }
                videoOwner.notifyVideoState();
                return Unit.INSTANCE;
        }
    }
}

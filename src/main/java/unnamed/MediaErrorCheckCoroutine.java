/*
 * Suspend lambda that checks its captured media track and error are non-null when
 * FeedOptions.asRemoteMember returns non-null for its owner, and does nothing otherwise. It never
 * suspends and always completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class MediaErrorCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedOptions owner;
    public final MediaTrack mediaTrack;
    public final MediaError error;

    public MediaErrorCheckCoroutine(FeedOptions owner, MediaTrack mediaTrack, MediaError error, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.mediaTrack = mediaTrack;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Makes a fresh instance with the same owner, track and error bound to the new completion;
        // the receiver argument is ignored.
        MediaTrack mediaTrack = this.mediaTrack;
        MediaError error = this.error;
        return new MediaErrorCheckCoroutine(this.owner, mediaTrack, error, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new coroutine for each call and runs its body directly; because the body never
        // suspends, Unit is always returned.
        MediaErrorCheckCoroutine coroutine = (MediaErrorCheckCoroutine) create((XG) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is handed to ViewUtilsKt.expand before any other step.
        ViewUtilsKt.expand(obj);
        if (FeedOptions.asRemoteMember(this.owner) != null) {
            Intrinsics.checkNotNullParameter(this.mediaTrack, "mediaTrack");
            Intrinsics.checkNotNullParameter(this.error, "error");
        }
        return Unit.INSTANCE;
    }
}

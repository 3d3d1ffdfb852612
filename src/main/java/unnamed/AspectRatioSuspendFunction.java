/*
 * A one-argument suspend lambda that captures a VideoRoomPublisher, a width, a height and an
 * aspect-ratio string. invoke builds a fresh copy through create and runs invokeSuspend on it
 * once. invokeSuspend never returns COROUTINE_SUSPENDED, so a call always finishes in one step and
 * yields Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioSuspendFunction extends SuspendLambda implements Function1<Object, Object> {
    public final int width;
    public final int height;
    public final String aspectRatio;
    public final VideoRoomPublisher owner;

    public AspectRatioSuspendFunction(VideoRoomPublisher videoRoomPublisher, int i, int i2, String str, Continuation continuation) {
        super(1, continuation);
        this.owner = videoRoomPublisher;
        this.width = i;
        this.height = i2;
        this.aspectRatio = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int i = this.height;
        String str = this.aspectRatio;
        return new AspectRatioSuspendFunction(this.owner, this.width, i, str, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // create copies the captured values onto a new instance tied to the given continuation, so
        // each call runs on its own object.
        AspectRatioSuspendFunction function = (AspectRatioSuspendFunction) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure, before any other work.
        ResultKt.throwOnFailure(obj);
        VideoRoomPublisher videoRoomPublisher = this.owner;
        // aspectRatio is checked for null only when flag 2048 is clear and an error is set. width
        // and height are never read here.
        if (!videoRoomPublisher.hasFlag(2048) && videoRoomPublisher.getError() != null) {
            Intrinsics.checkNotNullParameter(this.aspectRatio, "aspectRatio");
        }
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument suspend lambda that sets the owner's active flag to false and returns Unit. It
 * never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ResetFlagContinuation extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final VideoRoomPublisher owner;

    public ResetFlagContinuation(VideoRoomPublisher videoRoomPublisher, Continuation continuation) {
        // Arity 1 matches Function1, whose only argument is the continuation.
        super(1, continuation);
        this.owner = videoRoomPublisher;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        // Each invocation gets a fresh instance bound to the same owner.
        return new ResetFlagContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ResetFlagContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before the flag is touched.
        ResultKt.throwOnFailure(obj);
        BaseVideoRoomMember publisher = this.owner;
        // The flag is changed only through the BaseVideoRoomMember view of the owner.
        publisher.active = false;
        return Unit.INSTANCE;
    }
}

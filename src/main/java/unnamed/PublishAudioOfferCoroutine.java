/*
 * Suspend lambda that takes nothing but its continuation and, when run, yields an ErrorCause
 * saying the audio offer cannot be published because there is no publisher, without ever
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PublishAudioOfferCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public PublishAudioOfferCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PublishAudioOfferCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // create builds a fresh instance bound to the given continuation, and that instance runs
        // its body with Unit as the initial result.
        return ((PublishAudioOfferCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        return new ErrorCause("AudioBridgeWebRtcApis.publishAudioStreamOfferSdp cannot be completed because the publisher is null.", null, null);
    }
}

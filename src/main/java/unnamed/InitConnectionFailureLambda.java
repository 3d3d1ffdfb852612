/*
 * One-argument suspend lambda that builds the init error for a failed media event of a connection.
 * create copies the owner and source into a new instance for each run. invokeSuspend returns the
 * error object instead of throwing it and never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class InitConnectionFailureLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AudioBridgeConnection owner;
    public final PluginResult source;

    public InitConnectionFailureLambda(AudioBridgeConnection audioBridgeConnection, Continuation continuation, PluginResult mediaFailure) {
        super(1, continuation);
        this.owner = audioBridgeConnection;
        this.source = mediaFailure;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InitConnectionFailureLambda(this.owner, continuation, this.source);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs a fresh copy started with Unit.
        return ((InitConnectionFailureLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The message reads "INIT_CONNECTION media event failed." and the source's own message is
        // added. Casting a source that is not a MediaErrorMessage throws ClassCastException.
        return new AudioConferenceInitError("INIT_CONNECTION".concat(" media event failed."), null, ((MediaErrorMessage) this.source).message());
    }
}

/*
 * A coroutine body that removes the given audio stream listener from the shared
 * MeetingManager.configListener, but only while the connection has a bridge job. It holds no
 * suspension points, so invoke builds a fresh instance through create and runs it to completion at
 * once, returning Unit. If there is no bridge job or no registered callbacks, it does nothing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AudioStreamContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBridgeConnection connection;
    public final AudioMemberListener audioStream;
    public AudioStreamContinuation(AudioBridgeConnection audioBridgeJoiner, AudioMemberListener audioStream, Continuation continuation) {
        // Arity 2 matches the Function2 form (scope, continuation) that invoke receives.
        super(2, continuation);
        this.connection = audioBridgeJoiner;
        this.audioStream = audioStream;
    }
    /**
     * Each new instance carries the same connection and stream but is bound to the given
     * continuation, so every invoke runs on its own copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioStreamContinuation(this.connection, this.audioStream, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AudioStreamContinuation continuation = (AudioStreamContinuation)this.create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        // A null bridgeJob means removal is skipped entirely.
        if (this.connection.bridgeJob != null) {
            AudioMemberListener stream = this.audioStream;
            Intrinsics.checkNotNullParameter(stream, "audioStream");
            SessionCallbacks3 callbacks = MeetingManager.configListener;
            // configListener is a static field that can be null. In that case the stream is simply
            // not removed.
            if (callbacks != null) {
                callbacks.removeItem(stream);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that takes the connection's pending bridge job, stores the job's connection in
 * MeetingManager.audioConference, and launches RecordAudioCoroutine for it on MeetingManager's
 * scope. invoke builds a fresh copy for the given continuation and runs it straight away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

public final class CoroutineLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBridgeConnection connection;

    public CoroutineLaunchAction(AudioBridgeConnection audioBridgeConnection, Continuation continuation) {
        super(2, continuation);
        this.connection = audioBridgeConnection;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineLaunchAction(this.connection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineLaunchAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BridgeJob job = this.connection.bridgeJob;
        // With no pending job there is nothing to launch, and the block finishes with null instead
        // of Unit.
        if (job == null) {
            return null;
        }
        MeetingManager meetingManager = MeetingManager.INSTANCE;
        // The conference is stored before the scope check, so it is recorded even when the missing
        // scope makes the call throw.
        AudioBridgeConnection conference = MeetingManager.audioConference = job.connection;
        CoroutineScope coroutineScope = MeetingManager.coroutineScope;
        if (coroutineScope != null) {
            // The launch uses the default start and an empty extra context, so it inherits
            // everything from MeetingManager's scope.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordAudioCoroutine(conference, job.request));
            return Unit.INSTANCE;
        }
        // An unset scope throws UninitializedPropertyAccessException here, so the throw after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
        throw null;
    }
}

/*
 * Coroutine body run when an audio bridge member leaves: it marks the member's stream as gone,
 * drops the member's user id from the connection's publisher map, and launches a separate
 * session-update coroutine on the IO dispatcher. invoke builds a fresh copy through create and
 * runs invokeSuspend straight away; the body never suspends, so it always returns Unit.
 */
package unnamed;

import android.util.Log;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AudioBridgeLeaveHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioBridgeMember member;

    public AudioBridgeLeaveHandler(AudioBridgeMember audioBridgeMember, Continuation continuation) {
        super(2, continuation);
        this.member = audioBridgeMember;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioBridgeLeaveHandler(this.member, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        // The numeric argument is unboxed and reboxed only to satisfy create, which ignores it and
        // copies just the member.
        long longValue = ((Number) value).longValue();
        Continuation continuation = (Continuation) continuationArg;
        AudioBridgeLeaveHandler handler = (AudioBridgeLeaveHandler) create(Long.valueOf(longValue), continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AudioBridgeMember audioBridgeMember = this.member;
        // -1 marks the member as having no stream before its publisher entry is removed.
        audioBridgeMember.streamId = -1L;
        AudioBridgeConnection audioBridgeConnection = audioBridgeMember.member;
        DebugFlags debugFlags = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            Log.d(StringHelper.join(TagUtil.tagOf(audioBridgeConnection), Integer.valueOf(System.identityHashCode(audioBridgeConnection)), "-"), "onAudioBridgeMemberLeft() called: {member=" + audioBridgeMember + "}");
            DebugFlags debugFlags2 = DebugFlags.INSTANCE;
        }
        ((Map) audioBridgeConnection.publishers.getValue()).remove(Long.valueOf(audioBridgeMember.userId));
        LaunchScope coroutineScope = audioBridgeConnection.scope;
        DispatcherHandle dispatcher = DispatcherSet.DEFAULT;
        // The update runs in the connection's scope rather than inside this coroutine, so it is
        // not awaited here and can outlive this call.
        BuildersKt.launch(coroutineScope, IoDispatcher.INSTANCE, CoroutineStart.DEFAULT, new UpdateSessionCoroutine(audioBridgeConnection, audioBridgeMember, null));
        return Unit.INSTANCE;
    }
}

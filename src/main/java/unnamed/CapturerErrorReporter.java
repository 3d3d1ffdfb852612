/*
 * Coroutine body that reports a video capturer error from a LocalConnection. It looks up the
 * connection's listener member, logs the error when debugging is on, and passes that member an
 * ErrorCause built from the error's string. create copies the two captured values into a new
 * instance for each run, and invoke runs that instance's body once without suspending and returns
 * Unit.
 */
package unnamed;

import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CapturerErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorHolder error;
    public final LocalConnection source;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public CapturerErrorReporter(LocalConnection rtcLocalConnection, ErrorHolder capturerError, Continuation continuation) {
        super(2, continuation);
        this.source = rtcLocalConnection;
        this.error = capturerError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CapturerErrorReporter(this.source, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CapturerErrorReporter capturerErrorReporter = (CapturerErrorReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        capturerErrorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object identityHashCode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any listener lookup.
        ResultKt.throwOnFailure(obj);
        LocalMember rtcLocalMember = this.source.getListener();
        // With no listener attached, the error is dropped and the body still returns Unit.
        if (rtcLocalMember != null) {
            Object identityHashCode2 = rtcLocalMember.getMemberIdTag();
            DebugFlags debugLogger = DebugFlags.INSTANCE;
            boolean enabled = DebugFlags.enabled;
            if (enabled) {
                String tag = TagUtil.tagOf(rtcLocalMember);
                // With no member tag, the log tag uses the identity hash, so lines from different
                // instances stay apart. Logging happens only when DebugFlags.enabled is set.
                if (identityHashCode2 == null) {
                    identityHashCode = Integer.valueOf(System.identityHashCode(rtcLocalMember));
                } else {
                    identityHashCode = identityHashCode2;
                }
                Log.e(StringHelper.concat(tag, "-", identityHashCode), "onVideoCapturerError() called: {mediaSource=" + MediaSourceLocal.INSTANCE + ", error=" + this.error + "}");
                DebugFlags logger = DebugFlags.INSTANCE;
            }
            // The member hands the error to its listener on the main thread. This body returns
            // without waiting for it, whether or not logging ran.
            rtcLocalMember.onError2(new ErrorCause("onVideoCapturerError", null, String.valueOf(this.error)));
        }
        return Unit.INSTANCE;
    }
}

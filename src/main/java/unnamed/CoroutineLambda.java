/*
 * Implements a three-argument suspend lambda whose body is chosen by caseId, and none of whose
 * bodies ever suspends. invoke builds a fresh instance tied to the third argument as its
 * continuation and runs it at once. Cases 0, 1 and any value above 2 finish with Unit. Case 2
 * finishes with Boolean.FALSE.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CoroutineLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the body in both invoke and invokeSuspend. Any value other than 0, 1 or 2 takes the
     * default branch.
     */
    public final int caseId;

    /**
     * The arity is passed straight to SuspendLambda. invoke always passes 3.
     */
    public CoroutineLambda(int arity, Continuation continuation, int caseId) {
        super(arity, continuation);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (caseId) {
            case 0: {
                // Each call gets its own instance bound to the caller's continuation, passed as
                // the third argument. The first two arguments are not read.
                CoroutineLambda coroutineLambda = new CoroutineLambda(3, (Continuation) object3, 0);
                return coroutineLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineLambda coroutineLambda = new CoroutineLambda(3, (Continuation) object3, 1);
                return coroutineLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                CoroutineLambda coroutineLambda = new CoroutineLambda(3, (Continuation) object3, 2);
                // The result is dropped and FALSE is returned directly. That is the same value
                // invokeSuspend yields for case 2.
                coroutineLambda.invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            }
            default: {
                CoroutineLambda coroutineLambda = new CoroutineLambda(3, (Continuation) object3, 3);
                return coroutineLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (caseId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed Result. invoke resumes with
                // Unit.INSTANCE, so that path passes straight through.
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Boolean.FALSE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
        }
    }
}

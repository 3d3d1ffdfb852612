package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchStateSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchStateSuspendLambda(2, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FetchStateSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * label is set to 1 before fetch is called, so a resume after suspension lands in case 1,
     * rethrows a failed result and otherwise finishes with Unit. The fetch result is not used.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val fetcher = ServiceRegistry.stateFetcher.value as StateFetcher
                label = 1
                if ((fetcher as DefaultStateFetcher).fetch(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                (result as? Result<*>)?.exceptionOrNull()?.let { throw it }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

package unnamed

import com.zoho.apptics.core.AppticsDB
import kotlin.coroutines.Continuation

class StoredValueSuspendLambda(
    val key: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var database: Any? = null

    /**
     * The receiver database is kept in a field because invokeSuspend takes no parameters.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = StoredValueSuspendLambda(key, completion as Continuation<Any?>)
        lambda.database = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as AppticsDB, p2 as Continuation<*>) as StoredValueSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Returns the stored value for key. It comes back directly when dao.p completes without
     * suspending, or as result after a resume in case 1, which throws a failure result instead.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val dao = (database as AppticsDB).x()
                label = 1
                val stored = dao.p(key, this)
                if (stored === suspended) {
                    return suspended
                }
                return stored
            }
            1 -> { ResultKt.throwOnFailure(result); return result }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

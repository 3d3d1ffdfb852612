package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo
import kotlin.coroutines.Continuation

class UserInfoSaveSuspendLambda(
    val userInfo: AppticsUserInfo,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var database: Any? = null

    /**
     * The receiver database is held in a field for invokeSuspend to read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = UserInfoSaveSuspendLambda(userInfo, completion as Continuation<Any?>)
        lambda.database = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as AppticsDB, p2 as Continuation<*>) as UserInfoSaveSuspendLambda).invokeSuspend(
            Unit
        )
    }

    /**
     * Saves userInfo through the DAO. label is set to 1 before the call so a resume finishes with
     * Unit, or throws the failure the save resumes with; the DAO's return value is ignored.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val dao = (database as AppticsDB).A()
                label = 1
                if (dao.O(userInfo, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

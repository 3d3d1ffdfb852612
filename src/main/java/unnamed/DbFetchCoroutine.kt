/*
 * Fetches a stored entry by key as a two-argument suspend function over an AppticsDB. invoke
 * builds a fresh instance that holds the database, then runs invokeSuspend, whose label picks
 * between starting the find call and returning the value it resumed with.
 */
package unnamed

import com.zoho.apptics.core.AppticsDB
import kotlin.coroutines.Continuation

class DbFetchCoroutine(val key: String, qf: Continuation<Any?>?) :
    SuspendLambda(2, qf), Function2 {
    var database: Any? = null

    var label: Int = 0

    override fun create(o: Any?, qf: Continuation<*>?): Continuation<Unit>? {
        val coroutine = DbFetchCoroutine(key, qf as Continuation<Any?>?)
        coroutine.database = o
        return coroutine
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(
            o as AppticsDB?,
            o1 as Continuation<*>?
        ) as DbFetchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                val dao = (this.database as AppticsDB).A()
                // label is set to 1 before find runs, so a resume after suspension enters branch
                // 1. The value find returns is passed back as-is: either the suspended marker or
                // the finished result.
                this.label = 1
                return dao.find(this.key, "", this)
            }
            1 -> {
                ResultKt.throwOnFailure(o)
            }
            else -> {
                // Any label other than 0 or 1 means invokeSuspend was reached without create.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return o
    }
}

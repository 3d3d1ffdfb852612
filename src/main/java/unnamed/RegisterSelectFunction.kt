/*
 * Registers a timeout clause with a select. invoke casts its first two arguments to LongIdHolder
 * and SelectInstance, ignores the third, and reads timeoutMillis from the holder. A value of zero
 * or below completes the select at once with Unit. Otherwise the timer from the context's delay
 * runs a DispatchRunnable_LongIdHolder after that many milliseconds, and its handle is stored in
 * disposableHandle.
 */
package unnamed

import kotlinx.coroutines.selects.SelectInstance

object RegisterSelectFunction : AbstractFunctionReference(
    arity = 3,
    owner = LongIdHolder::class.java,
    name = "register",
    signature = "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    id = 0
), (Any, Any, Any) -> Any {
    override fun invoke(p0: Any, p1: Any, p2: Any): Any {
        val holder = p0 as LongIdHolder
        val select = p1 as SelectInstance<*>
        val timeoutMillis = holder.timeoutMillis
        val result = Unit
        // A non-positive timeout selects immediately during registration.
        if (timeoutMillis <= 0L) {
            (select as SelectImplementation<*>).result = result
            return result
        }
        val timeoutAction = DispatchRunnable_LongIdHolder(select, 20, holder)
        val implementation = select as SelectImplementation<*>
        val context = implementation.context
        // For example, 500 schedules the action 500 ms later.
        implementation.disposableHandle = DelayAccess.delayOf(context).scheduleTimeout(timeoutMillis, timeoutAction, context)
        return result
    }

}

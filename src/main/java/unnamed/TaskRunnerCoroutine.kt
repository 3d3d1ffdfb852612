/*
 * Runs ViewDragCallback.runEachGesture over a flow as a two-argument suspend function, with a
 * GestureLoop whose handlers all wrap the same SyncCallback. At label 0, invokeSuspend builds
 * those wrappers and starts the call. Label 1 is the resume after that call suspended. Any other
 * label throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskRunnerCoroutine(
    val flow: CollectableFlow<*>,
    val callback: SyncCallback,
    qf: Continuation<Any?>?
) : SuspendLambda(2, qf), Function2 {
    var label: Int = 0

    override fun create(o: Any?, qf: Continuation<*>?): Continuation<Unit>? {
        return TaskRunnerCoroutine(flow, callback, qf as Continuation<Any?>?)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope?, o1 as Continuation<*>?) as TaskRunnerCoroutine).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(o: Any?): Any {
        val yg = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                // label is set before the suspending call, so a resume enters branch 1.
                label = 1
                val target = callback
                // Every wrapper built here, directly or through another wrapper, takes the one
                // callback. The numeric arguments are passed through unchanged.
                val startSource = PairSource(target, 0)
                val endAction = AdaptingCallback(15, StopSource(target, 0))
                val cancelSource = StopSource(target, 1)
                val moveAction = IndexedAction(13, target)
                val startAction: ForwardingCallback = ForwardingCallback(2, startSource)
                val condition = DefaultCondition.INSTANCE
                val offsetHolder = OffsetHolder()
                val gestureLoop = GestureLoop(condition, offsetHolder, null, startAction, moveAction, cancelSource, endAction, null)

                // Any result that is not the suspended marker is collapsed to Unit, so the method
                // returns only Unit or the marker.
                val a =
                    ViewDragCallback.runEachGesture(flow, gestureLoop, this as Continuation<Unit>)
                        .let { if (it !== yg) Unit else it }.let {
                            if (it !== yg) Unit else it }

                if (a === yg)
                    yg
                else Unit
            }
            // A resumed run rethrows any failure passed in, and otherwise finishes with Unit.
            1 -> {
                ResultKt.throwOnFailure(o)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

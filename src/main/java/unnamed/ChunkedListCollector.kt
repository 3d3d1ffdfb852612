/*
 * Waits for one pointer event in an EventAwaitScope and routes it as a restricted coroutine body.
 * An active event whose type shares a bit with 0x21 and has no consumed change goes to
 * onActiveEvent with the state and callbacks. An inactive event goes to onInactiveEvent with the
 * release handler. label tracks the steps: 0 starts the wait, 1 resumes with the event, and 2 or 3
 * resume after a forwarding call. scope carries the event scope across the wait.
 */
package unnamed

class ChunkedListCollector(
    val state: GestureState,
    val callbacks: GestureCallbacks,
    val releaseHandler: ReleaseHandler,
    completion: CoroutineContinuation?,
) : RestrictedCoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val collector = ChunkedListCollector(state, callbacks, releaseHandler, completion)
        // The scope given to create is kept, so that the first run of invokeSuspend can read it.
        collector.scope = value
        return collector
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as EventAwaitScope, completion as CoroutineContinuation) as ChunkedListCollector)
            .invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        var received = value
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val eventScope: EventAwaitScope
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(received)
                eventScope = scope as EventAwaitScope
                // Stored so that the label-1 resume can read the scope back after awaitEvent
                // suspends.
                scope = eventScope
                label = 1
                received = PointerHelpers.awaitEvent(eventScope, this)
                if (received === suspended) {
                    return suspended
                }
            }
            1 -> {
                eventScope = scope as EventAwaitScope
                ResultChecks.throwOnFailure(received)
            }
            // After either forwarding call resumes, only its result is checked, and then the body
            // ends.
            2, 3 -> {
                ResultChecks.throwOnFailure(received)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val event = received as PointerEventData
        // Only hand the event on when none of its changes is consumed yet.
        if (PointerHelpers.isActive(event) && (event.type and 0x21) != 0) {
            val changes = event.changes
            val size = (changes as List<*>).size
            var index = 0
            // The forwarding call is reached only when index passes the last change. For example,
            // with two unconsumed changes index goes 0, 1, 2 and then forwards. A consumed change
            // breaks out instead, and the active event then ends with Unit.
            while (true) {
                if (index >= size) {
                    // scope is cleared and label set before the call, so a resume goes straight to
                    // the 2/3 branch.
                    scope = null
                    label = 2
                    if (PointerHelpers.onActiveEvent(eventScope, state, callbacks, event, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                if ((changes[index] as PointerChange).isConsumed()) {
                    break
                }
                index++
            }
        }
        // An inactive event takes the release path whatever its type bits are.
        if (!PointerHelpers.isActive(event)) {
            scope = null
            label = 3
            if (PointerHelpers.onInactiveEvent(eventScope, releaseHandler, event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

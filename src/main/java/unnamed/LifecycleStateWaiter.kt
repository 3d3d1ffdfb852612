/*
 * Suspends until the LifecycleWorkObserver it registers on the owner completes the continuation,
 * and returns at once if the owner is already DESTROYED. The target state chooses the event that
 * starts the work and, through cancelEventFor, the event that ends it. The finally block runs on
 * normal return, on cancellation and on exception; it cancels any job the observer stored and
 * removes the observer.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class LifecycleStateWaiter(
    private val lifecycleOwner: ObservableLifecycle,
    private val state: LifecycleState,
    private val context: CoroutineScope,
    private val block: FlowCollectorLauncher,
) {
    suspend operator fun invoke() {
        if (lifecycleOwner.getCurrentState() === LifecycleState.DESTROYED) {
            return
        }
        // filled by the observer: the launched job and the registered observer itself
        val job = Ref.ObjectRef<Any?>()
        val dispatcher = Ref.ObjectRef<Any?>()
        try {
            // Only ordinals 2, 3 and 4 map to a start event. Any other state passes null to the
            // observer.
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_CREATE
                    3 -> LifecycleEvent.ON_START
                    4 -> LifecycleEvent.ON_RESUME
                    else -> null
                }
                val destroyEvent = LifecycleEvent.cancelEventFor(state)

                val mutex = Mutex()
                val w = LifecycleWorkObserver(
                        startWorkEvent,
                        job,
                        context,
                        destroyEvent,
                        cont,
                        mutex,
                        block,
                )
                // The observer is stored before addObserver so the finally block can remove it
                // even when the wait is cancelled right after registration.
                dispatcher.element = w
                lifecycleOwner.addObserver(w)
            }
        } finally {
            (job.element as Job?)?.cancel(null)
            (dispatcher.element as LifecycleEventListener?)?.let { lifecycleOwner.removeObserver(it) }
        }
    }
}

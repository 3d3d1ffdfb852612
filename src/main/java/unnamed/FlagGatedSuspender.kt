package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FlagGatedSuspender {
    var stopped = false
    var continuation: Continuation<Unit>? = null

    // Parks the caller; once it is resumed, the caller parked before it is released.
    suspend fun runSuspending() {
        // Once stopped, returns at once: nothing is parked and any caller already parked stays
        // parked.
        if (stopped) return
        val previous = continuation
        suspendCoroutine<Unit> { continuation = it }
        previous?.resume(Unit)
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches the local streams the media server gets no media for: a stream that stays missing for
 * [WAIT_MILLIS] is taken as a poor network, and the action given to [watch] runs once for it.
 * [cancel] stops the watch when the stream comes back.
 */
class NetworkConditionWatcher(context: CoroutineContext) {
    private val scope = CoroutineScope(context)
    private val watches = HashMap<String, Job>()

    @Synchronized
    fun watch(mId: String, action: suspend (String) -> Unit) {
        // A stream already watched keeps its first deadline.
        if (watches[mId]?.isActive == true) return
        watches[mId] = scope.launch {
            delay(WAIT_MILLIS)
            action(mId)
        }
    }

    @Synchronized
    fun cancel(mId: String) {
        watches.remove(mId)?.cancel()
    }

    companion object {
        const val WAIT_MILLIS = 5_000L
    }
}

package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class FindAndProcessEntry(
    private val infoCallback: RemoteMember,
    private val streamId: Long,
    private val functionName: String,
    private val errorFailure: ErrorFailure
) {
    suspend fun CoroutineScope.findAndProcessEntry() {
        val mutexEntry = infoCallback.mutexEntry
        val result = mutexEntry.lock.withLock {
            if (DebugFlags.enabled) Log.d(
                "${tagOf(mutexEntry)}-${mutexEntry.name ?: System.identityHashCode(mutexEntry)}",
                "withLock:: mutexList=${mutexEntry.list}"
            )
            // Returns the first entry matching both streamId and functionName.
            mutexEntry.list.find { it.streamId == streamId && it.name == functionName }
        }
        // Launched on Main in the receiver scope after the lock is released. The caller does not
        // wait for checkMediaError.
        result?.let { launch(Dispatchers.Main) { infoCallback.checkMediaError(it, errorFailure) } }
    }
}

package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/**
 * Looks up the member stored under [code] while holding the entry's mutex and,
 * if one is found, forwards the video device error to it.
 */
class LockedEntryCallback(
    private val infoCallback: RegularFunc,
    private val streamId: Long,
    private val functionName: String,
    private val errorFailure: ErrorFailure,
    private val code: Long
) {
    suspend fun runFunction() {
        val mutexEntry = infoCallback.mutexEntry
        // Only the lookup runs under the lock; the device error is forwarded after the lock is
        // released.
        mutexEntry.lock.withLock {
            if (DebugFlags.enabled) Log.d(
                "${tagOf(mutexEntry)}-${mutexEntry.name ?: System.identityHashCode(mutexEntry)}",
                "withLock:: mutexMap=${mutexEntry.map}"
            )
            // A missing code gives null and nothing is forwarded. A stored value of another type
            // makes the cast throw.
            val result = mutexEntry.map[code] as RemoteMember?
            result
        }?.onVideoDeviceError2(streamId, functionName, errorFailure)
    }
}

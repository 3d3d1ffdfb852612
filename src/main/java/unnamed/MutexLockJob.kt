/*
 * Removes one timed entry from a session's media-stream track list. Two session steps run first,
 * then the list is searched and edited while the holder's mutex is held, and the finally block
 * releases the lock even if logging or removal throws.
 */
package unnamed

import android.util.Log

class MutexLockJob(
    private val owner: WebRtcPeerConnectionSession,
    private val key: String,
    private val timeout: Long,
) {
    // Runs both removal steps, then drops the matching entry from the holder's list under its lock.
    suspend fun run() {
        val key = key
        val timeout = timeout
        WebRtcPeerConnectionSession.prepareRemoval(owner, key, timeout)
        WebRtcPeerConnectionSession.completeRemoval(owner, key, timeout)
        val mutexHolder = owner.mediaStreamTracks
        val mutex = mutexHolder.mutex
        mutex.lock()
        try {
            var lockId: Any? = mutexHolder.name
            val list = mutexHolder.entries
            if (DebugFlags.enabled) {
                val tag = TagUtil.tagOf(mutexHolder)
                if (lockId == null) {
                    // An unnamed holder falls back to its identity hash in the debug tag.
                    lockId = System.identityHashCode(mutexHolder)
                }
                Log.d("$tag-$lockId", "withLock:: mutexList=$list")
            }
            // Only the first entry matching both key and timeout is removed.
            val entry = list.find { it.key == key && it.timeout == timeout }
            if (entry != null) {
                list.remove(entry)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}

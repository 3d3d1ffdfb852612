/*
 * Reads the entry for key from the remote members map while holding that map's mutex. It then
 * calls onFirstFrameRendered with id and name after the lock is released, and does nothing if
 * there is no entry for the key.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

class KeyedMutexAction(
    private val streamingMember: RemotePublisherMember,
    private val id: Long,
    private val name: String,
    private val key: Long
) {
    suspend fun run() {
        val entries = streamingMember.remoteMembersLock
        entries.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(entries)}-${entries.name ?: System.identityHashCode(entries)}",
                    "withLock:: mutexMap=${entries.map}"
                )
            }
            entries.map[key]
        }?.onFirstFrameRendered(id, name)
    }
}

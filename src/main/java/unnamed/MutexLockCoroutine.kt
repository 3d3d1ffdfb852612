/*
 * Holding the entry's mutex, removes the first mutexList element if there is one; finally releases
 * the mutex even if a step throws.
 */
package unnamed

import android.util.Log

internal suspend fun SessionHost.withLockMutex() {
    val lockedEntry = this.lockState as LockedEntry
    val mutex = lockedEntry.mutex
    mutex.lock()
    try {
        var tag = lockedEntry.id
        val mutexList = lockedEntry.mutexList
        if (DebugFlags.enabled) {
            val parentTag = TagUtil.tagOf(lockedEntry)
            // A null id falls back to the entry's identity hash for the log tag.
            tag ?: System.identityHashCode(lockedEntry)
                .also { tag = it }
            Log.d("$parentTag-$tag", "withLock:: mutexList=$mutexList")
        }
        if (mutexList.isNotEmpty()) {
            mutexList.removeAt(0)
        }
    } finally {
        mutex.unlock(null)
    }
}

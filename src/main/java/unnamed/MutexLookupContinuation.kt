package unnamed

import android.util.Log

suspend fun StreamManager.MutexLookupContinuation(
    timestamp: Long,
    streamId: String,
    reset: Boolean
) {
    val lockedEntry = streamEntries
    val mutex = lockedEntry.mutex
    var foundItem: StreamEntry? = null
    // The lock is released in finally even if logging or matching throws. The update is dispatched
    // only after release.
    mutex.lock()
    // The entry list is only searched while its lock is held
    try {
        var owner = lockedEntry.tag
        val list = lockedEntry.items
        if (DebugFlags.enabled) {
            val name = TagUtil.tagOf(lockedEntry)
            if (owner == null) {
                // Without a tag, the identity hash names the log source.
                owner = System.identityHashCode(lockedEntry)
            }
            Log.d("$name-$owner", "withLock:: mutexList=$list")
        }
        val mutexEntries = list
        // The first entry matching both timestamp and streamId wins. Later duplicates are ignored.
        for (entry in mutexEntries) {
            val isMatch = entry.timestamp == timestamp && entry.streamId == streamId
            if (isMatch) {
                foundItem = entry
                break
            }
        }
    } finally {
        mutex.unlock(null)
    }
    if (foundItem != null) {
        CoroutineRunner.switchContext(MainDispatcherHolder.dispatcher, StreamEntryUpdate(this, foundItem, reset, null))
    }
}

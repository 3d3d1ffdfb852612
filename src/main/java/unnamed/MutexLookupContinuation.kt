package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** The media server turned the video of feed [feedId] ([feedMId]) of [member] off ([reset]) or on again; its listener hears of it. */
suspend fun MutexLookupContinuation(
    member: RemoteMember,
    feedId: Long,
    feedMId: String,
    reset: Boolean
) {
    val lockedEntry = member.lock
    // The entry list is only searched while its lock is held. The update is dispatched only after
    // release.
    val foundItem = lockedEntry.argBuffer.withLock {
        val list = lockedEntry.elements
        if (DebugFlags.enabled) {
            // Without a name, the identity hash names the log source.
            Log.d("${TagUtil.tagOf(lockedEntry)}-${lockedEntry.callableName ?: System.identityHashCode(lockedEntry)}", "withLock:: mutexList=$list")
        }
        // The first entry matching both feedId and feedMId wins. Later duplicates are ignored.
        list.firstOrNull { it.feedId == feedId && it.feedMId == feedMId }
    } ?: return
    withContext(Dispatchers.Main) {
        member.remoteMemberListener?.onFallbackVideoOff(member, foundItem, reset)
    }
}

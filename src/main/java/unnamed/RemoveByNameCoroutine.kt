package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RemoveByNameCoroutine(
    private val member: RemoteMember,
    private val timeoutMillis: Long,
    private val name: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entries = member.mediaStreams
        entries.argBuffer.lock()
        val entry = try {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(entries)}-${entries.callableName ?: System.identityHashCode(entries)}",
                    "withLock:: mutexList=${entries.elements}"
                )
            }
            // Both id and name must match for an entry to be found.
            entries.elements.firstOrNull { it.feedId == timeoutMillis && it.feedMId == name }

        } finally {
            entries.argBuffer.unlock(null)
        }
        // The listener call is launched on the main dispatcher after the lock is released. A missing
        // entry is skipped without error.
        if (entry != null) {
            scope.launch(Dispatchers.Main) { member.remoteMemberListener?.onFirstFrameRendered(member, entry.feedId, entry.feedMId) }
        }
    }
}

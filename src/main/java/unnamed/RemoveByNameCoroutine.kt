package unnamed

import android.util.Log

class RemoveByNameCoroutine(
    private val member: RemoteMember,
    private val timeoutMillis: Long,
    private val name: String
) {
    suspend operator fun invoke(scope: TaskScope) {
        val entries = member.streamEntries
        entries.mutex.lock()
        val entry = try {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(entries)}-${entries.tag ?: System.identityHashCode(entries)}",
                    "withLock:: mutexList=${entries.mutexList}"
                )
            }
            // Both id and name must match for an entry to be removed.
            entries.mutexList.firstOrNull { it.id == timeoutMillis && it.name == name }

        } finally {
            entries.mutex.unlock(null)
        }
        // Removal is launched on the main dispatcher after the lock is released. A missing entry
        // is skipped without error.
        if (entry != null) {
            CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, RemoveByNameAction(member, entry, null), 2)
        }
    }
}

/*
 * Finds the stream entry with the given key in the list stored under timeoutMillis, reading the
 * map while holding its mutex. A found entry starts LockedLookupAction in the member's scope and
 * is returned at once. A missing list or no match returns null.
 */
package unnamed

import android.util.Log

class LockedLookup(
    private val member: VideoRoomStreamingMember,
    private val timeoutMillis: Long,
    private val key: String,
    private val durationMillis: Long
) {
    suspend operator fun invoke(): StreamEntry? {
        val entries = member.streamEntries
        entries.mutex.lock()
        // A missing list for timeoutMillis and an empty list both give null here.
        val entry = try {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(entries)}-${entries.tag ?: System.identityHashCode(entries)}",
                    "withLock:: mutexMap=${entries.mutexMap}"
                )
            }
            (entries.mutexMap[timeoutMillis] as List<StreamEntry>?)?.firstOrNull { it.key == key }
        } finally {
            entries.mutex.unlock(null)
        }
        if (entry != null) {
            // Launched after the mutex is released, so the action does not run under this lock and
            // the caller does not wait for it.
            CoroutineBuilders.launch(
                member.scope,
                null,
                LockedLookupAction(member, timeoutMillis, durationMillis, entry, key, null),
                3
            )
            return entry
        }
        return null
    }
}

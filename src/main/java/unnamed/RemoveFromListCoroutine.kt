package unnamed

import android.util.Log

class RemoveFromListCoroutine(
    private val member: LocalMember,
    private val timeoutMillis: Long,
    private val callableName: String,
    private val streamName: String
) {
    suspend operator fun invoke() {
        val entries = member.streamEntries
        entries.mutex.lock()
        val entry = try {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(entries)}-${entries.tag ?: System.identityHashCode(entries)}",
                    "withLock:: mutexList=${entries.mutexList}"
                )
            }
            // Both id and name must match; with no match the coroutine ends without touching
            // video.
            entries.mutexList.firstOrNull { it.id == timeoutMillis && it.name == callableName }
        } finally {
            entries.mutex.unlock(null)
        }
        if (entry == null) return
        val result = member.setVideo(false, entry)
        // A failed setVideo posts an error and stops, so the entry stays in the list.
        if (result is FailureResult) {
            val error = result.error as MediaException
            member.errors.post(
                ErrorEvent(
                    "Video cannot be turned off for the video fallback.",
                    error.errorCode(),
                    "${error.message}; ${error.errorDetail()}"
                )
            )
            return
        }
        // A result that is neither failure nor success also leaves the entry. Removal runs on the
        // main dispatcher.
        if (result !is SuccessResult) return
        CoroutineBuilders.withContext(
            MainDispatcherHolder.dispatcher,
            RemoveFromListAction(member, entry, streamName, null)
        )
    }
}

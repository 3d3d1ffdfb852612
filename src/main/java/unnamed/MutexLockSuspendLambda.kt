/*
 * Applies a stream request to a remote member while holding the member's mutex. It records the
 * request as active and copies the member's stream list under the list's own lock. When that copy
 * is non-empty, it runs ApplyStreamsLambda on the held dispatcher.
 */
package unnamed

import android.util.Log

class MutexLockSuspendLambda(private val source: RemoteMember, private val request: StreamRequest) {


    suspend operator fun invoke() {
        val memberMutex = source.mutex
        memberMutex.lock()
        try {
            source.activeRequest = request
            val streams = source.mediaStreams
            val streamsMutex = streams.argBuffer
            streamsMutex.lock()
            // The list is copied and its lock released before the context switch. The work then
            // runs on a snapshot while the member lock stays held.
            val occurrences = try {
                var id: Any? = streams.name
                val elements = streams.elements
                if (DebugFlags.enabled) {
                    val tag = TagUtil.tagOf(streams)
                    if (id == null) {
                        id = System.identityHashCode(streams)
                    }
                    Log.d(tag + "-" + id, "withLock:: mutexList=" + elements)
                }
                elements.toList()
            } finally {
                streamsMutex.unlock(null)
            }
            if (occurrences.isNotEmpty()) {
                CoroutineBuilders.withContext(DispatcherHolder.dispatcher, ApplyStreamsLambda(request, occurrences, null))
            }
        } finally {
            memberMutex.unlock(null)
        }
    }
}

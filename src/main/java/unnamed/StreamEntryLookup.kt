/*
 * Searches the owner's media streams under their lock for one whose feedId equals version and
 * whose feedMId equals sessionName. If no such stream exists and force is false, the owner first
 * handles items as stream changes. The media event is then notified in every case.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

internal class StreamEntryLookup(
    private val owner: LocalMember,
    private val force: Boolean,
    private val items: List<MappedItem>,
    private val version: Long,
    private val sessionName: String
) {
    suspend fun run() {
        val mediaStreams = owner.mediaStreams
        val streams = mediaStreams.argBuffer.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(mediaStreams)}-${mediaStreams.callableName ?: System.identityHashCode(mediaStreams)}",
                    "withLock:: mutexList=${mediaStreams.elements}"
                )
            }
            mediaStreams.elements.firstOrNull { stream ->
                stream.feedId == version && stream.feedMId == sessionName
            }
        }

        // For example, with force true and no match, handleChangesInStream is skipped, but
        // notifyMediaEvent still runs with force passed through.
        if (!force && streams == null) {
            owner.handleChangesInStream(items)
        }

        owner.notifyMediaEvent(version, sessionName, force)
    }
}

/*
 * Finds, under the stream list's mutex, the media stream whose feed id and mid match the given
 * values, then reports the video device error for that stream to the member's listener on the main
 * dispatcher.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class FindAndProcessEntry(
    private val infoCallback: RemoteMember,
    private val streamId: Long,
    private val functionName: String,
    private val errorFailure: VideoDeviceError
) {
    suspend fun CoroutineScope.findAndProcessEntry() {
        val mutexEntry = infoCallback.mediaStreams
        val result = mutexEntry.argBuffer.withLock {
            if (DebugFlags.enabled) Log.d(
                "${TagUtil.tagOf(mutexEntry)}-${mutexEntry.callableName ?: System.identityHashCode(mutexEntry)}",
                "withLock:: mutexList=${mutexEntry.elements}"
            )
            // find returns the first matching entry, or null when none matches, and then no
            // listener call is launched.
            mutexEntry.elements.find { it.feedId == streamId && it.feedMId == functionName }
        }
        // Launched on Main in the receiver scope after the lock is released. The caller does not
        // wait for the listener.
        result?.let { launch(Dispatchers.Main) { infoCallback.remoteMemberListener?.onVideoDeviceError(infoCallback, it.feedId, it.feedMId, errorFailure) } }
    }
}

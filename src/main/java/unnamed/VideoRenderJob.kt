package unnamed

import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

/**
 * Marks the stream of this member that matches [lockWaiter] (same feed id and feed mid) as rendering
 * and renders it in the view of [surfaceHolder].
 */
internal suspend fun LocalMember.renderVideoJob(surfaceHolder: SurfaceViewHolder, lockWaiter: MappedItem) {
    val currentMutex = mediaStreams
    val result = currentMutex.argBuffer.withLock {
        val feedMId = lockWaiter.feedMId
        val feedId = lockWaiter.feedId
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(currentMutex)}-${currentMutex.callableName}",
                "withLock:: mutexList=${currentMutex.elements}"
            )
        }

        // Only the first stream matching both feed id and feed mid is used; with no match nothing
        // is rendered.
        currentMutex.elements.firstOrNull {
            it.feedId == feedId && it.feedMId == feedMId
        }?.run {
            checkVideoRenderable(this)

            // Set while the mutex is held, so lookup and flag change happen together.
            (kind as VideoTrackKind).isRendered = true

            this
        }
    }

    result?.let { mediaSource ->
        val peerConnection = localConnection.peerConnection ?: return

        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(peerConnection)}-${System.identityHashCode(peerConnection)}",
                "renderVideo() called: {mediaSource=$mediaSource, surfaceView=${surfaceHolder.view}}"
            )
        }

        // Runs in the peer connection's scope; await suspends until rendering ends and rethrows
        // its failure.
        peerConnection.coroutineScope.async { renderVideo(mediaSource, surfaceHolder) }.await()
    }
}

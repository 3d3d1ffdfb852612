package unnamed

import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

/**
 * Marks the stream of this member that matches [lockWaiter] as rendering and renders its media
 * source in the view of [surfaceHolder].
 */
suspend fun LocalMediaManager.renderVideoJob(surfaceHolder: SurfaceViewHolder, lockWaiter: LockWaiter) {
    val currentMutex = mediaStreams
    val result = currentMutex.mutex.withLock {
        val mediaType = lockWaiter.mediaType
        val memberId = lockWaiter.memberId
        if (DebugFlags.enabled) {
            Log.d(
                "${logTag(currentMutex)}-${currentMutex.name ?: System.identityHashCode(currentMutex)}",
                "withLock:: mutexList=${currentMutex.mutexList}"
            )
        }

        // Only the first waiter matching both media type and member is used; with no match nothing
        // is rendered.
        currentMutex.mutexList.firstOrNull {
            it.mediaType == mediaType && it.memberId == memberId
        }?.run {
            checkVideoRenderable(this)

            // Set while the mutex is held, so lookup and flag change happen together.
            kind.rendering = true

            this.result
        }
    }

    result?.let { mediaSource ->
        val peerConnection = (localConnection.peerConnection ?: return) as WebRtcStreamManager

        if (DebugFlags.enabled) {
            Log.d(
                "${logTag(peerConnection)}-${System.identityHashCode(peerConnection)}",
                "renderVideo() called: {mediaSource=$mediaSource, surfaceView=${surfaceHolder.view}}"
            )
        }

        // Runs in the peer connection's scope; await suspends until rendering ends and rethrows
        // its failure.
        peerConnection.coroutineScope.async { renderMediaSource(mediaSource, peerConnection, surfaceHolder) }.await()
    }
}

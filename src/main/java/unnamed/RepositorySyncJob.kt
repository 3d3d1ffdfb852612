package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * Enqueues a [DisconnectCameraSource] request carrying [continuation] on the stream supervisor.
 */
internal suspend fun LocalMember.enqueueDisconnect(continuation: CancellableContinuation<TrackRequestResult>) {
    // The continuation travels with the request and is not awaited here.
    streamSupervisor.enqueue2(DisconnectCameraSource(continuation))
}

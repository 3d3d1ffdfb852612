package unnamed

/**
 * Enqueues a [DisconnectCameraSource] request carrying [continuation] on the stream supervisor.
 */
internal suspend fun LocalMember.enqueueDisconnect(continuation: CompletionHandle) {
    // The continuation travels with the request and is not awaited here.
    streamSupervisor.enqueue(DisconnectCameraSource(continuation))
}

package unnamed

/**
 * Suspending wrapper whose only step is starting the peer connection on the given service.
 */
class ServiceSyncCoroutine(private val service: P2pPeerConnectionManager) {
    public suspend fun run() {
        service.startPeerConnection()
    }
}

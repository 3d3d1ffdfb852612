/*
 * Suspends the session until its startConnectivityMonitoring call returns.
 */
package unnamed

suspend fun ConferenceSession.runConnectivityStep() {
    startConnectivityMonitoring()
}

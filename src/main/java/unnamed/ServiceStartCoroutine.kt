/*
 * Starts the service starter held in the host's state.
 */
package unnamed

private suspend fun startService(host: ServiceHost) {
    host.state.serviceStarter.start()
}

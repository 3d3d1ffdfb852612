package unnamed

// serviceStopJob - suspending stop of the service controller
suspend fun serviceStopJob(service: ServiceController) {
    // Stopping is delegated wholly to the controller; nothing else happens here.
    service.stop()
}

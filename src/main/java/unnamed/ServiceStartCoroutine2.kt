package unnamed

suspend fun serviceStartCoroutine2(owner: ConferenceSession) {
    // The session is stopped with false passed to stopSession.
    owner.stopSession(false)
}

/*
 * Stops the conference session, passing false to stopSession.
 */
package unnamed

suspend fun stopSessionCoroutine(owner: ConferenceSession) {
    owner.stopSession(false)
}

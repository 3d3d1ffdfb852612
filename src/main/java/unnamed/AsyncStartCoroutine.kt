/*
 * Suspending wrapper that starts the given conference session when run.
 */
package unnamed

class AsyncStartCoroutine(
    val session: ConferenceSession
) {
    suspend fun run() {
        session.startSession()
    }
}

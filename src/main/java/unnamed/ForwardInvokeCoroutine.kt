/*
 * Calls the suspending block with the given controller, within the caller's coroutine.
 */
package unnamed

suspend fun forwardInvoke(
    block: suspend (ConferenceController) -> Unit,
    c: ConferenceController,
) {
    block(c)
}

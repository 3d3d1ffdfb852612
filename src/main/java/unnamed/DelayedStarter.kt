/*
 * Suspends while the member's streams are awaited and returns that result.
 */
package unnamed

internal suspend fun LocalMember.delayedStart(): Any? {
    return awaitStreams()
}

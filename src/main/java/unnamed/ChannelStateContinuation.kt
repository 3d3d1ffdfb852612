/*
 * Reports the closed connection; a non-publisher cancels subscribeCallback only before flag
 * 16777216 is first set.
 */
package unnamed

private suspend fun VideoRoomSubscriber.channelStateContinuation() {
    sessionListener.onMemberConnectionClosed2(this, isPublisher)
    if (!this.isPublisher) {
        if (!hasFlag(16777216)) {
            subscribeCallback?.cancel()
        }
        addFlags(16777216)
    }
}

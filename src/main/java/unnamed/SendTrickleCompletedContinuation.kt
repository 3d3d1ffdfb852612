/*
 * Tells the media handler this member disconnected, then clears its subscriptions.
 */
package unnamed

internal suspend fun RemoteMember.sendTrickleCompleted() {
    mediaHandler.onMemberDisconnected2(memberId)
    clearSubscriptions()
}

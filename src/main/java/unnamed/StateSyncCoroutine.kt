/*
 * Reports a track state change with the publisher flag, and does nothing for a null owner.
 */
package unnamed

suspend fun MediaTrackHandler.stateSyncCoroutine(owner: MappedItem?) {
    if (owner != null) {
        val isPublisher = this.isPublisher
        this.notifyMediaTrackStateChanged2(isPublisher, owner)
    }
}

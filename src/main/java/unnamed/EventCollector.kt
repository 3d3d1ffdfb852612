/*
 * Forwards a stream event's kind, cast to EventKind, and its message to the room event handler.
 */
package unnamed

class EventCollector(
    private val source: VideoRoomSessionManager,
    private val handler: RoomEventHandler,
) {
    suspend fun invokeSuspend(event: StreamInfoEvent) {
        val feedId = source.activeFeedId
        val kind = event.kind
        val message = event.message
        val mediator = source.conferenceMediator
        handler.handleMediaEvent(kind as EventKind, message)
    }
}

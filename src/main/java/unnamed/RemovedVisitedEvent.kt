package unnamed

/** A visited event the user removed from the list, by event and portal id. */
data class RemovedVisitedEvent(val eventId: String, val portalId: String)

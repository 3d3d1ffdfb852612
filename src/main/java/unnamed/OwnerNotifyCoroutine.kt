/*
 * Emits a TimestampEventUpdate to the owner's eventFlow, or does nothing when it is null.
 */
package unnamed

public suspend fun notifyOwner(owner: EventOwner, data: TimestampEvent) {
  val events = owner.eventFlow ?: return
  events.emit(TimestampEventUpdate(data))
}

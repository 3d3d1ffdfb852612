package unnamed

/**
 * A stored row with the key the event-details sync keeps or deletes it by.
 */
interface UniqueIdentifiable {
    val uniqueId: String
}

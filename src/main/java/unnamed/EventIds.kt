package unnamed

/**
 * Message ids of the live-event channel.
 */
object EventIds {
    /** Lead added (24), lead updated (25) and lead deleted (26). */
    fun getLeadsEventSet(): Set<Int> = setOf(24, 25, 26)
}

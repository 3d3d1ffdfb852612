package unnamed

/** The stats reports of a session's connections, by connection id. */
class StatsRegistry {
    val reports: MutableMap<String, Any> = LinkedHashMap()
}

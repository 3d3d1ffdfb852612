package unnamed

/** The kinds of stored reports the uploader sends: 1 crashes, 2 non-fatals. */
object ReportTypes {
    @JvmStatic
    fun nameOf(type: Int): String = when (type) {
        1 -> "crash"
        2 -> "nonfatal"
        else -> throw IllegalArgumentException("Unknown report type $type")
    }
}

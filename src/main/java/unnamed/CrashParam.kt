package unnamed

/** One key and value of the metadata a [SessionLogger] line carries. */
data class CrashParam(val key: String, val value: Any?) {
    override fun toString() = "$key=$value"
}

package unnamed

/**
 * The system log lines and the diagnostic info the app hands to the feedback module; the
 * feedback screen offers each section only when it holds something.
 */
object DiagnosticsConfig {
    @JvmField
    val systemLogs = ArrayList<String>()

    @JvmField
    val diagnostics = ArrayList<String>()
}

package unnamed

/** Counts the automatic reconnect attempts of a conference and allows at most [maxAttempts] of them. */
class NetworkMonitor(private val maxAttempts: Int) {
    private var attempts = 0

    @Synchronized
    fun canRetry(): Boolean {
        if (attempts >= maxAttempts) return false
        attempts++
        return true
    }
}

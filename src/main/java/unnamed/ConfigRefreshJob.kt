package unnamed

// configRefreshJob - flushes the shared file manager
suspend fun configRefreshJob() {
    val logManager = AppContextHolder2.logFileManager.value as LogFileManager
    // Flushes whatever the shared file manager holds; nothing is returned.
    logManager.flushLogs()
}

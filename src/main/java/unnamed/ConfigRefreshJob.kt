package unnamed

// configRefreshJob - flushes the shared file manager
suspend fun configRefreshJob() {
    val logManager = AppticsModuleState.logFileManager.value as LogFileManager
    // Flushes whatever the shared file manager holds; nothing is returned.
    logManager.flushLogs()
}

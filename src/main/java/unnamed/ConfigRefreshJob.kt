package unnamed

// configRefreshJob - flushes the shared file manager
suspend fun configRefreshJob() {
    val logManager = AppContextHolder2.fileManager
    // Flushes whatever the shared file manager holds; nothing is returned.
    logManager.flush()
}

package unnamed

// syncStateJob - runs the syncer's full sync
suspend fun syncStateJob(syncer: AppSyncManager) {
    // Delegates wholly to syncAll; this job adds no retry or result handling.
    syncer.syncAll()
}

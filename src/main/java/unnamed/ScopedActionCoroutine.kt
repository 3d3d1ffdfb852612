package unnamed

class ScopedActionCoroutine(
    val guardScope: SuspendMutex,
    val action: FlowCollectorLauncher
) {
    // Runs the action in its own scope while holding the lock
    suspend fun invokeScoped() {
        // The lock is held for the whole run of the action.
        guardScope.lock()
        try {
            CoroutineScopeFactory.runIn(LaunchInScopeBlock(action, null))
        } finally {
            // Runs in finally so the lock is released on exceptions and cancellation.
            guardScope.unlock(null)
        }
    }
}

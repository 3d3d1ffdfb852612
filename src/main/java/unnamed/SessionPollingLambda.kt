/*
 * Waits for the first sample, then fetches samples on Main repeatedly with no delay, until no
 * enabled pointer shares the first sample's timestamp. syncCallback.begin and finish wrap the
 * polling.
 */
package unnamed

class SessionPollingLambda(
    private val syncCallback: SyncCallback,
) {
    suspend operator fun invoke(scope: CoroutineScopeWrap) {
        val pEvent = scope.awaitFirstSample()

        val polledDuration = pEvent.duration
        syncCallback.begin()

        var polledData = scope.fetchSamples(DispatcherRef.Main)
        var isPolling = true

        while(isPolling){
            // If the polled entity is disabled or ended
            if (polledData.pointers.find{ TimeStamp.isSame(it.timestamp, pEvent.timestamp) && it.enabled } == null){
                isPolling = false // Stop polling
                continue
            }

            polledData = scope.fetchSamples(DispatcherRef.Main)
        }
        syncCallback.finish()
    }

}

/*
 * Renews each item's media track, checking for cancellation before each item, and launches one
 * task on the main dispatcher with the non-null results.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun mapItems(
    scope: CoroutineScope,
    anrDao: AnrDao,
    trackRenewer: MediaTrackRenewer,
    crashList: List<MappedItem>
): Any? {
    val collected = crashList.mapNotNull {
        CoroutineUtils.ensureActive(scope)
        trackRenewer.renewMediaTrack(it)
    }.takeIf {
        it.isNotEmpty()
    }
    // An empty result launches nothing and returns null; otherwise the launch call's result is
    // returned.
    if (collected != null) {
        return CoroutineBuilders.launch(
            scope,
            MainDispatcherHolder.dispatcher,
            CollectedItemsTask(null, anrDao, trackRenewer, collected),
            2
        )
    }
    return null
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Iterates over participants in a cluster, processing each of them on the main dispatcher.
 * @param scope The coroutine scope that has to stay active while the participants are processed.
 */
internal class ParticipantIterator(
    private val regularFn: LocalMember,
    private val participantsCluster: List<MappedItem>
) {
    suspend fun iterateCluster(scope: CoroutineScope) {
        val cluster = regularFn.handleChangesInStream(participantsCluster)
        // All streams are awaited before any item is processed.
        regularFn.streamSupervisor.execute2()
        for (participantCluster in cluster) {
            // Stops between items by throwing CancellationException once the scope is cancelled.
            scope.ensureActive()
            withContext(Dispatchers.Main) { regularFn.localMemberListener.onStreamConnected(regularFn, participantCluster) }
        }
    }
}

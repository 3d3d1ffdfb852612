package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The stats readers of a connection's tracks, one job per track id, run in a scope of their own
 * whose job is a child of the parent context's job.
 */
class TrackStatsScope(parentContext: CoroutineContext) {
    val scope = CoroutineScope(parentContext + Job(parentContext[Job]))

    val readers = MutexEntry<String, Job>("${System.identityHashCode(this)}: trackStatsReaders")

    /** Stops reading the stats of [trackId]; a track that has no reader is left as it is. */
    fun requestTrack(trackId: String) {
        scope.launch {
            readers.mutex.withLock { readers.map.remove(trackId) }?.cancel()
        }
    }
}

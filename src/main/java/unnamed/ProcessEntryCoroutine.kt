package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The first job of a tile's connected video track (ParticipantTile2.observeTrack): an enabled track
 * is drawn into the tile's renderer by the tile's RemoteMember.
 */
class ProcessEntryCoroutine(
    private val tile: ParticipantTile2,
    private val remoteTrack: MappedItem,
    private val isEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isEnabled) tile.listener?.renderVideo3(remoteTrack, tile.videoRenderer)
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The first job of a tile's connected video track (RemoteMemberTile.observeTrack): the tile shows
 * her video (speaking) while the track is enabled and her camera sends it, drawn once into the
 * tile's renderer by the tile's RemoteMember; otherwise her avatar.
 */
class ProcessEntryCoroutine(
    private val tile: RemoteMemberTile,
    private val remoteTrack: MappedItem,
    private val isEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shown = isEnabled && remoteTrack.kind.isAvailable
        tile.speaking.set(shown)
        if (shown && !(remoteTrack.kind as VideoTrackKind).isRendered) tile.listener?.renderVideo3(remoteTrack, tile.videoRenderer)
    }
}

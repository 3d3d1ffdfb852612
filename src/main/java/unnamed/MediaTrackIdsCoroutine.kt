package unnamed

import kotlinx.coroutines.CoroutineScope

/** The ids of the tracks sent on the transceivers with the given mids; unknown mids are skipped. */
class MediaTrackIdsCoroutine(
    private val manager: WebRtcStreamManager,
    private val mIds: List<String>,
) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        val transceivers = manager.peerConnection?.transceivers ?: return emptyList()
        return mIds.mapNotNull { mId -> transceivers.firstOrNull { it.mid == mId }?.sender?.track()?.id() }
    }
}

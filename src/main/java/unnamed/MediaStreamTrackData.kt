package unnamed

import org.webrtc.MediaStreamTrack

/** A received track of a remote session: the feed ([feedId], [feedMId]) it plays and its media type. */
class MediaStreamTrackData(
    val feedMId: String,
    val feedId: Long,
    val mediaType: MediaStreamTrack.MediaType,
    val track: MediaStreamTrack,
) {
    override fun toString(): String = "MediaStreamTrackData(feedMId=$feedMId, feedId=$feedId, mediaType=$mediaType, track=$track)"
}

package unnamed

import kotlinx.serialization.Serializable

/**
 * One transceiver of the local peer connection as a PUBLISH_STREAM request lists it: its [mid],
 * whether it is [inactive], the media source it carries ([sourceId], and [description], the
 * source's JSON description), whether it [changed] since the last offer, and its [bitrate] cap, if
 * any.
 */
@Serializable
class Track(
    val mid: String,
    val inactive: Boolean,
    val sourceId: Int,
    val changed: Boolean,
    val bitrate: Int? = null,
    val description: String,
) {
    override fun toString() =
        "Track(mid=$mid, inactive=$inactive, sourceId=$sourceId, changed=$changed, bitrate=$bitrate, description=$description)"
}

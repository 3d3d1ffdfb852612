package unnamed

import kotlinx.serialization.Serializable

/** A media event saying member [memberId]'s video feed [feedId]/[feedMId] fell back to off ([muted]). */
@Serializable
class VideoOffEvent(val memberId: Long, val feedId: Long, val feedMId: String, val muted: Boolean = true) {
    override fun toString() = "VideoOffEvent(memberId=$memberId, feedId=$feedId, feedMId=$feedMId, muted=$muted)"
}

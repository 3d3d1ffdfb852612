package unnamed

/** Names the feed a renderer shows: member, feed id and feed mid. */
data class MemberFeedKey(val memberId: Long, val feedId: Long, val feedMId: String)

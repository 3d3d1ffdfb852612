package unnamed

/** A member connection of the video room that carries one feed of one member, from one media source. */
interface VideoRoomMember : RoomMember {
    val memberId: Long
    val feedId: Long
    val mediaSource: MediaSource
}

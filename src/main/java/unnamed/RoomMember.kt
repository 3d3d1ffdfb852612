package unnamed

/** A member connection of the video room, kept in the session's plugin map under its stream key. */
interface RoomMember {
    /** Releases the member's plugin and connection; [alive] says whether the member itself is still in the room. */
    fun release(alive: Boolean)
}

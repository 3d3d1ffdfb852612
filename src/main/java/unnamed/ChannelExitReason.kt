package unnamed

/** Why a communication channel was closed. */
enum class ChannelExitReason {
    ROOM_EXIT,
}

package unnamed

/** The media server answered ROOM_DISABLED: the room cannot be used. */
class RoomDisabledError(message: String?, val code: Int?, val errorCode: Int?) : ConferenceError(message)

package unnamed

import kotlinx.serialization.Serializable

/** The websocket settings of a room user; a blank domain means the room has no websocket of its own. */
@Serializable
class WebsocketConfig(val websocketDomain: String? = null)

package unnamed

import kotlinx.serialization.Serializable

/** The answer of the room-user request: its data is the JSON text of a [WebsocketConfig]. */
@Serializable
class WebsocketWrapper(val data: String)

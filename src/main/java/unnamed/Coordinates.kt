package unnamed

import kotlinx.serialization.Serializable

/** Where the user is, sent to let the server pick the nearest media server. */
@Serializable
class Coordinates(val latitude: String, val longitude: String) {
    override fun toString() = "Coordinates(latitude=$latitude, longitude=$longitude)"
}

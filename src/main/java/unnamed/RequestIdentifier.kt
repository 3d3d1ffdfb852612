package unnamed

import kotlinx.serialization.Serializable

/** The transaction id of a request; the answer carries it back. */
@Serializable
class RequestIdentifier(val id: Int) {
    override fun toString() = "RequestIdentifier(id=$id)"
}

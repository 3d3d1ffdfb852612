package unnamed

/** Why a plugin's ICE connection went down. */
sealed class IceStateFailure(val message: String)

/** The ICE connection failed, locally or at the media server, as [message] says. */
class IceStateFailed(message: String) : IceStateFailure(message) {
    override fun toString() = "IceStateFailed(message=$message)"
}

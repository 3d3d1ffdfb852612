package unnamed

/** Why a conference ended with an error (Conference.endWithError). */
sealed class ConferenceError(val message: String?) {
    override fun toString() = "${javaClass.simpleName}(message=$message)"
}

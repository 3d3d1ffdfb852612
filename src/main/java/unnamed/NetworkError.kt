package unnamed

/**
 * A failure the user already knows about (no network, a cancelled sign-in), so no error toast is
 * shown for it.
 */
class NetworkError(message: String?) : Exception(message)

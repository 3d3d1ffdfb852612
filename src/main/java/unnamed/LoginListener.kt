package unnamed

/**
 * Told how a sign-in request that needs no one-time code ended (a ticket id or a visitor): the
 * server's answer, or the error.
 */
interface LoginListener {
    fun onAuthSuccess(response: Any?)

    fun onAuthFailure(error: Throwable)
}

package unnamed

/**
 * Told once a sign-out has ended, whether it reached the server or not.
 */
fun interface SignOutListener {
    fun onSignedOut()
}

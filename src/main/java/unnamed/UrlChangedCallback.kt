package unnamed

/**
 * Told each link SocialProfileEditText keeps for one platform: the normalized link, or null when
 * the platform's chip was closed.
 */
fun interface UrlChangedCallback {
    fun onUrlChanged(url: String?)
}

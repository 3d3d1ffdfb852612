package unnamed

/**
 * Reports how a sign-in link's session ended: valid, invalid or failed, and whether the stored
 * session changed with it.
 */
class PortalSessionReporter {
    fun report(validity: SessionValidity, cookieChanged: Boolean, origin: String) {
        Analytics.logEvent(
            "SIGN IN LINK",
            validity.name,
            mapOf("cookieChanged" to cookieChanged.toString(), "origin" to origin)
        )
    }
}

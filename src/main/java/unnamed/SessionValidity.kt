package unnamed

/**
 * The backend's answer on a session cookie read from a sign-in link's page.
 */
enum class SessionValidity {
    VALID,
    INVALID,
    ERROR
}

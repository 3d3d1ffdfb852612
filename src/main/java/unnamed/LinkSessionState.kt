package unnamed

/**
 * Where a tracked sign-in link stands: its page is loading, it landed on the event's page, the
 * page's session cookie was read, or the record was let go.
 */
enum class LinkSessionState {
    LOADING,
    LANDED,
    COOKIE_READ,
    RELEASED
}

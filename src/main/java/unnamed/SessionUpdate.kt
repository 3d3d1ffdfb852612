package unnamed

/**
 * What settling a tracked session did: whether the record was still the one to settle, and whether
 * the stored session cookie changed with it.
 */
data class SessionUpdate(val handled: Boolean, val cookieChanged: Boolean)

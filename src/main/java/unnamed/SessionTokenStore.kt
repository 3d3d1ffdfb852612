package unnamed

/**
 * The site session a host holds, read from and written to the web views' cookie jar.
 */
class SessionTokenStore {
    fun getToken(key: String): String? = SessionCookieStore.getSessionIdCookie(key)

    fun saveToken(key: String, token: String) {
        SessionCookieStore.setSessionIdCookie(key, token)
    }

    fun removeToken(key: String) {
        SessionCookieStore.clearCookies(key)
    }

    companion object {
        @JvmField
        val INSTANCE = SessionTokenStore()
    }
}

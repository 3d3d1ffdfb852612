package unnamed

/**
 * The outcome of a sign-in: the site session id it gave, or why it failed (a cancel is a
 * NetworkError "User Cancelled").
 */
sealed class LoginResult {
    class Success(@JvmField val accessToken: String) : LoginResult()

    class Failure(@JvmField val error: Throwable) : LoginResult()
}

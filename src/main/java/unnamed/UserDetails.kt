package unnamed

/** The user who joins the conference and the token that proves it. */
class UserDetails(val userId: Long, val userToken: String)

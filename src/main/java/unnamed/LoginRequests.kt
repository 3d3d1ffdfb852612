package unnamed

import io.reactivex.Single
import org.json.JSONObject

/**
 * The sign-in requests of the login screen.
 */
object LoginRequests {

    /**
     * Starts a site session (siteUserSession) for an email address or a ticket id; the server
     * mails a one-time code. A visitor gets the session at once. The answer is the server's JSON,
     * with the session id the server gave in "sessionId" when there is one.
     */
    @JvmStatic
    fun buildLoginId(
        api: PortalApiService,
        portalId: String,
        eventId: String,
        email: String?,
        ticketId: String?,
        isEmail: Boolean,
        continueAsVisitor: Boolean,
        flags: Int
    ): Single<String> =
        api.createSiteUserSession(portalId, eventId, email, ticketId, true, false, continueAsVisitor)
            .map { response ->
                if (!response.isSuccessful) {
                    throw retrofit2.HttpException(response)
                }
                val text = response.body()?.string() ?: "{}"
                val json = if (text.isBlank()) JSONObject() else JSONObject(text)
                response.headers().get("X-ZE-SITE-SESSIONID")?.let { json.put("sessionId", it) }
                json.toString()
            }
}

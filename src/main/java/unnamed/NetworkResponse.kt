package unnamed

/**
 * Outcome of one upload by the analytics modules. Status 1 means sent, 2 refused by the server,
 * 3 that the request never completed and 5 that the server asked to slow down (throttling);
 * callers retry on neither 3 nor 5 and record any other status as sent. body is the server's
 * answer to a sent request.
 */
class NetworkResponse(val status: Int, val body: String? = null) {
    val isSuccessful: Boolean
        get() = status == 1

    companion object {
        /** The name of a status for the debug log. */
        @JvmStatic
        fun statusName(status: Int): String = when (status) {
            1 -> "SUCCESS"
            2 -> "FAILURE"
            3 -> "NO_RESPONSE"
            5 -> "THROTTLED"
            else -> "UNKNOWN($status)"
        }
    }
}

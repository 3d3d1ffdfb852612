package unnamed

/**
 * A conference or media-event failure: its [message], a [code] (the server's code or a category),
 * the [reason] given with it and, for coded server errors, the server's [errorCode].
 */
class ErrorCause @JvmOverloads constructor(
    message: String?,
    val code: Int?,
    val reason: String?,
    val errorCode: Int? = null,
) : ConferenceError(message)

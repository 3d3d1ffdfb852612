package unnamed

/**
 * Outcome of one upload by the analytics modules. Status 3 means the request never completed and
 * 5 that the server asked to slow down (throttling); callers retry on neither and record any other
 * status as sent.
 */
class NetworkResponse(val status: Int)

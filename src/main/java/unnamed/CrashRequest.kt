package unnamed

/**
 * One batch of stored crashes or non-fatals, sent in one upload: the rows of one device and user
 * that were first tried at the same time (0 while never tried).
 */
class CrashRequest(val deviceRowId: Int, val userRowId: Int, val firstAttemptTimestamp: Long)

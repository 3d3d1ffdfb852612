package unnamed

/** The attempts made so far to send a stored report: each is null when no row was found. */
class RetryStatsResult(
    val retryCount: Int?,
    val firstAttemptTimestamp: Long?,
    val lastAttemptTimestamp: Long?,
)

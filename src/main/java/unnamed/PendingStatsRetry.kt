/*
 * Passes the retention limit to the feedback DAO's over-limit delete inside a database scope.
 */
package unnamed

suspend fun FeedbackManager.retryPendingStats(retentionLimit: Int) {
    withDatabase(appticsDB) { database ->
        database.feedbackDao().deleteOverLimit(retentionLimit)
    }
}

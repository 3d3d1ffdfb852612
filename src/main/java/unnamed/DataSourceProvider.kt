package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * A request of the local member's track queue (TrackRequestQueue): the caller waits on
 * [continuation] until the queue resumes it with RequestSucceeded or RequestFailed.
 */
interface DataSourceProvider {
    val continuation: CancellableContinuation<TrackRequestResult>
}

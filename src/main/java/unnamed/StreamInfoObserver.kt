/*
 * Handles a stream info event while holding the remote connections lock. When publishing and
 * subscribing, the response goes straight to the handler. When only publishing, it is queued in
 * pendingRequests. Otherwise it is only reported through the connection callback as a log message.
 * The unlock sits in finally, so a throwing handler never leaves the lock held.
 */
package unnamed

import android.util.Log

internal suspend fun VideoRoomSessionManager.onStreamInfo(event: StreamInfoEvent, handler: RoomEventHandler) {
    remoteConnectionsLock.lock() // Ensures exclusive access
    try {
        if (BuildConfig.DEBUG) {
            Log.d("${TagUtil.tagOf(this@onStreamInfo)}-${System.identityHashCode(this@onStreamInfo)}",
                "observeStreamInfoEvents() emitted: {isDummyPublisherInitAcknowledged=$isPublishing, " +
                        "isVideoConferenceInitialized=$isSubscribing, response=${event.response}}")
        }

        when {
            isPublishing -> {
                if (isSubscribing) {
                    handler.handleStreamInfoEvent2(event.response)
                } else {
                    pendingRequests.add(event.response)
                }
            }
            else -> {
                val info = MapFactory.create(Pair("streamInfo", event.response)).toString()
                handler.room.connection.callback.onLogMessage("Stream info received while not publishing.", info)
            }
        }
    } finally {
        remoteConnectionsLock.unlock(null)
    }
}

package unnamed

import android.util.Log

private suspend fun RemoteMember.onMediaEvent(j: Long, streamInfoEvent: StreamInfoEvent) {
    val eventType = streamInfoEvent.mediaEvent
    val event = streamInfoEvent.response
    if (DebugFlags.enabled) {
        // The tag falls back to the identity hash when identifier is null, so log lines from
        // different instances stay distinguishable.
        Log.d(
            TagUtil.tagOf(this@onMediaEvent) + "-" + (this.identifier ?: System.identityHashCode(this@onMediaEvent)),
            "onMediaEvent() called: {feedId=$j, mediaEvent=$eventType, response=$event}"
        )
    }
    when (eventType) {
        EventType.ICE_RESTART_NOTIFY -> onConnectionStateChanged(j, event)
        EventType.AUDIO_PROPERTY_CHANGE -> onSubscriberDataReceived(event)
        EventType.VIDEO_PROPERTY_CHANGE -> onPublisherDataReceived(event)
    }
}

/*
 * Logs a media event for feed j when debugging is on, then sends it by kind to one of three member
 * handlers. Only the ICE handler also gets the feed id, and other kinds are ignored.
 */
package unnamed

import android.util.Log

internal suspend fun RemoteMember.onMediaEvent(j: Long, streamInfoEvent: Pair<EventKind, String>) {
    val eventType = streamInfoEvent.first
    val event = streamInfoEvent.second
    if (DebugFlags.enabled) {
        // When memberIdTag is null, the log tag falls back to the member's identity hash.
        Log.d(
            TagUtil.tagOf(this@onMediaEvent) + "-" + (this.memberIdTag ?: System.identityHashCode(this@onMediaEvent)),
            "onMediaEvent() called: {feedId=$j, mediaEvent=$eventType, response=$event}"
        )
    }
    when (eventType) {
        EventType.ICE_RESTART_NOTIFY -> onIceConnectionStateChanged(j, event)
        EventType.AUDIO_PROPERTY_CHANGE -> onStreamUpdateEvent(event)
        EventType.VIDEO_PROPERTY_CHANGE -> onStreamStateEvent(event)
        else -> {}
    }
}

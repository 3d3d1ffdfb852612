/*
 * Dispatches one media or signalling event from the audio bridge by its type, decoding the JSON
 * response into the matching event class. Audio property changes update and publish a publisher's
 * audio state, join and leave events go to their flows, and WebRTC-up and stream events run
 * callbacks on the held dispatcher. A fallback event asks the peer connection manager for a new
 * offer at the fallback bitrate, and anything else is handed to onPeerConnectionEvent. Nothing is
 * handled once errorReported is set.
 */
package unnamed

import android.util.Log

internal suspend fun AudioBridgeConnection.handleMediaEvent(
    mediaEvent: Enum<*>,
    response: String
) {
    // Once an error has been reported, later events are dropped without logging.
    if (errorReported.get()) return
    if (DebugFlags.enabled) {
        Log.d("${this.tag}-${System.identityHashCode(this)}", "onMediaEvent() called: {mediaEvent=$mediaEvent, response=$response}")
    }

    if (mediaEvent == EventType.AUDIO_PROPERTY_CHANGE) {
        if (DebugFlags.enabled) {
            Log.d(
                "${this.tag}-${System.identityHashCode(this)}",
                "onAudioPropertyChangeEvent() called: {response=${response}}"
            )
        }
        val audioPropertyEvent = JsonCodec.json.decodeFromString(AudioPropertyEvent.serializer(), response)
        if (audioPropertyEvent.audio != null) {
            // The publisher id is the part of the event id before the first '-', so "42-abc" gives
            // 42; a part that isn't a number makes toLong throw.
            val audioState = publisherAudioChange(
                audioPropertyEvent.id.substringBefore('-').toLong(),
                audioPropertyEvent.audio,
                audioPropertyEvent.publisherRoomMuted,
                audioPropertyEvent.publisherAudio
            )
            val publisherId = audioPropertyEvent.id.substringBefore('-').toLong()
            // The room-mute flag is only taken over for the local publisher
            audioState.publisherRoomMuted =
                if (publisherId != localUserId) audioState.publisherRoomMuted
                else audioPropertyEvent.publisherRoomMuted
            // Publisher audio is copied on every change, unlike the room-mute flag, and listeners
            // are then notified.
            audioState.publisherAudio = audioPropertyEvent.publisherAudio
            audioState.notifyAudioState()
        }
    } else if (mediaEvent == EventType.NEW_PARTICIPANT) {
        if (DebugFlags.enabled) {
            Log.d("${this.tag}-${System.identityHashCode(this)}", "onNewParticipantTaskEvents() called: {response=${response}}")
        }
        val newParticipantEvent = JsonCodec.json.decodeFromString(NewParticipantEvent.serializer(), response)
        // Joins by the local user are not emitted.
        if (newParticipantEvent.publisherId() == localUserId) return
        publisherJoinedFlow.emit(newParticipantEvent)
    } else if (mediaEvent == EventType.PUBLISHER_LEFT) {
        if (DebugFlags.enabled) {
            Log.d("${this.tag}-${System.identityHashCode(this)}", "onPublisherLeftEvent() called: {response=${response}}")
        }
        // A leave event without a publisher id returns without emitting.
        val publisherId = JsonCodec.json.decodeFromString(PublisherLeftEvent.serializer(), response).publisherId ?: return
        publisherLeftFlow.emit(publisherId.toLong())
    } else if (mediaEvent == SignalType.HANG_UP) {
        reportIceConnectionFailure()
    } else if (mediaEvent == SignalType.WEBRTC_UP) {
        if (DebugFlags.enabled) {
            Log.d("${this.tag}-${System.identityHashCode(this)}", "onAudioBridgeWebRtcUp() called")
        }
        audioBridgeActive = true
        runOnContext(DispatcherHolder.dispatcher) {
            onWebRtcUp()
        }
    } else if (mediaEvent == EventType.GOT_STREAM_FROM_CLIENT) {
        if (DebugFlags.enabled) {
            Log.d("${this.tag}-${System.identityHashCode(this)}", "onAudioBridgeGotStream() called: {response=${response}}")
        }
        val jsonHolder = JsonCodec.json
        // Only audio streams trigger the callback; other stream types are ignored.
        if (jsonHolder.decodeFromString(StreamFromClientEvent.serializer(), response).type != "audio") return
        runOnContext(DispatcherHolder.dispatcher) {
            onGotStream()
        }
    } else if (mediaEvent == EventType.NO_STREAM_FROM_CLIENT) {
        if (DebugFlags.enabled) {
            Log.d("${this.tag}-${System.identityHashCode(this)}", "onAudioBridgeNoStream() called: {response=${response}}")
        }
        val jsonHolder = JsonCodec.json
        // Same audio-only filter as for the got-stream event.
        if (jsonHolder.decodeFromString(StreamFromClientEvent.serializer(), response).type != "audio") return
        runOnContext(DispatcherHolder.dispatcher) {
            onNoStream()
        }
    } else if (mediaEvent == EventType.FALLBACK_AUDIO_OPTIMIZATION) {
        if (DebugFlags.enabled) {
            Log.d(
                "${this.tag}-${System.identityHashCode(this)}",
                "onAudioFallbackOptimization() called: {response=${response}}"
            )
        }
        val audioFallbackOptimizationEvent = JsonCodec.json.decodeFromString(FallbackAudioOptimizationEvent.serializer(), response)
        this.p2pPeerConnectionManager?.let {
            // The offer is only created when a peer connection manager exists, but the fallback
            // callback runs either way.
            it.createOffer(audioFallbackOptimizationEvent.fallbackAudioBitrate)
        }
        runOnContext(DispatcherHolder.dispatcher) {
            onFallback(audioFallbackOptimizationEvent)
        }
    } else {
        // Any other event must be an EventKind, or the cast throws.
        onPeerConnectionEvent(mediaEvent as EventKind, response)
    }
}

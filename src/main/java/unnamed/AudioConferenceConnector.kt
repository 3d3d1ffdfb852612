package unnamed

import android.util.Log
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AudioConferenceConnector(
    private val conference: AudioBridgeConnection,
    private val publishAudioDefaultValue: Boolean,
) {

    /**
     * Validates the connection state of the audio conference, starts observing
     * joined publishers and then initializes the audio bridge.
     */
    suspend fun validateConnection() {
        if (DebugFlags.enabled) Log.d(
            "${TagUtil.tagOf(conference)}-${System.identityHashCode(conference)}",
            "validateConnection() called"
        )
        // Check if connect method is called more than one time
        if (!conference.audioBridgeInitialized.compareAndSet(false, true))
            throw IllegalStateException("AudioConference.connect is already called.")
        if (conference.initConnectionEvent == null) {
            conference.audioBridgeInitialized.set(false)
            throw IllegalStateException(
                "AudioConference.connect is called before AudioConference.initAudioConference " +
                        "is successfully initialized, which will be notified via AudioConferenceStreamListener.onAudioConferenceInitialized."
            )
        }

        // Runs before any state changes, so if it throws, audioBridgeActive and
        // publishAudioDefault keep their previous values.
        try {
            conference.validateAudioPermission(publishAudioDefaultValue)
        } catch (e: Throwable) {
            conference.audioBridgeInitialized.set(false)
            throw e
        }

        // Reset the audioBridgeActive flag
        conference.audioBridgeActive = false

        // Update the publishAudioDefault flag with the provided value
        conference.publishAudioDefault = publishAudioDefaultValue

        // Observe new participant events and set up flow for processing.
        if (DebugFlags.enabled) Log.d(
            "${TagUtil.tagOf(conference)}-${System.identityHashCode(conference)}",
            "observeNewParticipantEvents() called"
        )
        // launchIn returns at once without waiting. Collection lives until conference.scope is
        // cancelled, so initPlugin2 may run before any joined publisher is handled.
        conference.publisherJoinedFlow
            .filter { conference.isNewParticipant(it) }
            .onEach { conference.participantJoinCollector(it) }
            .launchIn(conference.scope)

        conference.initPlugin2()
    }

}

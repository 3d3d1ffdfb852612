package unnamed

/** What the audio bridge connection tells its user, on DispatcherHolder.dispatcher. */
interface AudioConferenceStreamListener {
    /** The bridge's WebRTC connection is up. */
    fun onWebRtcUp()

    /** The server receives the local member's audio. */
    fun onGotStream()

    /** The server no longer receives the local member's audio. */
    fun onNoStream()

    /** The server asks for a lower audio bitrate; a new offer with it is already made. */
    fun onFallback(event: FallbackAudioOptimizationEvent)

    /** Another member joined the bridge. */
    fun onParticipantJoined(member: AudioMemberListener)

    /** Another member left the bridge (its audio is already cleared). */
    fun onParticipantLeft(member: AudioMemberListener)
}

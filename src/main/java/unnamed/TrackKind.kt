package unnamed

/**
 * The media kind of a member's track, with its two switches: [isAvailable] is the publisher's side
 * (the publisher sends the track), [isEnabled] the local side (this client receives or sends it).
 */
sealed class TrackKind {
    @JvmField var isAvailable: Boolean = true
    @JvmField var isEnabled: Boolean = true
}

class AudioTrackKind : TrackKind() {
    override fun toString(): String = "Audio(isAvailable=$isAvailable, isEnabled=$isEnabled)"
}

class VideoTrackKind : TrackKind() {
    /** True while the track is drawn into a surface. */
    @JvmField var isRendered: Boolean = false

    /** True while the video is pinned by the user rather than by the layout. */
    @JvmField var forcePinnedMode: Boolean = false

    override fun toString(): String =
        "Video(isAvailable=$isAvailable, isEnabled=$isEnabled, isRendered=$isRendered, forcePinnedMode=$forcePinnedMode)"
}

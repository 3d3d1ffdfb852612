package unnamed

/**
 * Unmutes this track through [controller], using the path that matches the track's source.
 */
suspend fun LocalMediaTrack.unmuteTrackCoroutine(controller: TrackMuteController): TrackResult {
    // A disconnected track returns TrackFailure before the controller is ever called.
    if (!this.isConnected) {
        return TrackFailure(MediaTrackNotConnectedError("MediaTrack cannot be unmuted."))
    }

    return when (this.source) {
        is LocalTrackSource -> TrackMuteController.updateLocalSource(controller, true, this)
        is RemoteTrackSource -> controller.updateRemoteSource(true, this)
    }
}

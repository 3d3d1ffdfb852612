/*
 * Applies a connect or disconnect command to the WebRTC stream manager and then renegotiates.
 * Disconnects remove only tracks that the options name and that currently exist: audio and camera
 * video for the local source, video for the screen source.
 */
package unnamed

import android.util.Log

/**
 * Each handled command ends in a new offer (createOffer); a MediaSourceOther disconnect throws before
 * reaching it.
 */
internal suspend fun WebRtcStreamManager.handleStreamCommand(command: StreamCommand) {
    when (command) {
        is StreamConnection -> connectStream(command)
        is StreamDisconnection -> {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                    "disconnectStream() called: {disconnect=$command}"
                )
            }
            val mediaSource = command.mediaSource
            val trackOptions = command.trackOptions
            when (mediaSource) {
                MediaSourceLocal -> {
                    // The null checks let a repeated disconnect skip tracks already removed
                    // instead of removing them again.
                    if (trackOptions.includesAudio() && audioTrack != null) {
                        removeAudioTrack()
                    }
                    if (trackOptions.includesVideo() && cameraVideoTrack != null) {
                        removeCameraVideoTrack()
                    }
                }

                is MediaSourceOther -> throw UnsupportedOperationException("MediaSource.Other is not yet supported.")

                // Audio options are ignored for screen sources; only video is checked.
                MediaSourceScreen -> {
                    if (trackOptions.includesVideo() && screenVideoTrack != null) {
                        removeScreenVideoTrack()
                    }
                }
            }
        }
    }
    // Runs after either branch, even when a disconnect removed no track.
    createOffer()
}

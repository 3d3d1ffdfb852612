package unnamed

import android.util.Log

/**
 * Each handled command ends in onCommandProcessed; a MediaSourceOther disconnect throws before
 * reaching it.
 */
internal suspend fun WebRtcStreamManager.handleStreamCommand(command: Connection) {
    when (command) {
        is ConnectCommand -> connectStream(command)
        is DisconnectCommand -> {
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
                    // A track is released only when it is requested and exists, so disconnecting
                    // an absent track does nothing.
                    if (trackOptions.includesAudio() && localAudioTrack != null) {
                        releaseLocalAudio()
                    }
                    if (trackOptions.includesVideo() && localVideoTrack != null) {
                        releaseLocalVideo()
                    }
                }

                is MediaSourceOther -> throw UnsupportedOperationException("MediaSource.Other is not yet supported.")

                // Screen share has only a video track, so audio options are ignored here.
                MediaSourceScreen -> {
                    if (trackOptions.includesVideo() && screenVideoTrack != null) {
                        releaseScreenShare()
                    }
                }
            }
        }
    }
    onCommandProcessed()
}

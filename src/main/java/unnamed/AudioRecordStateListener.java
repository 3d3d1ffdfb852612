/*
 * Bridges WebRTC's audio-record start and stop callbacks to the peer connection manager's logging.
 * Each callback writes an info line to the Android log only when DebugFlags.enabled is set. It
 * then passes the same message to the manager's mediator, with a null second argument, whether or
 * not that flag is on.
 */
package unnamed;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordStateListener implements JavaAudioDeviceModule.AudioRecordStateCallback {
    public final PeerConnectionManager manager;

    public AudioRecordStateListener(PeerConnectionManager peerConnectionManager) {
        this.manager = peerConnectionManager;
    }

    @Override
    public final void onWebRtcAudioRecordStart() {
        DebugFlags logger = DebugFlags.INSTANCE;
        boolean enabled = DebugFlags.enabled;
        PeerConnectionManager peerConnectionManager = this.manager;
        if (enabled) {
            String tag = TagUtil.tagOf(peerConnectionManager);
            StringBuilder append = new StringBuilder(String.valueOf(tag)).append("-");
            // The tag is the manager's tag, a hyphen and its identity hash, so a tag of "Pcm" with
            // hash 1234 gives "Pcm-1234" and separate managers can be told apart; String.valueOf
            // turns a null tag into "null".
            Log.i(append.append(System.identityHashCode(peerConnectionManager)).toString(), "Audio recording is started.");
            logger = DebugFlags.INSTANCE;
        }
        // This runs outside the flag check, so the mediator is told of every start.
        peerConnectionManager.mediator.log("Audio recording is started.", null);
    }

    @Override
    public final void onWebRtcAudioRecordStop() {
        DebugFlags logger = DebugFlags.INSTANCE;
        boolean enabled = DebugFlags.enabled;
        PeerConnectionManager peerConnectionManager = this.manager;
        if (enabled) {
            String tag = TagUtil.tagOf(peerConnectionManager);
            StringBuilder append = new StringBuilder(String.valueOf(tag)).append("-");
            Log.i(append.append(System.identityHashCode(peerConnectionManager)).toString(), "Audio recording is stopped.");
            logger = DebugFlags.INSTANCE;
        }
        peerConnectionManager.mediator.log("Audio recording is stopped.", null);
    }
}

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
        DebugLogger logger = DebugFlags.logger;
        boolean enabled = DebugFlags.enabled;
        PeerConnectionManager peerConnectionManager = this.manager;
        if (enabled) {
            String tag = TagUtil.getTag(peerConnectionManager);
            StringBuilder append = new StringBuilder(String.valueOf(tag)).append("-");
            Log.i(append.append(System.identityHashCode(peerConnectionManager)).toString(), "Audio recording is started.");
            logger = DebugFlags.logger;
        }
        peerConnectionManager.mediator.log("Audio recording is started.", null);
    }

    @Override
    public final void onWebRtcAudioRecordStop() {
        DebugLogger logger = DebugFlags.logger;
        boolean enabled = DebugFlags.enabled;
        PeerConnectionManager peerConnectionManager = this.manager;
        if (enabled) {
            String tag = TagUtil.getTag(peerConnectionManager);
            StringBuilder append = new StringBuilder(String.valueOf(tag)).append("-");
            Log.i(append.append(System.identityHashCode(peerConnectionManager)).toString(), "Audio recording is stopped.");
            logger = DebugFlags.logger;
        }
        peerConnectionManager.mediator.log("Audio recording is stopped.", null);
    }
}

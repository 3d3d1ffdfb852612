/*
 * Receives WebRTC audio track error callbacks, logs each at error level when the bR1.b flag is
 * set, and forwards it to the owner's d object as a Yi built from the message. Init and runtime
 * errors both use kind 5 with no extra value, while start errors use kind 4 and carry the error
 * code's ordinal.
 */
package unnamed;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackErrorForwarder implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    public final gT0 owner;

    public AudioTrackErrorForwarder(gT0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onWebRtcAudioTrackError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        aR1 type = bR1.a;
        boolean enabled = bR1.b;
        if (enabled) {
            // The tag joins the owner's tag and its identity hash with a dash, so messages from
            // separate owner instances can be told apart in the log.
            String tag = StringHelper.join(TagUtil.tagOf(this.owner), Integer.valueOf(System.identityHashCode(this.owner)), "-");
            String message = "onWebRtcAudioTrackError() called: {errorMessage=" + errorMessage + "}";
            Log.e(tag, message);
            aR1 dbgType = bR1.a;
        }
        // Forwarding happens whether or not logging is enabled.
        this.owner.d.G(new Yi(errorMessage, 5, null));
    }

    @Override
    public final void onWebRtcAudioTrackInitError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        aR1 type = bR1.a;
        boolean enabled = bR1.b;
        if (enabled) {
            String tag = StringHelper.join(TagUtil.tagOf(this.owner), Integer.valueOf(System.identityHashCode(this.owner)), "-");
            String message = "onWebRtcAudioTrackInitError() called: {errorMessage=" + errorMessage + "}";
            Log.e(tag, message);
            aR1 dbgType = bR1.a;
        }
        this.owner.d.G(new Yi(errorMessage, 5, null));
    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        aR1 type = bR1.a;
        boolean enabled = bR1.b;
        if (enabled) {
            String tag = StringHelper.join(TagUtil.tagOf(this.owner), Integer.valueOf(System.identityHashCode(this.owner)), "-");
            String message = "onWebRtcAudioTrackStartError() called: {errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
            Log.e(tag, message);
            aR1 dbgType = bR1.a;
        }
        // Only the enum ordinal is passed on, so the forwarded number depends on the declaration
        // order of AudioTrackStartErrorCode.
        this.owner.d.G(new Yi(errorMessage, 4, Integer.valueOf(errorCode.ordinal())));
    }
}

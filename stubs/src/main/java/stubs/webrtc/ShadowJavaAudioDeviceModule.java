package stubs.webrtc;

import android.content.Context;
import android.media.AudioManager;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the native audio device module of org.webrtc.audio.JavaAudioDeviceModule (see FakeMediaEngine): records and plays nothing. */
@Implements(className = "org.webrtc.audio.JavaAudioDeviceModule", isInAndroidSdk = false)
public class ShadowJavaAudioDeviceModule {

    @Implementation
    protected static long nativeCreateAudioDeviceModule(Context context, AudioManager audioManager,
            @ClassName("org.webrtc.audio.WebRtcAudioRecord") Object audioInput,
            @ClassName("org.webrtc.audio.WebRtcAudioTrack") Object audioOutput,
            int inputSampleRate, int outputSampleRate, boolean useStereoInput, boolean useStereoOutput) {
        return FakeMediaEngine.register("audio-device-module");
    }
}

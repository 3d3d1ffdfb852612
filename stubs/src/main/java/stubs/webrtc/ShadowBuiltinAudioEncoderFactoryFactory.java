package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.BuiltinAudioEncoderFactoryFactory;

/** Stand-in for the native audio encoder factory of org.webrtc.BuiltinAudioEncoderFactoryFactory (see FakeMediaEngine). */
@Implements(value = BuiltinAudioEncoderFactoryFactory.class, isInAndroidSdk = false)
public class ShadowBuiltinAudioEncoderFactoryFactory {

    @Implementation
    protected static long nativeCreateBuiltinAudioEncoderFactory() {
        return FakeMediaEngine.register("audio-encoder-factory");
    }
}

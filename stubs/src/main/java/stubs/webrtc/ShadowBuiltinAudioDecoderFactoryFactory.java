package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.BuiltinAudioDecoderFactoryFactory;

/** Stand-in for the native audio decoder factory of org.webrtc.BuiltinAudioDecoderFactoryFactory (see FakeMediaEngine). */
@Implements(value = BuiltinAudioDecoderFactoryFactory.class, isInAndroidSdk = false)
public class ShadowBuiltinAudioDecoderFactoryFactory {

    @Implementation
    protected static long nativeCreateBuiltinAudioDecoderFactory() {
        return FakeMediaEngine.register("audio-decoder-factory");
    }
}

package stubs.webrtc;

import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.JniCommon;

/** Stand-in for org.webrtc.JniCommon's native reference counting and buffers (see FakeMediaEngine). */
@Implements(value = JniCommon.class, isInAndroidSdk = false)
public class ShadowJniCommon {

    @Implementation
    protected static void nativeAddRef(long refCountedPointer) {}

    @Implementation
    protected static void nativeReleaseRef(long refCountedPointer) {}

    @Implementation
    protected static ByteBuffer nativeAllocateByteBuffer(int size) {
        return ByteBuffer.allocateDirect(size);
    }

    @Implementation
    protected static void nativeFreeByteBuffer(ByteBuffer buffer) {}
}

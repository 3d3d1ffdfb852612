/*
 * Pairs a ByteBuffer with a mode so the buffer can be handed later to one of two WebRTC static
 * helpers, on whatever thread runs this Runnable.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.JavaI420Buffer;
import org.webrtc.YuvConverter;

public final class FrameConversionTask implements Runnable {
    public final int mode;
    public final ByteBuffer buffer;

    public FrameConversionTask(ByteBuffer byteBuffer, int i) {
        this.mode = i;
        this.buffer = byteBuffer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 goes to JavaI420Buffer.a; any other value, negative ones included, goes to
        // YuvConverter.a.
        switch (this.mode) {
            case 0:
                JavaI420Buffer.a(this.buffer);
                return;
            default:
                YuvConverter.a(this.buffer);
                return;
        }
    }
}

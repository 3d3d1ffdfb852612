/*
 * Holds in final fields one encoded frame's bytes, its format code and whether it is a key frame.
 */
package unnamed;

public final class EncodedFrame {
    public final byte[] bytes;
    public final int format;
    public final boolean keyFrame;

    public EncodedFrame(int format, byte[] bytes, boolean keyFrame) {
        this.format = format;
        this.bytes = bytes;
        this.keyFrame = keyFrame;
    }
}

/*
 * Pairs a Buffer2 with a zlib engine and the stream that drives it. Mode 1 builds an Inflater and
 * InflaterStream, and any other mode builds a Deflater and DeflaterStream. The engine is kept in
 * zstream and the stream in stream, and close closes the stream chosen by mode.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZlibStreamCodec implements Closeable {
    public final int mode;
    public final boolean nowrap;

    public final Closeable stream;
    public final Object zstream;
    public final Buffer2 buffer;

    public ZlibStreamCodec(int mode, boolean nowrap) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.nowrap = nowrap;
                Buffer2 inflaterBuffer = new Buffer2();
                this.buffer = inflaterBuffer;
                // true selects raw deflate data with no zlib header or checksum.
                Inflater inflater = new Inflater(true);
                this.zstream = inflater;
                // The inflater reads its input through a buffered view of this codec's buffer.
                this.stream = new InflaterStream(BufferProvider.buffer(inflaterBuffer), inflater);
                return;
            default:
                this.nowrap = nowrap;
                Buffer2 deflaterBuffer = new Buffer2();
                this.buffer = deflaterBuffer;
                // -1 is Deflater.DEFAULT_COMPRESSION, and true produces raw output with no zlib
                // wrapper.
                Deflater deflater = new Deflater(-1, true);
                this.zstream = deflater;
                // The deflater stream writes into this codec's buffer.
                this.stream = new DeflaterStream(deflaterBuffer, deflater);
                return;
        }
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                ((DeflaterStream) this.stream).close();
                return;
            default:
                ((InflaterStream) this.stream).close();
                return;
        }
    }
}

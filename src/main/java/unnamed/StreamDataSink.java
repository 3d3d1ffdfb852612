/*
 * Buffers outgoing bytes for one Http2Stream in sendBuffer and sends them through the stream's
 * connection, limited by the stream's remaining write allowance. write drains the buffer while at
 * least 16384 bytes are waiting. flush sends everything and flushes the connection. close sends
 * whatever is left with the final flag set, or an empty final write, and then wakes any waiting
 * threads. The closed flag and the allowance counters are read and changed while holding the
 * stream's monitor.
 */
package unnamed;

import java.io.InterruptedIOException;
import kotlin.jvm.internal.Intrinsics;

public final class StreamDataSink implements Sink {
    public boolean closed;
    public final Http2Stream stream;
    public final Buffer2 sendBuffer;
    public final boolean finished;

    public StreamDataSink(Http2Stream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.sendBuffer = new Buffer2();
    }

    public final void write(Buffer2 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        Buffer2 buffer2 = this.sendBuffer;
        buffer2.write(source, byteCount);
        // A loop is needed because one emitFrames call can send less than the whole buffer when
        // the allowance is short. Any remainder below the threshold waits for flush or close.
        while (buffer2.size >= 16384) {
            emitFrames(false);
        }
    }

    public final TimeoutBase timeout() {
        return this.stream.writeTimeout;
    }

    public final void emitFrames(boolean z) {
        try {
            long j;
            boolean z2;
            Http2Stream http2Stream;
            Http2Stream stream = this.stream;
            synchronized (stream) {
                stream.writeTimeout.enter();
                try {
                    // Waits until the stream allows more bytes, the sink is finished or closed, or
                    // the stream reports an error; the write timeout is entered around this wait.
                    while (stream.writeBytesTotal >= stream.writeBytesMaximum && !this.finished && !this.closed && stream.getErrorCode() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.writeTimeout.exit();
                }
                stream.checkOutNotClosed();
                // Sends at most the remaining allowance. For example, a maximum of 65535, a total
                // of 65000 and 2000 buffered bytes give 535, and the final flag is set only when
                // that amount empties the buffer.
                j = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, this.sendBuffer.size);
                stream.writeBytesTotal += j;
                z2 = z && j == this.sendBuffer.size;
            }
            this.stream.writeTimeout.enter();
            try {
                http2Stream = this.stream;
                http2Stream.connection.writeData(http2Stream.id, z2, this.sendBuffer, j);
            } finally {
                this.stream.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void close() {
        boolean z;
        Http2Stream http2Stream = this.stream;
        synchronized (http2Stream) {
            if (this.closed) {
                return;
            }
            z = http2Stream.getErrorCode() == null;
        }
        if (!this.stream.sink.finished) {
            if (this.sendBuffer.size > 0) {
                while (this.sendBuffer.size > 0) {
                    emitFrames(true);
                }
            } else if (z) {
                Http2Stream http2Stream2 = this.stream;
                http2Stream2.connection.writeData(http2Stream2.id, true, null, 0L);
            }
        }
        Http2Stream http2Stream3 = this.stream;
        synchronized (http2Stream3) {
            // Setting closed and notifying lets any thread waiting in emitFrames stop waiting.
            this.closed = true;
            http2Stream3.notifyAll();
        }
        this.stream.connection.flush();
        this.stream.cancelStreamIfNecessary();
    }

    public final void flush() {
        Http2Stream http2Stream = this.stream;
        synchronized (http2Stream) {
            http2Stream.checkOutNotClosed();
        }
        while (this.sendBuffer.size > 0) {
            emitFrames(false);
            this.stream.connection.flush();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Writes a body in HTTP chunked transfer encoding onto the owner's sink. Each write emits a size
 * line, the data and a CRLF. Closing emits the zero-length terminating chunk, detaches the timeout
 * and moves the owner to state 3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;

public final class ChunkedSink implements ek1 {
    public boolean closed;
    public final Pd0 owner;
    public final E60 timeout;

    public ChunkedSink(Pd0 owner) {
        this.owner = owner;
        kr sink = owner.d;
        // Wraps the sink's timeout so that close can later detach this stream from it.
        this.timeout = new E60(sink.b());
    }

    @Override
    public final jx1 b() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Terminating zero-length chunk
        this.owner.d.B("0\r\n\r\n");
        E60 forwarding = this.timeout;
        jx1 delegate = forwarding.e;
        // jx1.d is swapped in before the old delegate is called, so this wrapper stops forwarding
        // to it.
        forwarding.e = jx1.d;
        delegate.a();
        delegate.b();
        this.owner.e = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.owner.d.flush();
    }

    @Override
    public final void J(Buffer source, long byteCount) {
        kr sink = this.owner.d;
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // A zero-size chunk would read as the end of the body, so empty writes emit nothing.
        if (byteCount == 0) {
            return;
        }
        // Chunk size line, chunk data, chunk terminator
        sink.K(byteCount);
        sink.B("\r\n");
        sink.J(source, byteCount);
        sink.B("\r\n");
    }
}

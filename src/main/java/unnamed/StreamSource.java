/*
 * Adapts a byte source to the Buffer2 read interface in one of two modes fixed at construction. In
 * kind 0 each read and close on the wrapped source runs inside the AsyncTimeout, with enter()
 * before the call and a timedOut() check after it that turns an elapsed deadline into a timeout
 * exception. In kind 1 read copies bytes from an InputStream into the buffer's tail segment,
 * checking the TimeoutBase deadline first. Both modes pass any throwable through rethrowUnchecked,
 * so checked exceptions reach callers without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class StreamSource implements SourceStream {
    /**
     * Holds the AsyncTimeout in kind 0 and the InputStream in kind 1.
     */
    public final Object source;

    /**
     * Holds the wrapped StreamSource in kind 0 and the TimeoutBase in kind 1.
     */
    public final Object timeout;

    public final int sourceKind; // 0: wraps another StreamSource under an AsyncTimeout, otherwise reads an InputStream

    public StreamSource(AsyncTimeout asyncTimeout, StreamSource streamSource) {
        this.sourceKind = 0;
        this.source = asyncTimeout;
        this.timeout = streamSource;
    }

    public StreamSource(InputStream inputStream, TimeoutBase timeoutBase) {
        this.sourceKind = 1;
        Intrinsics.checkNotNullParameter(inputStream, "input");
        this.source = inputStream;
        this.timeout = timeoutBase;
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        try {
            switch (sourceKind) {
                case 0: {
                    Intrinsics.checkNotNullParameter(buffer2, "sink");
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.source;
                    StreamSource streamSource = (StreamSource) this.timeout;
                    asyncTimeout.enter();
                    long j2;
                    try {
                        try {
                            // lets the IOException handler compile, the wrapped read declares no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            j2 = streamSource.read(buffer2, j);
                        } catch (IOException e) {
                            // An IOException becomes a timeout exception, with the original as its
                            // cause, only when the deadline had passed; otherwise it is rethrown
                            // as is.
                            throw asyncTimeout.timedOut() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.timedOut();
                        throw th;
                    }
                    // A read that returned normally still fails if the deadline passed during it,
                    // and that exception carries no cause.
                    if (asyncTimeout.timedOut()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return j2;
                }
                default: {
                    Intrinsics.checkNotNullParameter(buffer2, "sink");
                    long j3 = 0;
                    // A request for 0 bytes returns 0 without touching the stream or the deadline,
                    // and a negative count throws IllegalArgumentException.
                    if (j != 0) {
                        if (j < 0) {
                            throw new IllegalArgumentException(StringHelper.prefixed(j, "byteCount < 0: ").toString());
                        }
                        try {
                            ((TimeoutBase) this.timeout).throwIfReached();
                            BufferSegment writableSegment = buffer2.writableSegment(1);
                            // At most 8192 minus the segment's limit bytes fit, so the read is
                            // capped there: with limit 8000 and j 1000, up to 192 bytes are read.
                            int read = ((InputStream) this.source).read(writableSegment.data, writableSegment.limit, (int) Math.min(j, 8192 - writableSegment.limit));
                            if (read == -1) {
                                // At end of stream a segment holding no unread bytes, pos equal to
                                // limit, is unlinked from the buffer and returned to the pool, and
                                // -1 signals the end of input.
                                if (writableSegment.pos == writableSegment.limit) {
                                    buffer2.head = writableSegment.unlink();
                                    SegmentPool.recycle(writableSegment);
                                }
                                j3 = -1L;
                            } else {
                                // On success the segment limit and the buffer size grow by the
                                // same count, keeping them in step.
                                writableSegment.limit += read;
                                j3 = read;
                                buffer2.size += j3;
                            }
                        } catch (AssertionError e2) {
                            // An AssertionError that ExceptionUtil recognises as Android's
                            // getsockname failure is turned into an IOException; any other is
                            // rethrown unchanged.
                            if (ExceptionUtil.isAndroidGetsocknameError(e2)) {
                                throw new IOException(e2);
                            }
                            throw e2;
                        }
                    }
                    return j3;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Kind 0 reports the AsyncTimeout, kind 1 the TimeoutBase given to the constructor.
     */
    @Override
    public final TimeoutBase timeout() {
        switch (sourceKind) {
            case 0:
                return (AsyncTimeout) this.source;
        }
        return (TimeoutBase) this.timeout;
    }
    /**
     * Kind 0 closes the wrapped source under the same enter and timedOut() sequence as read; kind
     * 1 closes the InputStream directly.
     */
    @Override
    public final void close() {
        try {
            switch (sourceKind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.source;
                    StreamSource streamSource = (StreamSource) this.timeout;
                    asyncTimeout.enter();
                    try {
                        try {
                            // lets the IOException handler compile, the wrapped close declares no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            streamSource.close();
                        } catch (IOException e) {
                            throw asyncTimeout.timedOut() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.timedOut();
                        throw th;
                    }
                    if (asyncTimeout.timedOut()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default: {
                    ((InputStream) this.source).close();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    @Override
    public final String toString() {
        switch (sourceKind) {
            case 0:
                return "AsyncTimeout.source(" + this.timeout + ')';
        }
        return "source(" + this.source + ')';

    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable leaves unchanged; the declared return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}

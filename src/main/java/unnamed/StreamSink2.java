/*
 * Two sinks share one class, chosen by kind. Kind 1 drains a segmented Buffer2 into an
 * OutputStream, checking its TimeoutBase before each segment and recycling each segment it
 * empties. Kind 0 wraps another StreamSink2 in an AsyncTimeout: every write chunk, flush and close
 * of the inner sink runs between enter and exit, and an exit that reports expiry turns the call
 * into a timeout exception. Checked exceptions leave the interface methods through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class StreamSink2 implements Sink {

    /**
     * With 0, target is an AsyncTimeout and inner is the wrapped StreamSink2; with 1, target is an
     * OutputStream and inner is its TimeoutBase.
     */
    public final int kind;
    public final Object inner;
    public final Object target;

    public StreamSink2(OutputStream outputStream, TimeoutBase timeoutBase) {
        // Kind 1 requires a non-null stream, otherwise checkNotNullParameter throws.
        this.kind = 1;
        Intrinsics.checkNotNullParameter(outputStream, "out");
        this.target = outputStream;
        this.inner = timeoutBase;
    }

    public StreamSink2(AsyncTimeout asyncTimeout, StreamSink2 streamSink2) {
        this.kind = 0;
        this.target = asyncTimeout;
        this.inner = streamSink2;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            BufferSegment bufferSegment;
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(source, "source");
                    Util.checkOffsetAndCount(source.size, 0L, byteCount);
                    long remaining = byteCount;
                    while (remaining > 0) {
                        long segmentSize = 0;
                        bufferSegment = source.head;
                        Intrinsics.checkNotNull(bufferSegment);
                        // collect whole segments, at most 64 KiB per timed write
                        while (true) {
                            // Example with 8192-byte segments and byteCount 100000: eight segments
                            // reach 65536 and end the scan; on the next pass 34464 bytes remain,
                            // and segmentSize is capped there once the running total passes it.
                            if (segmentSize >= 65536) {
                                break;
                            }
                            segmentSize += bufferSegment.limit - bufferSegment.pos;
                            if (segmentSize >= remaining) {
                                segmentSize = remaining;
                                break;
                            }
                            BufferSegment next = bufferSegment.next;
                            Intrinsics.checkNotNull(next);
                            bufferSegment = next;
                        }

                        AsyncTimeout asyncTimeout = (AsyncTimeout) this.target;
                        asyncTimeout.enter();
                        try {
                            try {
                                // lets the IOException handler below compile
                                if (false) {
                                    throw (IOException) null;
                                }
                                ((StreamSink2) this.inner).write(source, segmentSize);
                            } catch (IOException e) {
                                // An IOException from the inner sink is replaced by
                                // newTimeoutException(e) when exit reports that the deadline
                                // passed, and otherwise propagates unchanged.
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            // Any failure still calls exit, so the timeout is not left entered.
                            asyncTimeout.exit();
                            throw e;
                        }
                        // A write that completes but whose exit reports expiry still fails, with a
                        // timeout exception built from a null cause.
                        if (!asyncTimeout.exit()) {
                            remaining = byteCount - segmentSize;
                        } else {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        byteCount = remaining;
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(source, "source");
                    Util.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0) {
                        ((TimeoutBase) this.inner).throwIfReached();
                        bufferSegment = source.head;
                        Intrinsics.checkNotNull(bufferSegment);
                        // Writes at most the readable part of the head segment: for example, pos
                        // 0, limit 8192 and byteCount 5000 writes 5000 bytes and leaves the
                        // segment as head with pos 5000.
                        int toWrite = (int) Math.min(byteCount, bufferSegment.limit - bufferSegment.pos);
                        ((OutputStream) this.target).write(bufferSegment.data, bufferSegment.pos, toWrite);
                        bufferSegment.pos += toWrite;
                        long written = toWrite;
                        byteCount -= written;
                        source.size -= written;

                        // A fully read segment is unlinked so that the next one becomes head, then
                        // handed back to the pool; the loop must not touch it afterwards.
                        if (bufferSegment.pos == bufferSegment.limit) {
                            source.head = bufferSegment.unlink();
                            SegmentPool.recycle(bufferSegment);
                        }
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 0 exposes the AsyncTimeout itself, and kind 1 exposes the TimeoutBase that is checked
     * during writes.
     */
    @Override
    public final TimeoutBase timeout() {
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.target;
            default:
                return (TimeoutBase) this.inner;
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.target;
                    // Closing the inner sink is timed the same way as a write chunk.
                    asyncTimeout.enter();
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            ((StreamSink2) this.inner).close();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.target).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.target;
                    // Same enter and exit pattern as close, applied to the inner flush.
                    asyncTimeout.enter();
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            ((StreamSink2) this.inner).flush();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.target).flush();
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((StreamSink2) this.inner) + ")";
            default:
                return "sink(" + ((OutputStream) this.target) + ")";
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

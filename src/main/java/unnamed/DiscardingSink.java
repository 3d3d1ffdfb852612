/*
 * A sink that consumes and drops every byte written to it, with no timeout and nothing to flush or
 * close.
 */
package unnamed;

public final class DiscardingSink implements Sink {
    @Override
    public final void write(BufferObject source, long byteCount) {
        source.skip(byteCount);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}

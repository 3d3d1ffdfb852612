/*
 * InputStream that forwards its calls to a Source. Each read or skip records its IOException in
 * lastError before rethrowing it, so the failure can be inspected after the caller has handled the
 * exception. source must be set before any call, or each method throws NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class SourceInputStream extends InputStream {
    public static final ArrayDeque pool = new ArrayDeque(0);
    public Source source;
    /**
     * Overwritten by each failing read or skip and never cleared here.
     */
    public IOException lastError;

    @Override
    public final int available() {
        return this.source.available();
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean markSupported() {
        // Only checks that source is set; mark support is always reported.
        this.source.getClass();
        return true;
    }

    @Override
    public final void mark(int readlimit) {
        this.source.mark(readlimit);
    }

    @Override
    public final int read() throws IOException {
        try {
            // lets the IOException handler compile; the source does not declare it here
            if (false) {
                throw (IOException) null;
            }
            return this.source.read();
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    /**
     * Only reset is synchronized; the other methods take no lock.
     */
    @Override
    public final synchronized void reset() {
        this.source.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            // lets the IOException handler compile; the source does not declare it here
            if (false) {
                throw (IOException) null;
            }
            return this.source.skip(n);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        // Unlike the other reads, this source call declares IOException itself.
        try {
            return this.source.read(bytes);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bytes, int off, int len) throws IOException {
        try {
            // lets the IOException handler compile; the source does not declare it here
            if (false) {
                throw (IOException) null;
            }
            return this.source.read(bytes, off, len);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }
}

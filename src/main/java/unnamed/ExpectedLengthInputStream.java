/*
 * Wraps a stream and counts the bytes read, so that an early end of stream fails loudly. When a
 * read reports the end and fewer bytes than expected were counted, it throws an IOException that
 * names both numbers. The read methods are synchronized, which keeps the count consistent.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    /**
     * A negative argument means end of stream. For example, expected 100 with 60 read throws
     * "expected: 100, but read: 60". Reading more than expected is not checked.
     */
    public final void countBytes(int i) throws IOException {
        if (i >= 0) {
            this.bytesRead += i;
            return;
        }
        long read = this.bytesRead;
        long expected = this.expectedLength;
        if (expected - read > 0L) {
            StringBuilder m = new StringBuilder("Failed to read all expected data, expected: ");
            m.append(expected);
            m.append(", but read: ");
            m.append(this.bytesRead);
            throw new IOException(m.toString());
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        // Reports the larger of the expected bytes still unread and what the inner stream has
        // ready. For example, expected 100, read 30 and inner 5 gives 70.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // One byte counts as 1, and end of stream becomes -1 so that the length check runs.
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read;
        read = super.read(bArr, i, i2);
        countBytes(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }
}

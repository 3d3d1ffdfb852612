/*
 * Wraps a stream so that no more than a fixed byte count can be read or skipped through it. Every
 * read and skip lowers the remaining count, and end of stream is reported once it reaches zero.
 * mark and reset save and restore that count along with the wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
   public long remaining;
   /**
    * -1 means mark has not been called yet; reset rejects that state.
    */
   public long markedRemaining = -1L;

   @Override
   public int available() throws IOException {
      // The estimate never goes beyond the bytes still allowed.
      return (int)Math.min((long)this.in.available(), this.remaining);
   }

   @Override
   public synchronized void mark(int readlimit) {
      this.in.mark(readlimit);
      this.markedRemaining = this.remaining;
   }

   @Override
   public int read() throws IOException {
      if (this.remaining == 0L) {
         return -1;
      } else {
         int value = this.in.read();
         // The count only drops for a byte actually returned, not at end of stream.
         if (value != -1) {
            --this.remaining;
         }

         return value;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      if (this.remaining == 0L) {
         return -1;
      } else {
         // The request is shortened to the remaining allowance; for example, length 8192 with 100
         // left reads at most 100 bytes.
         int toRead = (int)Math.min((long)length, this.remaining);
         length = this.in.read(buffer, offset, toRead);
         if (length != -1) {
            this.remaining -= (long)length;
         }

         return length;
      }
   }

   @Override
   public synchronized void reset() throws IOException {
      if (!this.in.markSupported()) {
         throw new IOException("Mark not supported");
      } else if (this.markedRemaining == -1L) {
         throw new IOException("Mark not set");
      } else {
         this.in.reset();
         this.remaining = this.markedRemaining;
      }
   }

   @Override
   public long skip(long n) throws IOException {
      // The wrapped stream may skip fewer bytes than asked, so the count is reduced by what it
      // reports.
      long skipped = Math.min(n, this.remaining);
      skipped = this.in.skip(skipped);
      this.remaining -= skipped;
      return skipped;
   }

   public LimitedInputStream(InputStream stream) {
      super(stream);
      // rejects a null stream
      stream.getClass();
      // Every new wrapper starts with the same fixed allowance.
      this.remaining = 1048577L;
   }
}

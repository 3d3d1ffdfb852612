/*
 * Scans a string through a 4096-char window for a hand-written parser, with peek,
 * match-and-consume and read-until methods that share one cursor. Every reading method first calls
 * fillBuffer, which slides the window forward once position passes bufferLimit. That keeps buffer,
 * limit and position describing the current chunk, while bufferOffset tracks where that chunk
 * starts in the whole input. Short extracted strings go through internSubstring, which reuses
 * equal strings from symbolCache. Lookahead methods see only the chars already in buffer, up to
 * limit.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

public final class CharScanner {
    /**
     * Holds the current chunk; only the first limit chars are valid.
     */
    public final char[] buffer;
    /**
     * Refill threshold, set to the smaller of the chars read and 3072. A refill therefore happens
     * while up to 1024 read-ahead chars remain, so lookahead near the threshold can see past it.
     */
    public int bufferLimit;
    /**
     * Absolute input offset of buffer[0]; each refill adds position to it.
     */
    public int bufferOffset;
    public int chunkStart;
    /**
     * Number of valid chars in buffer from the last successful read.
     */
    public int limit;
    /**
     * Cursor as an index into buffer, not into the whole input; each refill resets it to 0.
     */
    public int position;
    public final StringReader reader;
    /**
     * Has 128 slots. internSubstring masks the hash with length - 1, which reaches every slot only
     * because 128 is a power of two.
     */
    public final String[] symbolCache;
    
    public CharScanner(String s) {
        final StringReader reader = new StringReader(s);
        this.symbolCache = new String[128];
        // fillBuffer relies on mark and reset to keep the reader at the start of the current
        // chunk.
        if (reader.markSupported()) {
            this.reader = reader;
            this.buffer = new char[4096];
            // Loads the first chunk here, because position 0 is not below bufferLimit 0.
            this.fillBuffer();
            return;
        }
        throw new IllegalArgumentException("Must be true");
    }
    
    public final void advance() {
        ++this.position;
    }
    
    public final void fillBuffer() {
        final int position = this.position;
        // Below bufferLimit nothing happens, so calling this often is cheap.
        if (position >= this.bufferLimit) {
            try {
                final long n = position;
                final StringReader stringReader = this.reader;
                // The reader sits at the start of the current chunk, so skipping position chars
                // moves it to the cursor, and mark then reset leaves it there after the read,
                // ready for the next skip. Example: with a 10000-char input, the cursor reaches
                // 3072, the skip is 3072, the read takes chars 3072 to 7167, bufferOffset becomes
                // 3072 and position becomes 0.
                stringReader.skip(n);
                stringReader.mark(4096);
                final int read = stringReader.read(this.buffer);
                stringReader.reset();
                // At end of input read returns -1 and the old chunk and cursor are kept, so
                // position >= limit and isAtEnd reports true.
                if (read != -1) {
                    this.limit = read;
                    this.bufferOffset += this.position;
                    this.position = 0;
                    this.chunkStart = 0;
                    int bufferLimit;
                    if (read > 3072) {
                        bufferLimit = 3072;
                    }
                    else {
                        bufferLimit = read;
                    }
                    this.bufferLimit = bufferLimit;
                }
            }
            catch (IOException ex) {
                // The checked exception is rethrown unchecked.
                throw new UnreachableBranchException(17, ex);
            }
        }
    }
    
    public static String internSubstring(final char[] chars, final String[] cache, final int offset, final int count) {
        // Strings longer than 12 chars bypass the cache.
        if (count > 12) {
            return new String(chars, offset, count);
        }
        if (count < 1) {
            return "";
        }
        // Short strings are reused from a small cache indexed by their hash.
        int hash = 0;
        for (int i = 0, index = offset; i < count; ++i, ++index) {
            hash = hash * 31 + chars[index];
        }
        // Example: "ab" hashes to 97*31+98 = 3105, and 3105 & 127 = 33, so it goes in slot 33. The
        // mask also maps negative hashes into range.
        final int slot = hash & cache.length - 1;
        final String s = cache[slot];
        if (s == null) {
            return cache[slot] = new String(chars, offset, count);
        }
        if (count == s.length()) {
            boolean matches = true;
            for (int i = 0; i < count; ++i) {
                if (chars[offset + i] != s.charAt(i)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                return s;
            }
        }
        // On a collision the slot is overwritten, so each slot keeps only its latest string.
        return cache[slot] = new String(chars, offset, count);
    }
    
    public final boolean consumeIf(final String s) {
        this.fillBuffer();
        this.fillBuffer();
        final int length = s.length();
        // Fails without consuming when fewer chars remain in the chunk than s has; no match is
        // sought past limit.
        if (length <= this.limit - this.position) {
            for (int i = 0; i < length; ++i) {
                if (s.charAt(i) != this.buffer[this.position + i]) {
                    return false;
                }
            }
            this.position += s.length();
            return true;
        }
        return false;
    }
    
    public final boolean consumeIgnoreCase(final String s) {
        this.fillBuffer();
        final int length = s.length();
        if (length <= this.limit - this.position) {
            for (int i = 0; i < length; ++i) {
                // Compares upper-cased forms char by char, so differences in case do not matter.
                if (Character.toUpperCase(s.charAt(i)) != Character.toUpperCase(this.buffer[this.position + i])) {
                    return false;
                }
            }
            this.position += s.length();
            return true;
        }
        return false;
    }
    
    /**
     * Returns the offset of s relative to position, or -1 when s is not wholly inside the current
     * chunk. s must not be empty, since charAt(0) is read.
     */
    public final int indexOfInBuffer(final String s) {
        this.fillBuffer();
        final char char1 = s.charAt(0);
        int next;
        for (int start = this.position; start < this.limit; start = next) {
            if (char1 != this.buffer[start]) {
                // Moves to the next occurrence of the first char, or to limit.
                do {
                    ++start;
                } while (start < this.limit && char1 != this.buffer[start]);
            }
            next = start + 1;
            final int end = next + s.length() - 1;
            // Example: with chunk "xxab", position 0 and s "ab", start becomes 2, next 3 and end
            // 4; buffer[3] equals s.charAt(1), so 2 is returned.
            if (start < this.limit && end <= this.limit) {
                int n4 = next;
                int n5 = 1;
                while (n4 < end && s.charAt(n5) == this.buffer[n4]) {
                    ++n4;
                    ++n5;
                }
                if (n4 == end) {
                    return start - this.position;
                }
            }
        }
        return -1;
    }
    
    public final boolean isAtEnd() {
        this.fillBuffer();
        return this.position >= this.limit;
    }
    
    public final boolean peekIs(final char c) {
        return !this.isAtEnd() && this.buffer[this.position] == c;
    }
    
    public final boolean peekIsAny(final char... array) {
        if (!this.isAtEnd()) {
            this.fillBuffer();
            final char c = this.buffer[this.position];
            for (int length = array.length, i = 0; i < length; ++i) {
                if (array[i] == c) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public final boolean peekIsLetter() {
        if (this.isAtEnd()) {
            return false;
        }
        final char c = this.buffer[this.position];
        // ASCII letters are tested directly before the general Character.isLetter check.
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c);
    }
    
    public final char peekChar() {
        this.fillBuffer();
        final int position = this.position;
        if (position >= this.limit) {
            return '\uffff';
        }
        return this.buffer[position];
    }
    
    public final char readChar() {
        this.fillBuffer();
        char c;
        if (this.position >= this.limit) {
            c = '\uffff';
        }
        else {
            c = this.buffer[this.position];
        }
        // Advances even at end, so position can pass limit; unread steps back one.
        this.advance();
        return c;
    }
    
    /**
     * Returns the text before the next c and leaves the cursor on c, so c is not consumed. If c is
     * absent, returns the rest of the chunk and moves the cursor to limit.
     */
    public final String readUntilChar(final char c) {
        this.fillBuffer();
        int index = this.position;
        int length;
        while (true) {
            if (index >= this.limit) {
                length = -1;
                break;
            }
            if (c == this.buffer[index]) {
                length = index - this.position;
                break;
            }
            ++index;
        }
        if (length != -1) {
            final String internSubstring = internSubstring(this.buffer, this.symbolCache, this.position, length);
            this.position += length;
            return internSubstring;
        }
        this.fillBuffer();
        final int position = this.position;
        final String rest = internSubstring(this.buffer, this.symbolCache, position, this.limit - position);
        this.position = this.limit;
        return rest;
    }
    
    public final String readUntilAny(final char... array) {
        this.fillBuffer();
        final int position = this.position;
    Label_0010:
        while (this.position < this.limit) {
            for (int length = array.length, i = 0; i < length; ++i) {
                if (this.buffer[this.position] == array[i]) {
                    break Label_0010;
                }
            }
            ++this.position;
        }
        final int position2 = this.position;
        if (position2 > position) {
            return internSubstring(this.buffer, this.symbolCache, position, position2 - position);
        }
        // Returns "" when the cursor was already on a stop char or at end.
        return "";
    }
    
    public final String readUntilSorted(final char... array) {
        this.fillBuffer();
        final int position = this.position;
        // Arrays.binarySearch needs array sorted ascending; an unsorted array can miss stop chars.
        while (this.position < this.limit && Arrays.binarySearch(array, this.buffer[this.position]) < 0) {
            ++this.position;
        }
        final int position2 = this.position;
        if (position2 > position) {
            return internSubstring(this.buffer, this.symbolCache, position, position2 - position);
        }
        return "";
    }
    
    public final String readWord() {
        this.fillBuffer();
        final int position = this.position;
        while (true) {
            final int position2 = this.position;
            final int limit = this.limit;
            final char[] buffer = this.buffer;
            if (position2 >= limit) {
                break;
            }
            final char c = buffer[position2];
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && !Character.isLetter(c)) {
                break;
            }
            ++this.position;
        }
        // Consumes a run of letters; when none is present, internSubstring gets count 0 and
        // returns "".
        return internSubstring(this.buffer, this.symbolCache, position, this.position - position);
    }
    
    public final void unread() {
        --this.position;
    }
    
    @Override
    public final String toString() {
        // Shows only the unread part of the current chunk.
        return new String(this.buffer, this.position, this.limit - this.position);
    }
}

/*
 * Stores a fixed 24-byte header of two ints and two longs and moves it to and from a file. writeTo
 * writes the fields with DataOutputStream, which is big-endian, and readFrom reads them back with
 * DataInputStream in the same order. Equality and hashing cover all four fields, so a header read
 * back from a file equals the one that wrote it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {

    public final long createdAt;
    public final long expiresAt;
    public final int formatVersion;
    public final int entryCount;

    public CacheHeader(int formatVersion, int entryCount, long createdAt, long expiresAt) {
        this.formatVersion = formatVersion;
        this.entryCount = entryCount;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    public static CacheHeader readFrom(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            // The reads run in the constructor's order: formatVersion, entryCount, createdAt,
            // expiresAt. This must match the write order in writeTo, or fields are swapped
            // silently. A file shorter than 24 bytes makes a read throw EOFException.
            return new CacheHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void writeTo(File file) throws IOException {
        // The boolean from delete is ignored. Opening a FileOutputStream creates or truncates the
        // file either way, so only these 24 bytes remain.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.formatVersion);
            dataOutputStream.writeInt(this.entryCount);
            dataOutputStream.writeLong(this.createdAt);
            dataOutputStream.writeLong(this.expiresAt);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }
        CacheHeader cacheHeader = (CacheHeader) obj;
        // Compares the same four fields that hashCode hashes, so equal headers always give equal
        // hashes.
        return this.entryCount == cacheHeader.entryCount && this.createdAt == cacheHeader.createdAt && this.formatVersion == cacheHeader.formatVersion && this.expiresAt == cacheHeader.expiresAt;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.entryCount), Long.valueOf(this.createdAt), Integer.valueOf(this.formatVersion), Long.valueOf(this.expiresAt)});
    }
}

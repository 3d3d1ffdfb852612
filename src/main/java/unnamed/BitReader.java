/*
 * Reads big-endian bit fields from a byte array, taking bits from the most significant end of each
 * byte first. byteOffset and bitOffset form the read cursor, where bitOffset counts the bits
 * already used in bytes[byteOffset]. readBits moves that cursor forward, and remainingBits
 * measures what is left after it.
 */
package unnamed;

public final class BitReader {
    public final byte[] bytes;
    public int byteOffset;
    public int bitOffset;

    public BitReader(byte[] bytes) {
        this(bytes, 0, 0);
    }

    /**
     * Example: a 4-byte array with the cursor at byte 1, bit 3 leaves 3*8-3 = 21 bits.
     */
    public int remainingBits() {
        return ((this.bytes.length - this.byteOffset) * 8) - this.bitOffset;
    }

    public int readBits(int count) {
        // Counts outside 1..32 or beyond the remaining bits are rejected; a 32-bit read fills the
        // whole int, so a set top bit makes the result negative.
        if (count <= 0 || count > 32 || count > remainingBits()) {
            throw new IllegalArgumentException(String.valueOf(count));
        }
        int startBit = this.bitOffset;
        int result = 0;
        byte[] bytes = this.bytes;
        if (startBit > 0) {
            // Finish the partially consumed byte first.
            int available = 8 - startBit;
            int taken = count < available ? count : available;
            int shift = available - taken;
            int mask = (255 >> (8 - taken)) << shift;
            int offset = this.byteOffset;
            result = (mask & bytes[offset]) >> shift;
            count -= taken;
            if ((this.bitOffset = startBit + taken) == 8) {
                this.bitOffset = 0;
                offset++;
                this.byteOffset = offset;
            }
        }
        if (count > 0) {
            // Whole bytes are shifted in below the earlier bits. Example: bytes 0xAB 0xCD, cursor
            // 0,0, count 12 gives 0xAB here, then the tail adds the top nibble 0xC for 0xABC,
            // leaving bitOffset at 4.
            for (; count >= 8; count -= 8) {
                int offset = this.byteOffset;
                result = (result << 8) | (bytes[offset] & 0xff);
                this.byteOffset = offset + 1;
            }
            if (count > 0) {
                // bitOffset is 0 here, because the head step either used up its whole byte or
                // never ran, so the += sets it to the leftover count.
                int shift = 8 - count;
                int value = ((bytes[this.byteOffset] & ((255 >> shift) << shift)) >> shift) | (result << count);
                this.bitOffset += count;
                return value;
            }
        }
        return result;
    }

    public BitReader(byte[] bytes, int byteOffset, int bitOffset) {
        this.bytes = bytes;
        this.byteOffset = byteOffset;
        this.bitOffset = bitOffset;
    }
}

/*
 * Writes bytes and fixed-width integers to a wrapped stream in a byte order set at construction
 * and changeable through the public field. Array writes go straight to the target instead of
 * FilterOutputStream's byte-by-byte path. The unsigned variants check only the upper bound, then
 * reuse the signed writers with the same bits.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianDataOutputStream extends FilterOutputStream {
    public final OutputStream target;
    /**
     * The int and short writers match only LITTLE_ENDIAN and BIG_ENDIAN, so with a null order they
     * emit nothing.
     */
    public ByteOrder byteOrder;

    @Override
    public final void write(byte[] bytes) throws IOException {
        this.target.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.target.write(bytes, offset, length);
    }

    public EndianDataOutputStream(OutputStream target, ByteOrder byteOrder) {
        super(target);
        this.target = target;
        this.byteOrder = byteOrder;
    }

    /**
     * OutputStream.write keeps only the low 8 bits of value.
     */
    public final void writeByte(int value) throws IOException {
        this.target.write(value);
    }

    public final void writeInt(int value) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Low byte first: 0x12345678 goes out as 78 56 34 12, while the big-endian branch
            // writes 12 34 56 78.
            this.target.write(value & 0xFF);
            this.target.write((value >>> 8) & 0xFF);
            this.target.write((value >>> 16) & 0xFF);
            this.target.write((value >>> 24) & 0xFF);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.target.write((value >>> 24) & 0xFF);
            this.target.write((value >>> 16) & 0xFF);
            this.target.write((value >>> 8) & 0xFF);
            this.target.write(value & 0xFF);
        }
    }

    public final void writeShort(short value) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short is sign-extended before shifting, but masking with 0xFF keeps just the
            // wanted byte; (short) 0xABCD gives CD then AB.
            this.target.write(value & 0xFF);
            this.target.write((value >>> 8) & 0xFF);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.target.write((value >>> 8) & 0xFF);
            this.target.write(value & 0xFF);
        }
    }

    public final void writeUnsignedInt(long value) throws IOException {
        // Negative values pass this check; the int cast keeps the low 32 bits, so 4294967295 is
        // written as FF FF FF FF.
        if (value > 4294967295L) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
        }
        writeInt((int) value);
    }

    public final void writeUnsignedShort(int value) throws IOException {
        // 65535 casts to the short -1 and is written as FF FF; anything larger is rejected.
        if (value > 65535) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
        }
        writeShort((short) value);
    }
}

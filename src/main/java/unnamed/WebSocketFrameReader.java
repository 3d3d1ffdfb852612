/*
 * Reads one WebSocket frame per readFrame() call from a WebSocketConnection, byte by byte. A frame
 * is a header byte holding flag bits and the opcode, a length in 7, 16 or 64 bits, then the
 * payload, which is inflated when compression applies. readFrame() leaves the bytes in payload and
 * returns their count, or returns 0 for a close opcode or an empty frame. It needs the second
 * constructor, since input is cast to WebSocketConnection; the first constructor stores a
 * BitMatrix and a ResultPoint array in the same fields. Failures leave as MessageException.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;

import javax.net.ssl.SSLContext;

public final class WebSocketFrameReader {
    /**
     * Holds a BitMatrix from the first constructor, or the frame's byte[] after readFrame(); both
     * are Cloneable.
     */
    public Cloneable payload;
    public final Object input;
    public boolean fin;
    public int payloadLength;
    public int opcode;

    public WebSocketFrameReader(BitMatrix state, ResultPoint[] entries, boolean z, int i, int i2) {
        this.payload = state;
        this.input = entries;
        this.fin = z;
        this.payloadLength = i;
        this.opcode = i2;
    }

    public WebSocketFrameReader(WebSocketConnection connection) {
        this.input = connection;
        this.payloadLength = -1;
        this.opcode = 0;
        this.fin = false;
    }

    public int readFrame() {
        try {
            WebSocketConnection connection = (WebSocketConnection) this.input;
            try {
                SSLContext sslContext = WebSocketConnection.sslContext;
                byte header = connection.readByte();
                int i = 0;
                // fin is true only when bits 0x80 and 0x40 are set and bit 0x08 is clear; it later
                // decides whether the payload is decompressed.
                this.fin = (header & 0x80) != 0 && (header & 8) == 0 && (header & 0x40) != 0;
                // Opcode 8, a close frame, reads nothing more and returns 0.
                if ((this.opcode = header & 0xf) != 8) {
                    byte length = connection.readByte();
                    // The length byte is signed, so a byte with its top bit set is negative,
                    // matches no branch and leaves payloadLength as it was: -1 on a fresh reader.
                    if (length >= 0 && length < 126) {
                        this.payloadLength = length;
                    } else if (length == 126) {
                        // 126 means a 16-bit big-endian length follows, from 0 to 65535.
                        this.payloadLength = (int) readLongBytes(2);
                    } else if (length == 127) {
                        long extendedLength = readLongBytes(8);
                        // A 64-bit length above Integer.MAX_VALUE, or one that is negative because
                        // its top bit is set, is rejected.
                        if (extendedLength < 0L || extendedLength > Integer.MAX_VALUE) {
                            throw new MessageException("Corrupted Stream");
                        }
                        this.payloadLength = (int) extendedLength;
                    }
                    if (this.payloadLength >= 1) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        for (; i < this.payloadLength; i++) {
                            byteArrayOutputStream.write(connection.readByte());
                        }
                        if (byteArrayOutputStream.size() != this.payloadLength) {
                            throw new MessageException("Corrupted Stream");
                        }
                        if (this.fin && connection.compressionEnabled) {
                            // Only a frame with fin set on a compression-enabled connection is
                            // inflated; the returned length is then the inflated size, not
                            // payloadLength.
                            this.payload = WebSocketConnection.decompress(connection, byteArrayOutputStream.toByteArray());
                        } else {
                            this.payload = byteArrayOutputStream.toByteArray();
                        }
                        return ((byte[]) this.payload).length;
                    }
                }
                return 0;
            } catch (MessageException e) {
                throw e;
            } catch (Exception e2) {
                // A MessageException passes through as is; any other exception is rewrapped with
                // its message.
                throw new MessageException("Exception : " + e2.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a big-endian unsigned value from i bytes, masking each with 0xff; bytes 0x01 0x02
     * give 258.
     */
    public long readLongBytes(int i) throws MessageException {
        long j = 0L;
        int i2 = 0;
        while (i2 < i) {
            long shifted = j << 8;
            try {
                WebSocketConnection connection = (WebSocketConnection) this.input;
                SSLContext sslContext = WebSocketConnection.sslContext;
                j = shifted | connection.readByte() & 0xff;
                i2++;
            } catch (Exception e) {
                // readByte() can throw MessageException without declaring it
                if (e instanceof MessageException) {
                    throw new MessageException("-1");
                }
                throw e;
            }
        }
        return j;
    }

    // Lets checked exceptions pass through readFrame() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

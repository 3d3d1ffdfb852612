package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.net.ssl.SSLContext;

/**
 * The live-events socket connection, read one byte at a time by WebSocketFrameReader. With
 * compression on, a compressed message (RSV1 set) is raw DEFLATE data whose trailing
 * 00 00 FF FF the server dropped (permessage-deflate); the inflater is kept for the whole
 * connection, so later messages may refer back to earlier ones.
 */
public final class NetworkInfo2 {
    public static SSLContext sslContext;
    public final InputStream input;
    public boolean compressionEnabled;
    private final Inflater inflater = new Inflater(true);

    /** input: the socket's stream, after the opening handshake. */
    public NetworkInfo2(InputStream input) {
        this.input = new BufferedInputStream(input);
    }

    /** The next byte of the stream; the end of the stream is a MessageException "-1". */
    public byte readByte() throws MessageException {
        int b;
        try {
            b = input.read();
        } catch (IOException e) {
            throw new MessageException(String.valueOf(e.getMessage()));
        }
        if (b < 0) {
            throw new MessageException("-1");
        }
        return (byte) b;
    }

    public static byte[] decompress(NetworkInfo2 connection, byte[] data) throws DataFormatException {
        Inflater inflater = connection.inflater;
        byte[] input = new byte[data.length + 4];
        System.arraycopy(data, 0, input, 0, data.length);
        input[data.length + 2] = (byte) 0xFF;
        input[data.length + 3] = (byte) 0xFF;
        inflater.setInput(input);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        do {
            n = inflater.inflate(buffer);
            out.write(buffer, 0, n);
        } while (n > 0);
        return out.toByteArray();
    }
}

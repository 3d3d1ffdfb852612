package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.net.ssl.SSLContext;

/**
 * The live-events socket connection, read one byte at a time by WebSocketFrameReader. With
 * compression on, a compressed message (RSV1 set) is raw DEFLATE data whose trailing
 * 00 00 FF FF the server dropped (permessage-deflate); the inflater is kept for the whole
 * connection, so later messages may refer back to earlier ones.
 */
public final class WebSocketConnection {
    public static SSLContext sslContext;
    public final InputStream input;
    public boolean compressionEnabled;
    private final Inflater inflater = new Inflater(true);
    private Socket socket;
    private OutputStream output;
    private volatile boolean open = true;

    /** input: the socket's stream, after the opening handshake. */
    public WebSocketConnection(InputStream input) {
        this.input = new BufferedInputStream(input);
    }

    /** The connection over socket; input is its stream, after the opening handshake. */
    public WebSocketConnection(Socket socket, InputStream input) throws IOException {
        this(input);
        this.socket = socket;
        this.output = socket.getOutputStream();
    }

    /** Open until the stream ends or the connection is closed. */
    public boolean isActive() {
        return open && socket != null && !socket.isClosed();
    }

    public boolean isConnected() {
        return isActive();
    }

    /** Sends text as one text frame, masked as a client's frames are (RFC 6455). */
    public synchronized void send(String text) throws MessageException {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        byte[] mask = new byte[4];
        new SecureRandom().nextBytes(mask);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x81);
        if (payload.length < 126) {
            frame.write(0x80 | payload.length);
        } else if (payload.length < 65536) {
            frame.write(0x80 | 126);
            frame.write(payload.length >>> 8);
            frame.write(payload.length & 0xFF);
        } else {
            frame.write(0x80 | 127);
            for (int i = 7; i >= 0; i--) {
                frame.write((int) ((long) payload.length >>> (8 * i)) & 0xFF);
            }
        }
        frame.write(mask, 0, 4);
        for (int i = 0; i < payload.length; i++) {
            frame.write(payload[i] ^ mask[i % 4]);
        }
        try {
            output.write(frame.toByteArray());
            output.flush();
        } catch (IOException | RuntimeException e) {
            throw new MessageException(String.valueOf(e.getMessage()));
        }
    }

    public void close() {
        open = false;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // Closed either way.
        }
    }

    /** The next byte of the stream; the end of the stream is a MessageException "-1". */
    public byte readByte() throws MessageException {
        int b;
        try {
            b = input.read();
        } catch (IOException e) {
            open = false;
            throw new MessageException(String.valueOf(e.getMessage()));
        }
        if (b < 0) {
            open = false;
            throw new MessageException("-1");
        }
        return (byte) b;
    }

    public static byte[] decompress(WebSocketConnection connection, byte[] data) throws DataFormatException {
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

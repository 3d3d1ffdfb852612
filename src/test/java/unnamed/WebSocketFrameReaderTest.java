package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import org.junit.After;
import org.junit.Test;

import stubs.LiveEvents;

/** The app's frame reader on the live-events socket (the stand-in server LiveEvents). */
public class WebSocketFrameReaderTest {

    @After
    public void stopServer() {
        LiveEvents.stop();
    }

    private static String text(WebSocketFrameReader reader) {
        return new String((byte[]) reader.payload, StandardCharsets.UTF_8);
    }

    /** The one message of a published frame: [{"mtype": 2, "msg": message}]. */
    private static JsonObject published(WebSocketFrameReader reader) {
        return JsonParser.parseString(text(reader)).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("msg");
    }

    @Test
    public void publishedMessagesAreReadShortAndWithTwoByteLength() throws Exception {
        // A fresh server: a client an earlier test left connected would end the wait below early.
        LiveEvents.stop();
        int port = LiveEvents.start(0);
        try (Socket socket = new Socket("127.0.0.1", port)) {
            socket.setSoTimeout(5000);
            socket.getOutputStream().write(("GET / HTTP/1.1\r\nHost: 127.0.0.1\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\nSec-WebSocket-Version: 13\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            InputStream in = socket.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                head.append((char) in.read());
            }
            assertTrue(head.toString().startsWith("HTTP/1.1 101"));
            long until = System.currentTimeMillis() + 5000;
            while (LiveEvents.clientCount() == 0 && System.currentTimeMillis() < until) {
                Thread.sleep(10);
            }
            JsonObject question = new JsonObject();
            question.addProperty("question", "Where are the slides?");
            LiveEvents.publishRoomEvent("9501", 7, question);
            JsonObject custom = new JsonObject();
            custom.addProperty("module", "ev2001");
            custom.addProperty("data", new String(new char[300]).replace('\0', 'x'));
            LiveEvents.publish(custom);

            WebSocketFrameReader reader = new WebSocketFrameReader(new WebSocketConnection(in));
            // The connect acknowledgement (type 0) comes first.
            reader.readFrame();
            int length = reader.readFrame();
            JsonObject first = published(reader);
            assertEquals(1, reader.opcode);
            assertEquals(length, ((byte[]) reader.payload).length);
            assertEquals("rm9501", first.get("module").getAsString());
            assertEquals("7", first.get("id").getAsString());
            // Past 125 bytes the length comes in the two bytes after the 126 marker.
            assertTrue(reader.readFrame() > 125);
            assertEquals(300, published(reader).get("data").getAsString().length());
        }
    }

    @Test
    public void compressedMessageIsInflatedWhenCompressionIsOn() throws Exception {
        byte[] message = "{\"module\":\"networkTable\"}".getBytes(StandardCharsets.UTF_8);
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(message);
        byte[] buffer = new byte[256];
        int n = deflater.deflate(buffer, 0, buffer.length, Deflater.SYNC_FLUSH);
        // The sender drops the 00 00 FF FF that ends a sync flush.
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0xC1);
        frame.write(n - 4);
        frame.write(buffer, 0, n - 4);
        WebSocketConnection connection = new WebSocketConnection(new ByteArrayInputStream(frame.toByteArray()));
        connection.compressionEnabled = true;
        WebSocketFrameReader reader = new WebSocketFrameReader(connection);
        assertEquals(message.length, reader.readFrame());
        assertEquals("{\"module\":\"networkTable\"}", text(reader));
    }

    @Test
    public void emptyFrameAfterAPayloadLeavesTheNextFrameWhole() {
        byte[] frames = {(byte) 0x81, 2, 'h', 'i', (byte) 0x8A, 0, (byte) 0x81, 2, 'o', 'k'};
        WebSocketFrameReader reader = new WebSocketFrameReader(new WebSocketConnection(new ByteArrayInputStream(frames)));
        assertEquals(2, reader.readFrame());
        assertEquals(0, reader.readFrame());
        assertEquals(2, reader.readFrame());
        assertEquals("ok", text(reader));
    }

    @Test
    public void lengthPastIntRangeIsACorruptedStream() {
        byte[] frame = {(byte) 0x81, 127, 0, 0, 0, 1, 0, 0, 0, 0};
        WebSocketFrameReader reader = new WebSocketFrameReader(new WebSocketConnection(new ByteArrayInputStream(frame)));
        try {
            reader.readFrame();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof MessageException);
            assertEquals("Corrupted Stream", e.getMessage());
        }
    }
}

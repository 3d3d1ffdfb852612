package unnamed;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * One live-events socket (WebSocket, RFC 6455). connect opens url (ws:// or wss://), sends the
 * opening handshake with the handler's headers, then reads the frames on a thread of its own with
 * WebSocketFrameReader: each text frame goes to SocketHandler.processMessages, which queues its
 * messages for the ReaderThread; a close frame or the end of the stream ends the connection and
 * calls SocketHandler.onDisconnect. The session id and connection token the server gave, when
 * known, go with a connect as the query parameters "sid" and "xa".
 */
public final class SocketSession {
    public String url;
    public final ConnectionConfig config;
    public final MultiTypeHandler handler;
    public final SocketHandler events = new SocketHandler(this);
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    /** 1 while open, 0 after a disconnect. */
    public int state;
    public ReaderThread readerThread;
    /** The current connection, null before the first connect. */
    public WebSocketConnection session;

    public SocketSession(String url, ConnectionConfig config, MultiTypeHandler handler) {
        this.url = url;
        this.config = config;
        this.handler = handler;
    }

    public void connect(String sid, String xa) throws MessageException {
        Socket socket = null;
        try {
            URI uri = new URI(url);
            boolean secure = "wss".equalsIgnoreCase(uri.getScheme());
            int port = uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 80;
            socket = secure ? SSLSocketFactory.getDefault().createSocket(uri.getHost(), port) : new Socket(uri.getHost(), port);
            if (secure && !HttpsURLConnection.getDefaultHostnameVerifier().verify(uri.getHost(), ((SSLSocket) socket).getSession())) {
                throw new IOException("Certificate does not match host " + uri.getHost());
            }
            StringBuilder target = new StringBuilder(uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath());
            String query = uri.getRawQuery();
            if (sid != null) {
                query = (query == null ? "" : query + "&") + "sid=" + URLEncoder.encode(sid, "UTF-8");
            }
            if (xa != null) {
                query = (query == null ? "" : query + "&") + "xa=" + URLEncoder.encode(xa, "UTF-8");
            }
            if (query != null) {
                target.append('?').append(query);
            }
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            StringBuilder request = new StringBuilder("GET ").append(target).append(" HTTP/1.1\r\nHost: ").append(uri.getHost()).append(':').append(port)
                    .append("\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Key: ").append(Base64.encodeToString(nonce, Base64.NO_WRAP))
                    .append("\r\nSec-WebSocket-Version: 13\r\n");
            for (Object entry : this.events.getHeaders().entrySet()) {
                Object value = ((Map.Entry) entry).getValue();
                if (value != null) {
                    request.append(((Map.Entry) entry).getKey()).append(": ").append(value).append("\r\n");
                }
            }
            OutputStream out = socket.getOutputStream();
            out.write(request.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
            InputStream in = socket.getInputStream();
            String status = readHead(in);
            if (status == null || !status.startsWith("HTTP/1.1 101")) {
                socket.close();
                throw new MessageException("Handshake failed: " + status);
            }
            final WebSocketConnection connection = new WebSocketConnection(socket, in);
            this.session = connection;
            this.events.onOpen();
            Thread reading = new Thread(() -> read(connection), "WMSSocketReader");
            reading.setDaemon(true);
            reading.start();
        } catch (IOException | URISyntaxException e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            throw new MessageException(String.valueOf(e.getMessage()));
        }
    }

    private void read(WebSocketConnection connection) {
        WebSocketFrameReader reader = new WebSocketFrameReader(connection);
        try {
            while (true) {
                int length = reader.readFrame();
                if (reader.opcode == 8) {
                    break;
                }
                if (reader.opcode == 1 && length > 0) {
                    this.events.processMessages(new String((byte[]) reader.payload, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            // The end of the stream or a broken connection: the connection is over.
            Log.d("WMSLibrary", String.valueOf(e.getMessage()));
        }
        connection.close();
        this.events.onDisconnect();
    }

    /** Reads the response head; returns its status line. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int c;
        while (!head.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0) {
            head.append((char) c);
        }
        int end = head.indexOf("\r\n");
        return end < 0 ? null : head.substring(0, end);
    }
}

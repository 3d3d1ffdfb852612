package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the live events socket of the event backend (the WMS socket the app's chat, polls
 * and rooms listen to): a WebSocket server (RFC 6455, text frames only) on 127.0.0.1. Every
 * message published goes to every connected client as one JSON text frame, in the shape the
 * app's socket client reads: a JSON array of messages, here one, {"mtype": 2, "msg": message}
 * (type 2: a pushed module message), where message is what the app's message router reads:
 * {"module": "rm<room>" | "ev<event>" | "networkTable" | ..., "id": "<event code>", "msg": "<JSON
 * text>"}; a chat's message goes to every client in a frame of type 5 (publishChat). What a
 * client sends is kept (received()). A ping is answered with a pong, a close with
 * a close. On connecting, each client gets its session id in a frame of type 0 (the connect
 * acknowledgement: {"mtype": 0, "msg": {"uname", "sid", "xa"}}); a chat join (StubServer's
 * joinChat) adds a session to a channel, and publishToChannel sends to that channel's sessions only.
 */
public final class LiveEvents {
    private static final Gson GSON = new Gson();
    private static final List<Socket> clients = new CopyOnWriteArrayList<>();
    private static final List<String> received = new CopyOnWriteArrayList<>();
    private static final List<String> sent = new CopyOnWriteArrayList<>();
    private static final Map<Socket, String> sids = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> channels = new ConcurrentHashMap<>();
    private static ServerSocket server;

    private LiveEvents() {
    }

    /** Starts listening (port 0 picks a free one); returns the port. */
    public static synchronized int start(int port) {
        if (server != null) {
            return server.getLocalPort();
        }
        try {
            server = new ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind the live events socket", e);
        }
        received.clear();
        sent.clear();
        channels.clear();
        Thread accept = new Thread(LiveEvents::acceptLoop, "live-events");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.close();
        } catch (IOException ignored) {
            // Closing is all that is left to do.
        }
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
                // The client is gone either way.
            }
        }
        clients.clear();
        sids.clear();
        server = null;
    }

    /** The socket's address, e.g. ws://127.0.0.1:34567/. */
    public static synchronized String url() {
        return server == null ? null : "ws://127.0.0.1:" + server.getLocalPort() + "/";
    }

    /** Sends the message to every connected client, as the one message of a frame of type 2. */
    public static synchronized void publish(JsonObject message) {
        sent.add(GSON.toJson(message));
        for (Socket s : clients) {
            send(s, 2, message);
        }
    }

    /**
     * Sends a chat's message to every connected client as the one message of a frame of type 5 (a
     * chat message: {"ctype", "chid", "msg", "msgid", "time", "sender", "dname", "addinfo"}), which
     * the app's socket client hands to the chat listeners of its chat type. The stand-in does not
     * know which user a client is, so every client gets it, as the room events go.
     */
    public static synchronized void publishChat(JsonObject message) {
        sent.add(GSON.toJson(message));
        for (Socket s : clients) {
            send(s, 5, message);
        }
    }

    /** Adds the connected client of session id sid to the channel; false when no client has it. */
    public static boolean join(String channel, String sid) {
        if (!sids.containsValue(sid)) {
            return false;
        }
        channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(sid);
        return true;
    }

    /** The session ids that joined the channel. */
    public static Set<String> members(String channel) {
        return new HashSet<>(channels.getOrDefault(channel, Collections.emptySet()));
    }

    /**
     * Sends the message to the clients that joined the channel, as publish does: module is the
     * channel, data the message's JSON text.
     */
    public static synchronized void publishToChannel(String channel, JsonElement data) {
        JsonObject m = new JsonObject();
        m.addProperty("module", channel);
        m.addProperty("data", GSON.toJson(data));
        sent.add(GSON.toJson(m));
        Set<String> members = members(channel);
        for (Socket s : clients) {
            if (members.contains(sids.get(s))) {
                send(s, 2, m);
            }
        }
    }

    /** One message of type mtype, as the one message of a frame. */
    private static void send(Socket s, int mtype, JsonObject message) {
        JsonObject pushed = new JsonObject();
        pushed.addProperty("mtype", mtype);
        pushed.add("msg", message);
        JsonArray frame = new JsonArray();
        frame.add(pushed);
        try {
            writeFrame(s.getOutputStream(), 0x1, GSON.toJson(frame).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            clients.remove(s);
        }
    }

    /**
     * A room event as the app's room screens read it: module "rm<room>" (room: the room's run, which
     * the app keeps from its join's rDet), the event's code, its JSON.
     */
    public static void publishRoomEvent(String room, int code, JsonElement payload) {
        JsonObject m = new JsonObject();
        m.addProperty("module", "rm" + room);
        m.addProperty("id", String.valueOf(code));
        m.addProperty("msg", GSON.toJson(payload));
        publish(m);
    }

    /** The text frames clients sent, oldest first (copies). */
    public static List<String> received() {
        return new ArrayList<>(received);
    }

    /** The messages published, oldest first (copies). */
    public static List<String> sent() {
        return new ArrayList<>(sent);
    }

    public static int clientCount() {
        return clients.size();
    }

    private static void acceptLoop() {
        ServerSocket listening = server;
        while (listening != null && !listening.isClosed()) {
            try {
                Socket s = listening.accept();
                Thread t = new Thread(() -> serve(s), "live-events-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String key = null;
            for (String line : readHeaders(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            String sid = "ws" + UUID.randomUUID().toString().replace("-", "");
            sids.put(s, sid);
            JsonObject ack = new JsonObject();
            ack.addProperty("uname", "guest");
            ack.addProperty("sid", sid);
            ack.addProperty("xa", UUID.randomUUID().toString());
            // Published messages reach a client only after its acknowledgement, and every one published
            // after it was sent (a publish waits until the client is counted).
            synchronized (LiveEvents.class) {
                send(s, 0, ack);
                clients.add(s);
            }
            readMessages(in, out, received::add);
        } catch (IOException | NoSuchAlgorithmException e) {
            // The client went away; nothing to keep.
        } finally {
            clients.remove(s);
            sids.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    private static List<String> readHeaders(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                String l = line.toString().trim();
                if (l.isEmpty()) {
                    break;
                }
                lines.add(l);
                line.setLength(0);
            } else {
                line.append((char) c);
            }
        }
        return lines;
    }

    /** Handles one text message a client sent. */
    interface TextHandler {
        void onText(String text) throws IOException;
    }

    /**
     * Reads a client's frames until it closes: unmasks them, answers a ping and the close, and hands
     * each whole text message (fragments joined) to handler.
     */
    static void readMessages(InputStream in, OutputStream out, TextHandler handler) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            if (b0 < 0) {
                break;
            }
            int b1 = in.read();
            boolean fin = (b0 & 0x80) != 0;
            int opcode = b0 & 0x0F;
            long len = b1 & 0x7F;
            if (len == 126) {
                len = (in.read() << 8) | in.read();
            } else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) {
                    len = (len << 8) | in.read();
                }
            }
            byte[] mask = new byte[4];
            boolean masked = (b1 & 0x80) != 0;
            if (masked) {
                readFully(in, mask);
            }
            byte[] payload = new byte[(int) len];
            readFully(in, payload);
            if (masked) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
            }
            if (opcode == 0x8) {
                writeFrame(out, 0x8, payload);
                break;
            } else if (opcode == 0x9) {
                writeFrame(out, 0xA, payload);
            } else if (opcode == 0x1 || opcode == 0x0) {
                message.write(payload);
                if (fin) {
                    String text = message.toString(StandardCharsets.UTF_8);
                    message.reset();
                    handler.onText(text);
                }
            }
        }
    }

    static void readFully(InputStream in, byte[] b) throws IOException {
        int off = 0;
        while (off < b.length) {
            int n = in.read(b, off, b.length - off);
            if (n < 0) {
                throw new IOException("closed");
            }
            off += n;
        }
    }

    /** One unmasked, unfragmented frame (servers do not mask). */
    static synchronized void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | opcode);
        if (payload.length < 126) {
            f.write(payload.length);
        } else if (payload.length < 65536) {
            f.write(126);
            f.write(payload.length >>> 8);
            f.write(payload.length & 0xFF);
        } else {
            f.write(127);
            for (int i = 7; i >= 0; i--) {
                f.write((int) ((long) payload.length >>> (8 * i)) & 0xFF);
            }
        }
        f.write(payload);
        out.write(f.toByteArray());
        out.flush();
    }
}

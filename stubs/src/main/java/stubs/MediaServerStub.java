package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the conference (media) server of the audio/video rooms: the server a room's join
 * details name as its domain, which the app's conference engine (Conference, ChannelManager,
 * SessionHost / LocalSessionChannel, VideoRoomSessionManager, LocalConnection) talks to. It is
 * part of the stand-in server (StubServer starts it on its own port on 127.0.0.1, as HTTP and
 * WebSocket on one socket) and keeps real state per conference room: who was let in (the room's
 * members with the join token RoomsStub issued), their media sessions, plugin handles and
 * publications. No media flows: SDP answers and offers are made by the WebRTC stand-in
 * (stubs.webrtc.FakeMediaEngine), so they are real descriptions the app's peer connections accept.
 *
 * REST (the engine's strings_conference.xml): GET /api/v1/rooms/{room}, GET
 * /api/v1/rooms/{room}/users/{user}?latitude=&longitude=, POST .../users/{user}/determine_media_server,
 * POST /api/v1/exit_user, POST /api/v1/rooms/{room}/media (one request, answered by its messages).
 * WebSocket: /api/v1/rooms/{room}/ws?appId=&userId=&sessionId= (or /api/v1/ws?roomId=...). A request
 * is the engine's PluginRequest JSON; it is acknowledged (status ACK, clientMappingId = its seq or
 * transaction id) and answered (status SUCCESS, transactionId) with the answer's JSON text in
 * responseString, as Response (MessageData) messages. Media events go to a handle as a message whose
 * transactionId is the handle id; a publication is told to the room's other members as a stream
 * info message on "{room}_videoroom" once they joined it (a member is told of those already in the room,
 * her camera as it is then, then of each new one: at her first publish on the audio bridge, or in a room
 * without one, a second after her video room's session, her side listening by then), one on the audio bridge to the bridge's other
 * members as a NEW_PARTICIPANT event on their bridge handles. A member's screen share is a publication of its own
 * (source SCREEN, mapped with isScreenShare), which a subscriber mapped for a screen share watches. A unified-plan subscriber takes the streams of
 * several publications on one handle (MAP_ROOM_TO_PLUGIN with a streams list, one offer for them all).
 */
public final class MediaServerStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static ServerSocket server;
    /** conference room id -> room. */
    private static final Map<Long, Room> rooms = new HashMap<>();
    /** Every request received, oldest first (its JSON text). */
    private static final List<String> received = new CopyOnWriteArrayList<>();
    /** The requests (a pattern found in their JSON text) a slow server answers only once it is set to null. */
    public static volatile String heldRequests;
    private static long nextId = 700;

    private MediaServerStub() {
    }

    /** One publication: a member's feed and its tracks (mid, kind), with the offer and answer. */
    public static final class Publication {
        public final long userId;
        public final long feedId;
        public final long handle;
        public final List<String[]> tracks = new ArrayList<>();
        public String offer;
        public String answer;
        /** On the audio bridge (not the video room), and muted there. */
        public boolean bridge;
        public boolean muted;
        /** Muted by the room's host: the member cannot unmute himself on the bridge. */
        public boolean mutedByHost;
        /** A share of the member's screen (its source SCREEN), not her camera. */
        public boolean screen;
        /** Her camera turned off (setCameraAs): a member told of the publication later hears it off. */
        public boolean videoOff;

        Publication(long userId, long feedId, long handle) {
            this.userId = userId;
            this.feedId = feedId;
            this.handle = handle;
        }
    }

    /** A member let into a conference room. */
    public static final class Member {
        public final long userId;
        public final String token;
        public String latitude;
        public String longitude;
        public long sessionId = -1;
        public boolean left;
        Socket socket;
        /** handle id -> what it is for: "publisher", "subscriber", ... */
        public final Map<Long, String> handles = new LinkedHashMap<>();
        /** handle id -> the feed it is mapped to (publisher: its own; subscriber: the one it watches). */
        final Map<Long, Long> feeds = new HashMap<>();
        /** The handles mapped for a screen share (publishing hers, or watching one). */
        final Set<Long> screens = new HashSet<>();
        /** What the member signalled besides its publications: trickle candidates, property changes, subscriptions. */
        public final List<String> signals = new CopyOnWriteArrayList<>();
        /** The room events the member was told (NEW_PUBLISHER, VIDEO_PROPERTY_CHANGE), as JSON, also while it has no socket. */
        public final List<String> told = new CopyOnWriteArrayList<>();
        /** Joined the room (her first publish on its audio bridge, or her video room's session in a room without one; told of its publications then): she is told of each new one. */
        boolean joined;

        Member(long userId, String token) {
            this.userId = userId;
            this.token = token;
        }
    }

    static final class Room {
        final long id;
        final Map<Long, Member> members = new LinkedHashMap<>();
        final List<Publication> publications = new ArrayList<>();
        /** A session's room (MIXED): its members join its audio bridge; other rooms run as a video room only. */
        boolean audioBridge;

        Room(long id) {
            this.id = id;
        }
    }

    /** Starts listening on 127.0.0.1 (port 0 picks a free one); returns the port. */
    static synchronized int start(int port) {
        if (server != null) {
            return server.getLocalPort();
        }
        try {
            server = new ServerSocket(port, 32, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind the conference server", e);
        }
        rooms.clear();
        received.clear();
        heldRequests = null;
        ServerSocket listening = server;
        Thread accept = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket s = listening.accept();
                    Thread t = new Thread(() -> serve(s), "media-server-client");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "media-server");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    static synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.close();
        } catch (IOException ignored) {
            // Closed either way.
        }
        for (Room room : rooms.values()) {
            for (Member m : room.members.values()) {
                close(m.socket);
            }
        }
        server = null;
    }

    /** The port it listens on (the conference server of the join details is this host at this port). */
    public static synchronized int port() {
        return server == null ? -1 : server.getLocalPort();
    }

    /** Lets a member of a room in: RoomsStub calls it when it issues join details. */
    static synchronized void admit(long roomId, long userId, String token, boolean audioBridge) {
        Room room = rooms.computeIfAbsent(roomId, Room::new);
        room.audioBridge = audioBridge;
        Member m = room.members.get(userId);
        if (m == null || !m.token.equals(token)) {
            room.members.put(userId, new Member(userId, token));
        }
    }

    /** The member of the room, or null. */
    public static synchronized Member member(long roomId, long userId) {
        Room room = rooms.get(roomId);
        return room == null ? null : room.members.get(userId);
    }

    /** The room's publications (copies of the list). */
    public static synchronized List<Publication> publications(long roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.publications);
    }

    /** The requests received, oldest first. */
    public static List<String> received() {
        return new ArrayList<>(received);
    }

    /**
     * Another client's publication: the member (let in with its token) publishes the given track
     * kinds ("audio", "video") with an offer of the WebRTC stand-in; the room's other members are told.
     */
    public static synchronized Publication publishAs(long roomId, long userId, String... kinds) {
        return publishAs(roomId, userId, false, kinds);
    }

    /** Another client shares her screen (a video track, source SCREEN); the room's other members are told. */
    public static synchronized Publication shareScreenAs(long roomId, long userId) {
        return publishAs(roomId, userId, true, "video");
    }

    /**
     * That client turns her camera off or on: the room's other members are told (VIDEO_PROPERTY_CHANGE
     * on her feed, naming each of their subscriber handles and her video's mid).
     */
    public static synchronized void setCameraAs(long roomId, long userId, boolean on) {
        Room room = rooms.get(roomId);
        Publication p = publicationOf(room, userId, false);
        String mid = p.tracks.stream().filter(t -> t[1].equals("video")).findFirst().get()[0];
        p.videoOff = !on;
        for (Member other : room.members.values()) {
            if (other.userId != userId) {
                other.told.add(GSON.toJson(StubServer.obj("event", "VIDEO_PROPERTY_CHANGE", "participantId", String.valueOf(userId), "video", on)));
            }
            for (Map.Entry<Long, String> h : other.handles.entrySet()) {
                if (other.userId != userId && other.socket != null && "subscriber".equals(h.getValue())) {
                    String msInfo = GSON.toJson(StubServer.obj("value", on, "feedId", h.getKey(), "mid", mid, "feedMId", mid,
                            "isPublisher", true, "randomNumber", 0, "userMediaServer", String.valueOf(userId)));
                    send(other.socket, event(p.feedId, "VIDEO_PROPERTY_CHANGE", null, StubServer.obj("ms_info", msInfo,
                            "video", on, "publisherVideo", on, "isPublisherAction", true)));
                }
            }
        }
    }

    private static Publication publishAs(long roomId, long userId, boolean screen, String... kinds) {
        Room room = rooms.get(roomId);
        Member m = room == null ? null : room.members.get(userId);
        if (m == null) {
            throw new IllegalStateException("user " + userId + " was not let into room " + roomId);
        }
        long handle = nextId++;
        m.handles.put(handle, "publisher");
        m.feeds.put(handle, userId);
        Publication p = new Publication(userId, userId, handle);
        p.screen = screen;
        for (int i = 0; i < kinds.length; i++) {
            p.tracks.add(new String[]{String.valueOf(i), kinds[i]});
        }
        p.offer = stubs.webrtc.FakeMediaEngine.offerSdp(p.tracks);
        room.publications.add(p);
        announce(room, p);
        return p;
    }

    /**
     * That client leaves the room (as its exit_user does): its publications end, and the room's
     * other members are told.
     */
    public static synchronized void leaveAs(long roomId, long userId) {
        Room room = rooms.get(roomId);
        Member m = room == null ? null : room.members.get(userId);
        if (m == null) {
            throw new IllegalStateException("user " + userId + " was not let into room " + roomId);
        }
        leave(room, m);
    }

    /**
     * Another client joins the room's audio bridge: the member (let in with its token) publishes its
     * mic there, and the bridge's other members are told of the new participant.
     */
    public static synchronized Publication joinAudioBridgeAs(long roomId, long userId, boolean muted) {
        Room room = rooms.get(roomId);
        Member m = room == null ? null : room.members.get(userId);
        if (m == null) {
            throw new IllegalStateException("user " + userId + " was not let into room " + roomId);
        }
        long handle = nextId++;
        m.handles.put(handle, "audiobridge");
        m.feeds.put(handle, userId);
        Publication p = new Publication(userId, userId, handle);
        p.tracks.add(new String[]{"0", "audio"});
        p.offer = stubs.webrtc.FakeMediaEngine.offerSdp(p.tracks);
        p.bridge = true;
        p.muted = muted;
        room.publications.add(p);
        tellBridge(room, p, "NEW_PARTICIPANT", participantJson(p));
        return p;
    }

    /**
     * That client leaves the room's audio bridge: its publication there ends, and the bridge's other
     * members are told that it left.
     */
    public static synchronized void leaveAudioBridgeAs(long roomId, long userId) {
        Room room = rooms.get(roomId);
        Publication p = room == null ? null : room.publications.stream()
                .filter(x -> x.bridge && x.userId == userId).findFirst().orElse(null);
        if (p == null) {
            throw new IllegalStateException("user " + userId + " is not on the audio bridge of room " + roomId);
        }
        room.publications.remove(p);
        room.members.get(userId).handles.remove(p.handle);
        room.members.get(userId).feeds.remove(p.handle);
        tellBridge(room, p, "PUBLISHER_LEFT", StubServer.obj("leaving", userId, "streamId", p.handle));
    }

    /** The room's host mutes a member on the audio bridge: he is muted there and cannot unmute himself. */
    public static synchronized Publication muteOnAudioBridgeByHost(long roomId, long userId) {
        Publication p = onAudioBridge(roomId, userId);
        p.muted = true;
        p.mutedByHost = true;
        tellBridge(rooms.get(roomId), p, "AUDIO_PROPERTY_CHANGE", audioStateJson(p));
        return p;
    }

    /** Another client on the audio bridge turns his mic on or off there; the bridge's other members are told. */
    public static synchronized void setMicOnAudioBridgeAs(long roomId, long userId, boolean on) {
        Publication p = onAudioBridge(roomId, userId);
        if (on && p.mutedByHost) {
            throw new IllegalStateException("user " + userId + " was muted by the host");
        }
        p.muted = !on;
        tellBridge(rooms.get(roomId), p, "AUDIO_PROPERTY_CHANGE", audioStateJson(p));
    }

    private static Publication onAudioBridge(long roomId, long userId) {
        Room room = rooms.get(roomId);
        Publication p = room == null ? null : room.publications.stream()
                .filter(x -> x.bridge && x.userId == userId).findFirst().orElse(null);
        if (p == null) {
            throw new IllegalStateException("user " + userId + " is not on the audio bridge of room " + roomId);
        }
        return p;
    }

    // ---------------------------------------------------------------- REST and WebSocket plumbing

    private static void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            String requestLine = line(in);
            if (requestLine == null) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (String l = line(in); l != null && !l.isEmpty(); l = line(in)) {
                int colon = l.indexOf(':');
                if (colon > 0) {
                    headers.put(l.substring(0, colon).trim().toLowerCase(), l.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            String target = parts[1];
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            Map<String, String> query = query(target.contains("?") ? target.substring(target.indexOf('?') + 1) : "");
            if (headers.containsKey("sec-websocket-key")) {
                socket(s, path, query, headers.get("sec-websocket-key"));
                return;
            }
            int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
            byte[] body = new byte[length];
            LiveEvents.readFully(in, body);
            int[] status = {200};
            String answer;
            try {
                answer = rest(parts[0], path, query, headers, new String(body, StandardCharsets.UTF_8), status);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status[0] = 500;
                answer = GSON.toJson(error("SERVER_ERROR", String.valueOf(e)));
            }
            System.out.println("[media-server] " + parts[0] + " " + target + " -> " + status[0]);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            OutputStream os = s.getOutputStream();
            os.write(("HTTP/1.1 " + status[0] + " " + (status[0] == 200 ? "OK" : "Error") + "\r\nContent-Type: application/json; charset=utf-8\r\n"
                    + "Content-Length: " + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            os.write(out);
            os.flush();
        } catch (IOException e) {
            // The client went away.
        } finally {
            if (!s.isClosed() && !isSocketOfMember(s)) {
                close(s);
            }
        }
    }

    private static synchronized boolean isSocketOfMember(Socket s) {
        for (Room room : rooms.values()) {
            for (Member m : room.members.values()) {
                if (m.socket == s) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final Pattern ROOM = Pattern.compile("/api/v1/rooms/(\\d+)");
    private static final Pattern USER = Pattern.compile("/api/v1/rooms/(\\d+)/users/(\\d+)");
    private static final Pattern DETERMINE = Pattern.compile("/api/v1/rooms/(\\d+)/users/(\\d+)/determine_media_server");
    private static final Pattern MEDIA = Pattern.compile("/api/v1/rooms/(\\d+)/media");

    private static synchronized String rest(String method, String path, Map<String, String> q, Map<String, String> h, String body, int[] status) {
        Matcher m;
        if (method.equals("GET") && (m = ROOM.matcher(path)).matches()) {
            Room room = rooms.get(Long.parseLong(m.group(1)));
            if (room == null || byToken(room, h.get("usertoken")) == null) {
                return refuse(status, 401, "INVALID_TOKEN", "not a member of room " + m.group(1));
            }
            return GSON.toJson(StubServer.obj("id", room.id, "maxRetries", 2, "members", room.members.size()));
        }
        if (method.equals("GET") && (m = USER.matcher(path)).matches()) {
            Member member = authorized(Long.parseLong(m.group(1)), Long.parseLong(m.group(2)), h.get("usertoken"));
            if (member == null) {
                return refuse(status, 401, "INVALID_TOKEN", "user " + m.group(2) + " is not let into room " + m.group(1));
            }
            member.latitude = q.get("latitude");
            member.longitude = q.get("longitude");
            member.left = false;
            // No websocket domain of its own: the engine reaches this server for the socket too.
            return GSON.toJson(StubServer.obj("data", GSON.toJson(StubServer.obj("websocketDomain", JsonNull.INSTANCE))));
        }
        if (method.equals("POST") && (m = DETERMINE.matcher(path)).matches()) {
            Member member = authorized(Long.parseLong(m.group(1)), Long.parseLong(m.group(2)), h.get("usertoken"));
            if (member == null) {
                return refuse(status, 401, "INVALID_TOKEN", "user " + m.group(2) + " is not let into room " + m.group(1));
            }
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            received.add(body);
            return GSON.toJson(answer(request, mediaServerFor(member)));
        }
        if (method.equals("POST") && (m = MEDIA.matcher(path)).matches()) {
            Room room = rooms.get(Long.parseLong(m.group(1)));
            Member member = room == null ? null : byToken(room, h.get("usertoken"));
            if (member == null) {
                return refuse(status, 401, "INVALID_TOKEN", "not a member of room " + m.group(1));
            }
            JsonArray out = new JsonArray();
            for (JsonObject message : handle(room, member, body)) {
                out.add(message);
            }
            return GSON.toJson(out);
        }
        if (method.equals("POST") && path.equals("/api/v1/exit_user")) {
            JsonObject exit = JsonParser.parseString(body).getAsJsonObject();
            Member member = authorized(exit.get("roomId").getAsLong(), exit.get("userId").getAsLong(), exit.get("userToken").getAsString());
            if (member == null) {
                return refuse(status, 401, "INVALID_TOKEN", "no such member");
            }
            leave(rooms.get(exit.get("roomId").getAsLong()), member);
            return "{}";
        }
        return refuse(status, 404, "NOT_FOUND", "no such endpoint: " + method + " " + path);
    }

    private static String refuse(int[] status, int code, String errorCode, String message) {
        status[0] = code;
        return GSON.toJson(error(errorCode, message));
    }

    private static JsonObject error(String code, String message) {
        return StubServer.obj("code", code, "errorMessage", message);
    }

    private static Member byToken(Room room, String token) {
        for (Member m : room.members.values()) {
            if (m.token.equals(token)) {
                return m;
            }
        }
        return null;
    }

    private static Member authorized(long roomId, long userId, String token) {
        Member m = member(roomId, userId);
        return m != null && m.token.equals(token) ? m : null;
    }

    /** The determine-media-server answer: this member publishes as feed userId on this server. */
    private static JsonObject mediaServerFor(Member member) {
        JsonObject publisher = StubServer.obj("VIDEO_BITRATE", "512000", "SIMULCAST", "false",
                "GUM_CONSTRAINTS", StubServer.obj("video", StubServer.obj("frameRate", "15")), "AUDIO_BITRATE", "32000");
        publisher.add("SCREENSHARE_BITRATE", JsonNull.INSTANCE);
        return StubServer.obj("publisher", publisher, "subscriber", new JsonObject(), "maxNoOfTracksPerPc", "10",
                "mediaServer", String.valueOf(member.userId));
    }

    private static void socket(Socket s, String path, Map<String, String> q, String key) throws IOException {
        Matcher m = Pattern.compile("/api/v1/rooms/(\\d+)/ws").matcher(path);
        String roomText = m.matches() ? m.group(1) : q.get("roomId");
        Member member = null;
        Room room = null;
        synchronized (MediaServerStub.class) {
            room = roomText == null ? null : rooms.get(Long.parseLong(roomText));
            if (room != null && q.get("userId") != null) {
                Member candidate = room.members.get(Long.parseLong(q.get("userId")));
                // Only a member who fetched its room user (GET users/{user}) opens the socket.
                if (candidate != null && candidate.latitude != null && !candidate.left) {
                    member = candidate;
                }
            }
        }
        OutputStream out = s.getOutputStream();
        if (member == null) {
            out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            close(s);
            return;
        }
        try {
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        synchronized (MediaServerStub.class) {
            close(member.socket);
            member.socket = s;
        }
        System.out.println("[media-server] socket of user " + member.userId + " in room " + room.id);
        InputStream in = s.getInputStream();
        Room joined = room;
        Member caller = member;
        LiveEvents.readMessages(in, s.getOutputStream(), text -> {
            List<JsonObject> answers;
            synchronized (MediaServerStub.class) {
                answers = handle(joined, caller, text);
            }
            // A held request (heldRequests) is answered once the hold is lifted.
            while (heldRequests != null && Pattern.compile(heldRequests).matcher(text).find()) java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            for (JsonObject a : answers) {
                LiveEvents.writeFrame(s.getOutputStream(), 0x1, GSON.toJson(a).getBytes(StandardCharsets.UTF_8));
            }
        });
        synchronized (MediaServerStub.class) {
            if (member.socket == s) {
                member.socket = null;
            }
        }
        close(s);
    }

    // ---------------------------------------------------------------- the media requests

    /** Handles one request of member; returns the messages for member (others are sent theirs). */
    private static List<JsonObject> handle(Room room, Member member, String text) {
        received.add(text);
        JsonObject request = JsonParser.parseString(text).getAsJsonObject();
        JsonObject message = request.getAsJsonObject("message");
        JsonObject body = message.getAsJsonObject("body");
        JsonObject header = body.getAsJsonObject("header");
        String name = header.has("mediaEvent") && header.get("mediaEvent").isJsonObject()
                ? header.getAsJsonObject("mediaEvent").get("name").getAsString()
                : header.getAsJsonObject("webRtcEvent").get("event").getAsString();
        String route = body.getAsJsonObject("request").getAsJsonObject("data").get("reqContent").getAsString();
        JsonObject payload = body.has("payload") && body.get("payload").isJsonObject() ? body.getAsJsonObject("payload") : new JsonObject();
        // The payload names the media session (pluginId) and the plugin handle (id).
        long handle = payload.has("id") && !payload.get("id").isJsonNull() ? payload.get("id").getAsLong() : -1;
        JsonObject params = payload.has("params") && payload.get("params").isJsonObject() ? payload.getAsJsonObject("params") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        JsonObject result;
        switch (name) {
            case "INIT_CONNECTION":
                member.sessionId = nextId++;
                if (!room.audioBridge) {
                    // No audio bridge: her side listens to the video room once this is answered and sends
                    // nothing more until she publishes, so she joins the room a second later.
                    member.joined = false;
                    long session = member.sessionId;
                    Thread later = new Thread(() -> joinLater(room, member, session), "media-server-join");
                    later.setDaemon(true);
                    later.start();
                }
                // The ICE servers this server names (no relay runs: the WebRTC stand-in connects on a host candidate).
                String credential = "u" + member.sessionId;
                result = StubServer.obj("id", member.sessionId, "mediaServer", String.valueOf(member.userId),
                        "udp", StubServer.obj("urls", "turn:127.0.0.1:3478?transport=udp", "username", credential, "password", member.token),
                        "tcp", StubServer.obj("urls", "turn:127.0.0.1:3478?transport=tcp", "username", credential, "password", member.token),
                        "stun", StubServer.obj("urls", "stun:127.0.0.1:3478", "username", credential, "password", member.token),
                        "turns", StubServer.obj("urls", "turns:127.0.0.1:5349", "username", credential, "password", member.token),
                        "videoTransportPolicy", "all", "audioTransportPolicy", "all");
                break;
            case "INIT_PLUGIN":
                long id = nextId++;
                member.handles.put(id, route.contains("subscriber") ? "subscriber" : route.contains("streaming") ? "streaming"
                        : route.contains("audiobridge") ? "audiobridge" : "publisher");
                result = StubServer.obj("id", id);
                break;
            case "MAP_ROOM_TO_PLUGIN":
                if (!member.handles.containsKey(handle)) {
                    return refusal(request, "INVALID_HANDLE", "no handle " + handle);
                }
                if (params.has("streams") && params.get("streams").isJsonPrimitive()) {
                    return subscribeStreams(request, room, member, handle, params.get("streams").getAsString());
                }
                boolean publisher = !params.has("isPublisher") || params.get("isPublisher").getAsBoolean();
                long feed = publisher ? member.userId : params.has("feedId") && !params.get("feedId").isJsonNull()
                        ? params.get("feedId").getAsLong() : -1;
                member.feeds.put(handle, feed);
                if (params.has("isScreenShare") && params.get("isScreenShare").getAsBoolean()) {
                    member.screens.add(handle);
                }
                result = StubServer.obj("mediaServerId", member.userId, "feedId", feed);
                Publication watched = publisher ? null : publicationOf(room, feed, member.screens.contains(handle));
                if (!publisher && watched == null) {
                    return refusal(request, "NO_SUCH_FEED", "no publication of feed " + feed);
                }
                if ("audiobridge".equals(member.handles.get(handle))) {
                    // Joining the audio bridge: the member hears of the participants already on it.
                    out.addAll(answer2(request, result));
                    for (Publication p : room.publications) {
                        if (p.bridge && p.userId != member.userId) {
                            out.add(event(handle, "NEW_PARTICIPANT", null, participantJson(p)));
                        }
                    }
                    return out;
                }
                if (watched != null) {
                    // A subscriber is offered the publication's tracks; its answer comes with SUBSCRIBE_TO_STREAM.
                    result.add("streamDetails", streamJson(watched, watched.tracks.get(0)));
                    out.addAll(answer2(request, result));
                    out.add(event(handle, null, "SDP_OFFER", StubServer.obj("type", "offer",
                            "sdp", stubs.webrtc.FakeMediaEngine.offerSdp(watched.tracks))));
                    return out;
                }
                break;
            case "SUBSCRIBE_TO_STREAM":
                Long watching = member.feeds.get(handle);
                if (watching == null || watching == member.userId) {
                    return refusal(request, "INVALID_HANDLE", "handle " + handle + " watches no feed");
                }
                member.signals.add("SUBSCRIBED " + watching + " " + params);
                result = new JsonObject();
                break;
            case "PUBLISH_STREAM": {
                String handleKind = member.handles.get(handle);
                if (!"publisher".equals(handleKind) && !"audiobridge".equals(handleKind)) {
                    return refusal(request, "INVALID_HANDLE", "handle " + handle + " does not publish");
                }
                Publication p = null;
                for (Publication each : room.publications) {
                    p = each.handle == handle ? each : p;
                }
                if (p == null) {
                    p = new Publication(member.userId, member.userId, handle);
                    p.screen = member.screens.contains(handle);
                    room.publications.add(p);
                }
                p.offer = params.get("sdp").getAsString();
                p.tracks.clear();
                String kind = null;
                for (String line : p.offer.split("\r?\n")) {
                    if (line.startsWith("m=")) {
                        kind = line.substring(2, line.indexOf(' '));
                    } else if (line.startsWith("a=mid:") && kind != null) {
                        p.tracks.add(new String[]{line.substring(6), kind});
                    }
                }
                p.answer = stubs.webrtc.FakeMediaEngine.answerSdp(p.offer);
                JsonArray streams = new JsonArray();
                boolean audio = false;
                boolean video = false;
                for (String[] t : p.tracks) {
                    streams.add(streamJson(p, t));
                    audio |= t[1].equals("audio");
                    video |= t[1].equals("video");
                }
                // The audio bridge is told what it publishes, the video room the streams of the publication.
                result = "audiobridge".equals(handleKind) ? StubServer.obj("audio", audio, "video", video) : StubServer.obj("streams", streams);
                out.addAll(answer2(request, result));
                out.add(event(handle, null, "SDP_ANSWER", StubServer.obj("type", "answer", "sdp", p.answer)));
                if ("audiobridge".equals(handleKind)) {
                    // The stand-in's peer connection is up once answered: the bridge says so.
                    out.add(event(handle, null, "WEBRTC_UP", new JsonObject()));
                    boolean firstJoin = !p.bridge;
                    p.bridge = true;
                    p.muted = params.has("audio") && !params.get("audio").getAsBoolean();
                    if (firstJoin) {
                        member.joined = true;
                        tellBridge(room, p, "NEW_PARTICIPANT", participantJson(p));
                        // Joining the room (her side listens to its video room by now).
                        out.addAll(publicationsFor(room, member));
                    }
                } else {
                    announce(room, p);
                }
                return out;
            }
            case "AUDIO_PROPERTY_CHANGE": {
                // A member mutes or unmutes his mic on the audio bridge; one the host muted cannot unmute himself.
                Publication p = null;
                for (Publication each : room.publications) {
                    p = each.bridge && each.handle == handle && each.userId == member.userId ? each : p;
                }
                if (p == null && "publisher".equals(member.handles.get(handle))) {
                    // His mic on his video-room publication (a room without audio bridge): told to the
                    // room's other members as his camera is (setCameraAs), on each subscriber handle.
                    boolean on = params.get("value").getAsBoolean();
                    String mid = params.get("mid").getAsString();
                    member.signals.add(name + " " + route + " " + params);
                    for (Member other : room.members.values()) {
                        if (other.userId == member.userId) {
                            continue;
                        }
                        other.told.add(GSON.toJson(StubServer.obj("event", name, "participantId", String.valueOf(member.userId), "audio", on)));
                        for (Map.Entry<Long, String> h : other.handles.entrySet()) {
                            if (other.socket != null && "subscriber".equals(h.getValue())) {
                                String msInfo = GSON.toJson(StubServer.obj("value", on, "feedId", h.getKey(), "mid", mid, "feedMId", mid,
                                        "isPublisher", true, "randomNumber", 0, "userMediaServer", String.valueOf(member.userId)));
                                send(other.socket, event(member.userId, name, null, StubServer.obj("ms_info", msInfo,
                                        "audio", on, "publisherAudio", on, "isPublisherAction", true)));
                            }
                        }
                    }
                    result = StubServer.obj("display", String.valueOf(member.userId), "stream_id", member.userId, "audio", on,
                            "publisherAudio", on, "isPublisherAction", true);
                    break;
                }
                if (p == null) {
                    return refusal(request, "INVALID_HANDLE", "handle " + handle + " is not on the audio bridge");
                }
                boolean audio = params.get("audio").getAsBoolean();
                if (audio && p.mutedByHost) {
                    return refusal(request, "MUTED_BY_HOST", "user " + p.userId + " was muted by the host");
                }
                member.signals.add(name + " " + route + " " + params);
                p.muted = !audio;
                tellBridge(room, p, "AUDIO_PROPERTY_CHANGE", audioStateJson(p));
                result = StubServer.obj("display", String.valueOf(p.userId), "stream_id", p.feedId, "audio", audio,
                        "publisherAudio", params.get("isPublisher").getAsBoolean(), "isPublisherAction", true);
                break;
            }
            case "DETACH_PLUGIN": {
                // The detach names its plugin handle in its params.
                long detached = params.has("handleId") ? params.get("handleId").getAsLong() : handle;
                member.handles.remove(detached);
                member.feeds.remove(detached);
                room.publications.removeIf(p -> p.handle == detached && p.userId == member.userId);
                result = new JsonObject();
                break;
            }
            default:
                // Trickle candidates, trickle end, property and layer changes: kept with the member;
                // her own camera off or on is told to the room's other members.
                member.signals.add(name + " " + route + " " + params);
                if (name.equals("VIDEO_PROPERTY_CHANGE") && params.get("isPublisher").getAsBoolean()) {
                    setCameraAs(room.id, member.userId, params.get("video").getAsBoolean());
                }
                result = new JsonObject();
        }
        out.addAll(answer2(request, result));
        return out;
    }

    /**
     * A unified-plan subscription: one subscriber handle takes the listed streams of the room's
     * publications (their feed and mid); it is answered with those streams and one offer for them all.
     */
    private static List<JsonObject> subscribeStreams(JsonObject request, Room room, Member member, long handle, String streams) {
        JsonArray asked = JsonParser.parseString(streams).getAsJsonArray();
        JsonArray given = new JsonArray();
        List<String[]> tracks = new ArrayList<>();
        for (JsonElement each : asked) {
            long feed = each.getAsJsonObject().get("feedId").getAsLong();
            String mid = each.getAsJsonObject().get("mid").getAsString();
            Publication p = publicationOf(room, feed);
            String[] track = p == null ? null : p.tracks.stream().filter(t -> t[0].equals(mid)).findFirst().orElse(null);
            if (track == null) {
                return refusal(request, "NO_SUCH_FEED", "no stream " + mid + " of feed " + feed);
            }
            given.add(streamJson(p, track));
            tracks.add(track);
        }
        member.feeds.put(handle, tracks.isEmpty() ? -1 : asked.get(0).getAsJsonObject().get("feedId").getAsLong());
        JsonObject offer = StubServer.obj("type", "offer", "sdp", stubs.webrtc.FakeMediaEngine.offerSdp(tracks));
        return answer2(request, StubServer.obj("streamData", StubServer.obj("streams", given), "jsep", GSON.toJson(offer)));
    }

    private static Publication publicationOf(Room room, long feedId) {
        for (Publication p : room.publications) {
            if (p.feedId == feedId && !p.bridge) {
                return p;
            }
        }
        return null;
    }

    /** The feed's screen share, or its other (camera) publication. */
    private static Publication publicationOf(Room room, long feedId, boolean screen) {
        for (Publication p : room.publications) {
            if (p.feedId == feedId && p.screen == screen && !p.bridge) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject streamJson(Publication p, String[] track) {
        return StubServer.obj("kind", track[1], "mid", track[0], "feedId", p.feedId, "streamId", p.feedId, "active", true,
                "audioEnabled", track[1].equals("audio"), "videoEnabled", track[1].equals("video"), "source", p.screen ? "SCREEN" : "CAMERA", "title", "");
    }

    /** A member of a room without audio bridge joins it, unless she left or began another session meanwhile. */
    private static void joinLater(Room room, Member member, long sessionId) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            return;
        }
        synchronized (MediaServerStub.class) {
            if (member.sessionId == sessionId && member.socket != null) {
                member.joined = true;
                publicationsFor(room, member).forEach(m -> send(member.socket, m));
            }
        }
    }

    /** The messages that tell a member joining the room of the publications already in it, as a member present at their start was told. */
    private static List<JsonObject> publicationsFor(Room room, Member member) {
        List<JsonObject> out = new ArrayList<>();
        for (Publication each : room.publications) {
            if (!each.bridge && each.userId != member.userId) {
                member.told.add(GSON.toJson(newPublisher(each)));
                out.add(event(room.id + "_videoroom", "NEW_PUBLISHER", null, newPublisher(each)));
                out.add(streamInfo(room, each));
            }
        }
        return out;
    }

    /** Tells every other member who joined the room, with a socket, of the publication (stream info on "{room}_videoroom"); one who joins later hears of it then. */
    private static void announce(Room room, Publication p) {
        JsonObject newPublisher = newPublisher(p);
        for (Member other : room.members.values()) {
            if (other.userId != p.userId) {
                other.told.add(GSON.toJson(newPublisher));
            }
            if (other.userId != p.userId && other.socket != null && other.joined) {
                send(other.socket, event(room.id + "_videoroom", "NEW_PUBLISHER", null, newPublisher));
                send(other.socket, streamInfo(room, p));
            }
        }
    }

    /** The NEW_PUBLISHER event of a publication. */
    private static JsonObject newPublisher(Publication p) {
        boolean audio = false;
        boolean video = false;
        for (String[] t : p.tracks) {
            audio |= t[1].equals("audio");
            video |= t[1].equals("video");
        }
        // In the shape of the engine's MemberAttachEvent: the feed before the '-' of streamId.
        JsonObject newPublisher = StubServer.obj("event", "NEW_PUBLISHER", "streamId", p.feedId + "-" + p.handle, "source", p.screen ? "SCREEN" : "CAMERA",
                "isPassive", false, "participantId", String.valueOf(p.userId), "isAudioMuted", !audio, "isVideoMuted", !video || p.videoOff);
        // Her stream's details: a subscriber maps its handle to the stream id they name.
        newPublisher.add("streamDetails", streamJson(p, p.tracks.get(0)));
        return newPublisher;
    }

    /**
     * The stream info message of a publication on "{room}_videoroom" (a message event, not a media
     * event): the publisher (display: her user id), her feed and media server, her added streams.
     */
    private static JsonObject streamInfo(Room room, Publication p) {
        JsonArray streams = new JsonArray();
        for (String[] t : p.tracks) {
            streams.add(StubServer.obj("type", t[1], "mid", t[0], "feedId", p.feedId, "isAudioEnabled", t[1].equals("audio"),
                    "isVideoEnabled", t[1].equals("video") && !p.videoOff, "isAdded", true));
        }
        JsonObject info = event(room.id + "_videoroom", null, null, StubServer.obj("display", String.valueOf(p.userId), "id", p.feedId,
                "streaming", false, "sourceMediaServer", String.valueOf(p.userId), "streams", streams, "publisherData", p.feedId + "-" + p.handle));
        info.add("messageEvent", info.get("mediaEvent"));
        info.getAsJsonObject("messageEvent").add("mediaEvent", StubServer.obj("name", "STREAM_INFO"));
        info.add("mediaEvent", JsonNull.INSTANCE);
        return info;
    }

    /** The audio bridge's NEW_PARTICIPANT event of a participant (its user id; its stream as publisher data). */
    private static JsonObject participantJson(Publication p) {
        return StubServer.obj("id", p.userId, "display", String.valueOf(p.userId), "muted", p.muted,
                "publisherData", p.feedId + "-" + p.handle);
    }

    /** The audio bridge's AUDIO_PROPERTY_CHANGE event of a participant's mic (its publisher data as id). */
    private static JsonObject audioStateJson(Publication p) {
        return StubServer.obj("id", p.feedId + "-" + p.handle, "audio", !p.muted, "publisherRoomMuted", p.mutedByHost,
                "publisherAudio", !p.muted);
    }

    /** Tells every other member on the audio bridge (each joined bridge handle, with a socket) of a participant's join or leave. */
    private static void tellBridge(Room room, Publication p, String name, JsonObject body) {
        for (Member other : room.members.values()) {
            if (other.userId == p.userId || other.socket == null) {
                continue;
            }
            for (Map.Entry<Long, String> h : other.handles.entrySet()) {
                if ("audiobridge".equals(h.getValue()) && other.feeds.containsKey(h.getKey())) {
                    send(other.socket, event(h.getKey(), name, null, body));
                }
            }
        }
    }

    private static void leave(Room room, Member member) {
        member.left = true;
        member.handles.clear();
        member.feeds.clear();
        List<Publication> gone = new ArrayList<>();
        room.publications.removeIf(p -> p.userId == member.userId && gone.add(p));
        for (Publication p : gone) {
            for (Member other : room.members.values()) {
                if (other != member && other.socket != null) {
                    // The engine's PublisherLeftEvent: who left, and her feed.
                    send(other.socket, event(room.id + "_videoroom", "PUBLISHER_LEFT", null,
                            StubServer.obj("leaving", p.userId, "streamId", p.feedId)));
                }
            }
        }
        close(member.socket);
        member.socket = null;
    }

    /** The acknowledgement and the answer of a request (both carry the answer's text). */
    private static List<JsonObject> answer2(JsonObject request, JsonObject result) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject ack = answer(request, result);
        ack.addProperty("status", "ACK");
        out.add(ack);
        out.add(answer(request, result));
        return out;
    }

    private static JsonObject answer(JsonObject request, JsonObject result) {
        JsonObject message = request.getAsJsonObject("message");
        String seq = message.has("seq") && !message.get("seq").isJsonNull() ? message.get("seq").getAsString() : null;
        String tx = request.has("transaction") && request.get("transaction").isJsonObject()
                ? request.getAsJsonObject("transaction").get("id").getAsString() : seq;
        JsonObject r = response(seq != null ? seq : tx, tx, message.getAsJsonObject("body").get("header"), GSON.toJson(result));
        r.addProperty("status", "SUCCESS");
        return r;
    }

    private static List<JsonObject> refusal(JsonObject request, String code, String text) {
        JsonObject r = answer(request, new JsonObject());
        r.addProperty("status", "SERVER_ERROR");
        r.add("responseString", JsonNull.INSTANCE);
        r.add("error", StubServer.obj("code", code, "errorMessage", text));
        List<JsonObject> out = new ArrayList<>();
        out.add(r);
        return out;
    }

    /** A media event (name) or WebRTC signal (signal) for target (a handle id or a channel name). */
    private static JsonObject event(Object target, String name, String signal, JsonObject body) {
        JsonObject header = new JsonObject();
        header.add("mediaEvent", name == null ? JsonNull.INSTANCE : StubServer.obj("name", name));
        header.add("webRtcEvent", signal == null ? JsonNull.INSTANCE : StubServer.obj("event", signal));
        header.addProperty("version", 5);
        JsonObject r = response(null, String.valueOf(target), header, GSON.toJson(body));
        r.addProperty("status", "SUCCESS");
        return r;
    }

    private static JsonObject response(String clientMappingId, String transactionId, JsonElement mediaEvent, String responseString) {
        JsonObject r = new JsonObject();
        r.add("clientMappingId", clientMappingId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(clientMappingId));
        r.add("transactionId", transactionId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(transactionId));
        r.add("mediaEvent", mediaEvent == null ? JsonNull.INSTANCE : mediaEvent);
        r.add("messageEvent", JsonNull.INSTANCE);
        r.addProperty("responseString", responseString);
        r.add("status", JsonNull.INSTANCE);
        r.add("error", JsonNull.INSTANCE);
        return r;
    }

    private static void send(Socket s, JsonObject message) {
        try {
            LiveEvents.writeFrame(s.getOutputStream(), 0x1, GSON.toJson(message).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The member's socket is gone; it hears of it when it reconnects.
        }
    }

    // ---------------------------------------------------------------- bytes

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            sb.append((char) c);
        }
        return c < 0 && sb.length() == 0 ? null : sb.toString().trim();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void close(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // Closed either way.
            }
        }
    }
}

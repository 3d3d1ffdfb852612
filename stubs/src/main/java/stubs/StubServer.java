package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the event backend: the REST server the app's PortalApiService talks to, and the
 * event web site the app shows. It binds 127.0.0.1 only and keeps its state in memory, seeded
 * from seed.json (one portal with two events); what is posted is kept and answered from that
 * state until the server stops. One-time codes are "mailed" by printing them on the console.
 *
 * Start: {@code java -cp stubs/target/classes:<gson jar> stubs.StubServer [port]} (or
 * stubs/run.sh), default port 8089. Tests call {@link #start(int)} and {@link #stop()}.
 */
public final class StubServer {
    public static final String SESSION_HEADER = "X-ZE-SITE-SESSIONID";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static HttpServer server;
    static JsonObject state;
    // session id -> {email, userProfile, portal, event, visitor}
    private static final Map<String, JsonObject> sessions = new HashMap<>();
    // portal|event|email -> code
    private static final Map<String, String> otps = new HashMap<>();
    // portal|event|email -> when its code stops being valid (epoch ms); a code lives five minutes
    private static final Map<String, Long> otpExpiry = new HashMap<>();
    private static final long OTP_LIFETIME_MS = 5 * 60_000L;
    private static final Random random = new Random();
    // user profile id -> the uploaded profile photo
    private static final Map<String, Photo> photos = new HashMap<>();
    private static int nextId = 90000;

    private StubServer() {
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Event backend stand-in on " + baseUrl() + " (Ctrl-C stops it)");
    }

    /** Starts on 127.0.0.1 with a fresh copy of the seed; port 0 picks a free port. Returns the port. */
    public static synchronized int start(int port) {
        if (server != null) {
            throw new IllegalStateException("already running on " + baseUrl());
        }
        state = loadSeed();
        RoomsStub.seed(state);
        heldPaths = null;
        sessions.clear();
        otps.clear();
        otpExpiry.clear();
        photos.clear();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.createContext("/", StubServer::handle);
        AnalyticsStub.clear();
        server.createContext("/sdk/", AnalyticsStub::handle);
        server.createContext("/api/janalytic/", AnalyticsStub::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        LiveEvents.start(0);
        // The rooms' conference server (media server), on a port of its own.
        MediaServerStub.start(0);
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            LiveEvents.stop();
            MediaServerStub.stop();
        }
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The code last mailed to email for the event, or null; for tests that sign in. */
    public static synchronized String otpFor(String portalId, String eventId, String email) {
        return otps.get(portalId + "|" + eventId + "|" + email.toLowerCase(Locale.ROOT));
    }

    private static JsonObject loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- dispatch

    interface Route {
        Reply answer(Request request);
    }

    static final class Request {
        final String method;
        final Matcher path;
        final Map<String, String> query;
        final String body;
        final String sessionId;
        final String host;

        Request(String method, Matcher path, Map<String, String> query, String body, String sessionId, String host) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.sessionId = sessionId;
            this.host = host;
        }

        /** The body as sent (protocol buffer posts are not text). */
        byte[] raw;
        /** All request headers. */
        com.sun.net.httpserver.Headers headers;

        String q(String name) {
            return query.get(name);
        }

        boolean flag(String name) {
            return "true".equalsIgnoreCase(query.get(name));
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /** Raw bytes sent instead of body (protocol buffer replies), or null. */
        byte[] bytes;

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final Map<String, Route> routes = new LinkedHashMap<>();

    static void route(String method, String regex, Route route) {
        routes.put(method + " " + regex, route);
    }

    static {
        // The audio/video rooms: polls, questions, chat, members, tables, meetings, handouts, feedback.
        RoomsStub.register();
        route("GET", "/timezones", r -> json(obj("timezones", state.get("timezones"))));
        route("GET", "/public/eventsSearch", StubServer::eventsSearch);
        route("GET", "/public/site", StubServer::eventDetails);
        route("GET", "/backstage/site", r -> eventPage(find("events", "id", r.q("eventId"))));
        route("GET", "/public/self", StubServer::self);
        route("GET", "/public/portals/(\\w+)/userSessions", StubServer::userSessions);
        route("POST", "/public/portals/(\\w+)/siteUserSession/(\\w+)", StubServer::createSiteUserSession);
        route("DELETE", "/public/portals/(\\w+)/siteUserSession/(\\w+)", StubServer::deleteSiteUserSession);
        route("PUT", "/backstage/public/portals/(\\w+)/eventConference/(\\w+)/profiles", StubServer::updateEventProfiles);
        route("PUT", "/public/portals/(\\w+)/userProfiles/(\\w+)", StubServer::updateUserProfile);
        route("POST", "/public/portals/(\\w+)/validateOtp/(\\w+)", StubServer::validateOtp);
        route("POST", "/public/portals/(\\w+)/ticketSelfReassign/(\\w+)", StubServer::selfReassign);
        route("GET", "/public/annonUser/(\\w+)", StubServer::anonymousUser);
        route("POST", "/?public/channel/joinChat", StubServer::joinChat);
        route("POST", "/public/portals/(\\w+)/siteUserSwitchSession", StubServer::switchSession);
        route("GET", "/backstage/public/tickets/(\\w+)", StubServer::tickets);
        route("GET", "/public/portals/(\\w+)/ticketCustomForms/(\\w+)", StubServer::ticketCustomForms);
        route("GET", "/backstage/meta", r -> json(state.get("countries")));
        route("GET", "/public/portals/(\\w+)/announcements/(\\w+)", StubServer::announcement);
        route("POST", "/public/portals/(\\w+)/notifications/register", StubServer::registerDevice);
        route("POST", "/public/portals/(\\w+)/notifications/updateDeviceToken", StubServer::updateDeviceToken);
        route("GET", "/(?:backstage/)?public/sessionsStatus", StubServer::sessionsStatus);
        route("GET", "/backstage/public/portals/(\\w+)/eventLiveData", StubServer::eventLiveData);
        route("GET", "/backstage/public/portals/(\\w+)/sessionRoom/(\\w+)/questions", StubServer::questions);
        route("POST", "/backstage/public/portals/(\\w+)/sessionRoom/(\\w+)/questions", StubServer::postQuestion);
        route("GET", "/backstage/public/portals/(\\w+)/sessionRoom/(\\w+)/activeRecording", StubServer::activeRecording);
        route("GET", "/backstage/public/portals/(\\w+)/sessionConfSetting", StubServer::sessionConfSettings);
        route("GET", "/backstage/public/portals/(\\w+)/exhibitorConfSetting", StubServer::exhibitorConfSettings);
        route("GET", "/backstage/public/portals/(\\w+)/networkTableConfSetting", StubServer::networkTableConfSettings);
        route("GET", "/backstage/public/portals/(\\w+)/eventConference/(\\w+)/teamMembersRole", StubServer::teamMembersRole);
        // Expo: exhibitors, booths, booth members and exhibitor leads.
        route("GET", "/backstage/public/portals/(\\w+)/exhibitorDetails", StubServer::exhibitorDetails);
        route("GET", "/backstage/public/portals/(\\w+)/eventConference/(\\w+)/expoMeta", StubServer::expoMeta);
        route("GET", "/backstage/public/portals/(\\w+)/exhibitorRoomDetails", StubServer::exhibitorRoomDetails);
        route("GET", "/backstage/public/portals/(\\w+)/fetchBoothMeta/(\\w+)", StubServer::fetchBoothMeta);
        route("GET", "/backstage/public/portals/(\\w+)/interestedExhibitors", StubServer::interestedExhibitors);
        route("POST", "/backstage/public/portals/(\\w+)/interestedExhibitors", StubServer::addInterestedExhibitor);
        route("DELETE", "/backstage/public/portals/(\\w+)/interestedExhibitors/(\\w+)", StubServer::removeInterestedExhibitor);
        route("GET", "/backstage/public/portals/(\\w+)/boothMembers", StubServer::boothMembers);
        route("POST", "/backstage/public/portals/(\\w+)/boothMembers", StubServer::addBoothMember);
        route("DELETE", "/backstage/public/portals/(\\w+)/boothMembers/(\\w+)", StubServer::deleteBoothMember);
        route("POST", "/backstage/public/portals/(\\w+)/exhibitors/(\\w+)/addLeadByScan", r -> addLeadByTicket(r, true));
        route("POST", "/backstage/public/portals/(\\w+)/exhibitors/(\\w+)/addLead", r -> addLeadByTicket(r, false));
        route("GET", "/backstage/public/portals/(\\w+)/exhibitorLeads", StubServer::exhibitorLeadsPage);
        route("POST", "/backstage/public/portals/(\\w+)/exhibitorLeads", StubServer::createExhibitorLead);
        route("PUT", "/backstage/public/portals/(\\w+)/exhibitorLeads/(\\w+)", StubServer::updateExhibitorLead);
        route("DELETE", "/backstage/public/portals/(\\w+)/exhibitorLeads/(\\w+)", StubServer::deleteExhibitorLead);
        route("GET", "/backstage/public/portals/(\\w+)/siteExhibitorLeads", StubServer::siteExhibitorLeads);
        route("POST", "/backstage/public/portals/(\\w+)/siteExhibitorLeads", StubServer::postSiteExhibitorLead);
        route("GET", "/backstage/public/portals/(\\w+)/exhibitors/(\\w+)/leadAnalytics", StubServer::leadAnalytics);
        route("POST", "/public/portals/(\\w+)/exhibitors/(\\w+)/leadReport", StubServer::leadReport);
        route("GET", "/backstage/public/portals/(\\w+)/getFormattedAttendeeFormData", StubServer::formattedAttendeeFormData);
        route("GET", "/public/portals/(\\w+)/getAttendeeFormDataById", StubServer::attendeeFormDataById);
        route("GET", "/public/portals/(\\w+)/expoResources/(\\w+)", StubServer::expoResource);
        route("GET", "/legal/([\\w-]+)\\.pdf", StubServer::legalDocument);
        route("GET", "/public/portals/(\\w+)/tickets/([\\w-]+)/pdf", StubServer::ticketPdf);
        route("GET", "/public/portals/(\\w+)/albumResources", StubServer::albumResources);
        route("GET", "/public/portals/(\\w+)/albumResources/(\\w+)", StubServer::albumResource);
        route("DELETE", "/public/portals/(\\w+)/albumResources/(\\w+)", StubServer::deleteAlbumResource);
        route("POST", "/public/portals/(\\w+)/profileImage/(\\w+)", StubServer::putProfileImage);
        route("PUT", "/public/portals/(\\w+)/profileImage/(\\w+)", StubServer::putProfileImage);
        route("GET", "/public/portals/(\\w+)/profileImage/(\\w+)", StubServer::profileImage);
        route("DELETE", "/public/portals/(\\w+)/profileImage/(\\w+)", StubServer::deleteProfileImage);
        route("GET", "/([\\w-]+)/?", r -> eventPage(find("events", "eventKey", r.path.group(1))));
    }

    /** The paths (a pattern) whose answers a slow server holds back until it is set to null. */
    public static volatile String heldPaths;

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            Request request = null;
            Route match = null;
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                String[] key = entry.getKey().split(" ", 2);
                Matcher m = Pattern.compile(key[1]).matcher(path);
                if (key[0].equals(method) && m.matches()) {
                    request = new Request(method, m, parseQuery(exchange.getRequestURI().getRawQuery()),
                            new String(raw, StandardCharsets.UTF_8),
                            exchange.getRequestHeaders().getFirst(SESSION_HEADER),
                            exchange.getRequestHeaders().getFirst("Host"));
                    request.raw = raw;
                    request.headers = exchange.getRequestHeaders();
                    match = entry.getValue();
                    break;
                }
            }
            synchronized (StubServer.class) {
                reply = match == null ? error(404, "NOT_FOUND", "no such endpoint: " + method + " " + path) : match.answer(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "SERVER_ERROR", String.valueOf(e));
        }
        System.out.println("[stub] " + method + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] out = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        while (heldPaths != null && path.matches(heldPaths)) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    // ---------------------------------------------------------------- state helpers

    static JsonArray all(String collection) {
        JsonElement e = state.get(collection);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    static JsonObject find(String collection, String field, String value) {
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equalsIgnoreCase(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    static JsonArray where(String collection, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    static String newId() {
        return String.valueOf(nextId++);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            String k = (String) pairs[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v != null) {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement item : items) {
            a.add(item);
        }
        return a;
    }

    static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body));
    }

    /** Errors in the shape the app reads: {"errors": {"errorCode": [code], "message": ...}}. */
    static Reply error(int status, String code, String message) {
        JsonObject errors = obj("errorCode", array(new com.google.gson.JsonPrimitive(code)), "message", message);
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(obj("errors", errors)));
    }

    /**
     * A field's error as the app reads it: error()'s shape with errors.errKeys naming, under the
     * field, the key of the site's label that tells it (seed.json "siteLabels").
     */
    static Reply fieldError(int status, String code, String message, String field, String labelKey) {
        Reply plain = error(status, code, message);
        JsonObject body = JsonParser.parseString(plain.body).getAsJsonObject();
        body.getAsJsonObject("errors").add("errKeys", obj(field, labelKey));
        return new Reply(status, plain.type, GSON.toJson(body));
    }

    /** The site session named by the request header, or null when absent or unknown. */
    static JsonObject session(Request r) {
        return r.sessionId == null ? null : sessions.get(r.sessionId);
    }

    static Reply unauthorized() {
        return error(401, "ZE_101", "site session missing or expired");
    }

    /** Slices list by the optional 1-based "page" and "pageSize" query values. */
    static JsonObject page(Request r, String key, JsonArray list) {
        int size = r.q("pageSize") != null ? Integer.parseInt(r.q("pageSize")) : Math.max(list.size(), 1);
        int page = r.q("page") != null ? Integer.parseInt(r.q("page")) : 1;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            slice.add(list.get(i));
        }
        return obj(key, slice, "page", page, "pageSize", size, "total", list.size(),
                "hasMore", page * size < list.size());
    }

    static String status(String start, String end, String timezone) {
        ZoneId zone = ZoneId.of(timezone);
        Instant now = Instant.now();
        if (now.isBefore(LocalDateTime.parse(start).atZone(zone).toInstant())) {
            return "UPCOMING";
        }
        return now.isBefore(LocalDateTime.parse(end).atZone(zone).toInstant()) ? "LIVE" : "COMPLETED";
    }

    /** An event's status as the search result carries it (PortalEventMetaEntity.status): 0 live, 1 upcoming, 2 completed. */
    private static int searchStatusCode(String status) {
        return status.equals("LIVE") ? 0 : status.equals("UPCOMING") ? 1 : 2;
    }

    /** A session's status as the app reads it: 1 upcoming, 2 live, 3 ended. */
    private static int statusCode(String status) {
        return status.equals("UPCOMING") ? 1 : status.equals("LIVE") ? 2 : 3;
    }

    static String hostOf(Request r) {
        return r.host != null ? r.host : "127.0.0.1:" + server.getAddress().getPort();
    }

    // ---------------------------------------------------------------- endpoints

    /** The event list of the search: liveEventInfo entries, newest first in seed order. */
    private static Reply eventsSearch(Request r) {
        String text = r.q("searchString") == null ? "" : r.q("searchString").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : all("events")) {
            JsonObject ev = e.getAsJsonObject();
            JsonObject venue = find("venues", "event", ev.get("id").getAsString());
            String haystack = (ev.get("name").getAsString() + " " + ev.get("eventKey").getAsString() + " "
                    + (venue == null ? "" : venue.get("city").getAsString())).toLowerCase(Locale.ROOT);
            if (!haystack.contains(text)) {
                continue;
            }
            String formatted = venue == null ? "" : venue.get("formattedVenue").getAsString();
            String[] parts = formatted.split(",");
            found.add(obj("eventId", ev.get("id"), "portalId", ev.get("portal"), "name", ev.get("name"),
                    "eventKey", ev.get("eventKey"), "domainName", hostOf(r),
                    "eventUrl", "http://" + hostOf(r) + "/" + ev.get("eventKey").getAsString(),
                    "websiteUrl", "http://" + hostOf(r) + "/" + ev.get("eventKey").getAsString(),
                    "startDate", ev.get("startDate"), "endDate", ev.get("endDate"), "timezone", ev.get("timezone"),
                    "city", venue == null ? null : venue.get("city"), "state", venue == null ? null : venue.get("state"),
                    "formattedVenue", formatted, "zipcode", parts[parts.length - 1].trim(),
                    "status", searchStatusCode(status(ev.get("startDate").getAsString(), ev.get("endDate").getAsString(), ev.get("timezone").getAsString()))));
        }
        return json(page(r, "liveEventInfo", found));
    }

    /** public/site: everything about one event, in the arrays the app's deserializer expects. */
    private static Reply eventDetails(Request r) {
        JsonObject ev = find("events", "id", r.q("eventId"));
        if (ev == null || (r.q("portalId") != null && !ev.get("portal").getAsString().equals(r.q("portalId")))) {
            return error(404, "EVENT_NOT_FOUND", "no event " + r.q("eventId") + " in portal " + r.q("portalId"));
        }
        String id = ev.get("id").getAsString();
        String portalId = ev.get("portal").getAsString();
        JsonObject out = obj("dcCode", "com", "eventDetailsApiVersion", 1);
        out.add("events", array(ev.deepCopy()));
        // The portal's domain is the host its site is served on: the app matches a link's host and
        // the event's host against it.
        JsonObject portal = find("portals", "id", portalId).deepCopy();
        portal.addProperty("domain", hostOf(r).replaceFirst(":\\d+$", ""));
        out.add("portals", array(portal));
        out.add("eventMetas", array(obj("id", id, "event", id, "eventType", ev.get("eventType"), "defLanguage", ev.get("defLanguage"),
                "enableSessionFeedback", ev.get("enableSessionFeedback"))));
        String live = status(ev.get("startDate").getAsString(), ev.get("endDate").getAsString(), ev.get("timezone").getAsString());
        out.add("liveEvents", array(obj("liveEvent", array(obj("id", id, "event", id, "eventKey", ev.get("eventKey"),
                "portalId", portalId, "status", live)))));
        out.add("eventTranslations", array(obj("id", id + "01", "event", id, "language", ev.get("defLanguage"),
                "name", ev.get("name"), "description", ev.get("description"))));
        for (String c : new String[]{"sessions", "sessionVenues", "sessionSpeakers", "agendas", "tracks", "venues", "speakers"}) {
            out.add(c, where(c, "event", id));
        }
        // A session's times as the app reads them: "HHmm" on its agenda's day, and its length in minutes.
        for (JsonElement e : out.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            LocalDateTime from = LocalDateTime.parse(s.get("startTime").getAsString());
            LocalDateTime to = LocalDateTime.parse(s.get("endTime").getAsString());
            s.addProperty("duration", java.time.Duration.between(from, to).toMinutes());
            s.addProperty("startTime", String.format("%02d%02d", from.getHour(), from.getMinute()));
            s.addProperty("endTime", String.format("%02d%02d", to.getHour(), to.getMinute()));
        }
        JsonArray profiles = new JsonArray();
        for (JsonElement s : out.getAsJsonArray("speakers")) {
            profiles.add(find("userProfiles", "id", s.getAsJsonObject().get("userProfile").getAsString()).deepCopy());
        }
        out.add("userProfiles", profiles);
        // Names live in the translation records, in the event's default language.
        JsonElement lang = ev.get("defLanguage");
        JsonArray sessionTranslations = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            sessionTranslations.add(obj("id", s.get("id").getAsString() + "01", "session", s.get("id"), "title", s.get("name"), "language", lang));
        }
        out.add("sessionTranslations", sessionTranslations);
        JsonArray trackTranslations = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("tracks")) {
            JsonObject t = e.getAsJsonObject();
            trackTranslations.add(obj("id", t.get("id").getAsString() + "01", "track", t.get("id"), "title", t.get("name"), "language", lang));
        }
        out.add("trackTranslations", trackTranslations);
        JsonArray sessionVenueTranslations = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("sessionVenues")) {
            JsonObject v = e.getAsJsonObject();
            sessionVenueTranslations.add(obj("id", v.get("id").getAsString() + "01", "venue", v.get("id"), "name", v.get("name"), "language", lang));
        }
        out.add("sessionVenueTranslations", sessionVenueTranslations);
        JsonArray venueTranslations = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("venues")) {
            JsonObject v = e.getAsJsonObject();
            venueTranslations.add(obj("id", v.get("id").getAsString() + "01", "venue", v.get("id"), "name", v.get("name"),
                    "townOrCity", v.get("city"), "state", v.get("state"), "language", lang));
        }
        out.add("venueTranslations", venueTranslations);
        JsonArray languages = where("languages", "portal", portalId);
        out.add("portalLanguages", languages);
        JsonArray eventLanguages = new JsonArray();
        for (JsonElement e : languages) {
            JsonObject l = e.getAsJsonObject();
            eventLanguages.add(obj("id", id + l.get("id").getAsString(), "event", id, "language", l.get("language"),
                    "name", l.get("name"), "isDefault", l.get("isDefault")));
        }
        out.add("eventLanguages", eventLanguages);
        return json(out);
    }

    /**
     * The resources of the album named by albumId, each as {"albumResource": {...}}: its id, album,
     * file name as its name, creator and the full image's size.
     */
    private static Reply albumResources(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement a : (JsonArray) state.get("albums")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(r.q("albumId"))) {
                for (JsonElement e : a.getAsJsonObject().getAsJsonArray("resources")) {
                    JsonObject res = e.getAsJsonObject();
                    list.add(obj("albumResource", obj("id", res.get("id"), "album", res.get("album"), "name", res.get("fileName"),
                            "createdBy", res.has("createdBy") ? res.get("createdBy") : "", "width", 800, "height", 600, "isUploaded", true)));
                }
            }
        }
        return json(obj("albumResources", list));
    }

    /** Deletes an album resource: only its creator, signed in, may. */
    private static Reply deleteAlbumResource(Request r) {
        JsonObject session = session(r);
        if (session == null) {
            return unauthorized();
        }
        for (JsonElement a : (JsonArray) state.get("albums")) {
            JsonArray resources = a.getAsJsonObject().getAsJsonArray("resources");
            for (int i = 0; i < resources.size(); i++) {
                JsonObject res = resources.get(i).getAsJsonObject();
                if (res.get("id").getAsString().equals(r.path.group(2))) {
                    if (!res.has("createdBy") || !session.has("userProfile") || !res.get("createdBy").getAsString().equals(session.get("userProfile").getAsString())) {
                        return error(403, "NOT_CREATOR", "only the creator may delete " + r.path.group(2));
                    }
                    resources.remove(i);
                    return json(new JsonObject());
                }
            }
        }
        return error(404, "RESOURCE_NOT_FOUND", "no album resource " + r.path.group(2));
    }

    /**
     * One album resource (an image) of the seeded albums, as a PNG drawn from its record: its file
     * name on a colour taken from its id; type=thumbnail gives the small size.
     */
    private static Reply albumResource(Request r) {
        JsonObject res = null;
        for (JsonElement a : (JsonArray) state.get("albums")) {
            for (JsonElement e : a.getAsJsonObject().getAsJsonArray("resources")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.path.group(2))) {
                    res = e.getAsJsonObject();
                }
            }
        }
        if (res == null) {
            return new Reply(404, "application/json", "{\"error\":\"no such album resource\"}");
        }
        boolean thumb = "thumbnail".equals(r.q("type"));
        int w = thumb ? 160 : 800, h = thumb ? 120 : 600;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(res.get("id").getAsString().hashCode() & 0x7f7f7f));
        g.fillRect(0, 0, w, h);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(g.getFont().deriveFont(thumb ? 14f : 48f));
        g.drawString(res.get("fileName").getAsString(), w / 10, h / 2);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Reply reply = new Reply(200, "image/png", "");
        reply.bytes = out.toByteArray();
        return reply;
    }

    /** An expo resource's file (a booth material): a one-page PDF naming the file, of an event of the portal. */
    private static Reply expoResource(Request r) {
        JsonObject res = find("expoResources", "id", r.path.group(2));
        JsonObject ev = res == null ? null : find("events", "id", res.get("event").getAsString());
        if (ev == null || !ev.get("portal").getAsString().equals(r.path.group(1))) {
            return new Reply(404, "application/json", "{\"error\":\"no such expo resource\"}");
        }
        return new Reply(200, res.get("contentType").getAsString(), onePagePdf(res.get("fileName").getAsString()));
    }

    /** A one-page PDF that shows line. */
    private static String onePagePdf(String line) {
        String text = "BT /F1 12 Tf 20 50 Td (" + line + ") Tj ET";
        return "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R"
                + "/Resources<</Font<</F1<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
    }

    /** A legal document of the seed (the privacy policy, the terms) as a one-page PDF showing its title. */
    private static Reply legalDocument(Request r) {
        JsonObject doc = find("legalDocuments", "name", r.path.group(1));
        if (doc == null) {
            return new Reply(404, "application/json", "{\"error\":\"no such document\"}");
        }
        return new Reply(200, "application/pdf", onePagePdf(doc.get("title").getAsString()));
    }

    /** The signed-in attendee's own ticket as a one-page PDF showing its id and holder. */
    private static Reply ticketPdf(Request r) {
        JsonObject s = session(r);
        if (s == null || !s.has("email")) {
            return unauthorized();
        }
        for (JsonElement a : where("attendees", "ticketId", r.path.group(2))) {
            JsonObject attendee = a.getAsJsonObject();
            JsonObject ev = find("events", "id", attendee.get("event").getAsString());
            if (ev != null && ev.get("portal").getAsString().equals(r.path.group(1))
                    && attendee.get("email").getAsString().equalsIgnoreCase(s.get("email").getAsString())) {
                return new Reply(200, "application/pdf", onePagePdf("Ticket " + r.path.group(2) + " " + attendee.get("email").getAsString()));
            }
        }
        return error(404, "TICKET_NOT_FOUND", "no ticket " + r.path.group(2) + " of the signed-in user");
    }

    /** The static event web site: its home page, for the event's URL. */
    private static Reply eventPage(JsonObject ev) {
        if (ev == null) {
            return new Reply(404, "text/html; charset=utf-8", "<html><body><h1>No such event</h1></body></html>");
        }
        String id = ev.get("id").getAsString();
        JsonObject venue = find("venues", "event", id);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(ev.get("name").getAsString()).append("</title></head><body><h1>")
                .append(ev.get("name").getAsString()).append("</h1><p>")
                .append(ev.get("startDate").getAsString().replace('T', ' ')).append(" to ")
                .append(ev.get("endDate").getAsString().replace('T', ' ')).append(" (")
                .append(ev.get("timezone").getAsString()).append(")</p>");
        if (venue != null) {
            html.append("<p>").append(venue.get("formattedVenue").getAsString()).append("</p>");
        }
        html.append("<p>").append(ev.get("description").getAsString()).append("</p><h2>Sessions</h2><ul>");
        for (JsonElement s : where("sessions", "event", id)) {
            JsonObject session = s.getAsJsonObject();
            html.append("<li>").append(session.get("startTime").getAsString().replace('T', ' ')).append(" ")
                    .append(session.get("name").getAsString()).append("</li>");
        }
        // The site hands its data to the app's page bridge, as the event's web site does.
        html.append("</ul><script>if (window.AndroidCommunicator) AndroidCommunicator.sendDataToAndroid(JSON.stringify(")
                .append(obj("action", "siteCacheData", "data", siteCacheData(id))).append("));")
                .append("if (window.AndroidCommunicator) AndroidCommunicator.sendDataToAndroid(JSON.stringify(")
                .append(siteTemplate(id)).append("));</script></body></html>");
        return new Reply(200, "text/html; charset=utf-8", html.toString());
    }

    /**
     * The event data the event's web site hands the app (its "siteCacheData" message): the event,
     * its meta (its type, which sets whose names the rooms' member tiles show), its translation, the
     * data centre and the conference engine its rooms use (zConfVersion).
     */
    public static synchronized JsonObject siteCacheData(String eventId) {
        JsonObject ev = find("events", "id", eventId);
        return obj("dcCode", "us", "zConfVersion", ev.get("zConfVersion"), "events", array(ev.deepCopy()),
                "eventMetas", array(obj("id", eventId, "event", eventId, "eventType", ev.get("eventType"),
                        "enableSessionFeedback", ev.get("enableSessionFeedback"))), "eventLanguages", new JsonArray(),
                "eventTranslations", array(obj("id", eventId + "01", "event", eventId, "name", ev.get("name"),
                        "language", ev.get("defLanguage"))));
    }

    /**
     * The site's template the event's web site hands the app (its "siteTemplate" message): the
     * portal's languages and the site's labels (seed.json "siteLabels") in the event's language.
     */
    public static synchronized JsonObject siteTemplate(String eventId) {
        JsonObject ev = find("events", "id", eventId);
        JsonArray languages = new JsonArray();
        for (JsonElement e : where("languages", "portal", ev.get("portal").getAsString())) {
            JsonObject l = e.getAsJsonObject();
            languages.add(obj("id", l.get("id"), "code", l.get("langCode"), "isDefault", l.get("isDefault")));
        }
        JsonArray messages = new JsonArray();
        for (Map.Entry<String, JsonElement> label : state.getAsJsonObject("siteLabels").entrySet()) {
            messages.add(obj("key", label.getKey(), "value", obj("localeValues",
                    array(obj("languageId", ev.get("defLanguage"), "value", label.getValue())))));
        }
        return obj("siteTemplate", obj("languages", languages, "messages", messages));
    }

    /** public/self: the signed-in user and their attendee records. */
    private static Reply self(Request r) {
        JsonObject s = session(r);
        if (s == null) {
            return unauthorized();
        }
        JsonArray users = new JsonArray();
        JsonArray attendees = new JsonArray();
        if (!s.get("visitor").getAsBoolean()) {
            JsonObject profile = find("userProfiles", "id", s.get("userProfile").getAsString());
            String email = s.get("email").getAsString();
            boolean speaker = false;
            for (JsonElement sp : where("speakers", "userProfile", profile.get("id").getAsString())) {
                speaker |= sp.getAsJsonObject().get("event").getAsString().equals(r.q("eventId"));
            }
            boolean boothMember = where("boothMembers", "userProfile", profile.get("id").getAsString()).size() > 0;
            users.add(obj("id", "u" + profile.get("id").getAsString(), "name", profile.get("name"),
                    "lastName", profile.get("lastName"), "company", profile.get("company"),
                    "designation", profile.get("designation"), "email", email, "language", "3001",
                    "userProfile", profile.get("id"), "isSpeaker", speaker, "isBoothMember", boothMember,
                    "isEventMember", false, "isPortalOwner", false, "isSponsor", false));
            // A booth member of the event also gets the booth's exhibitor id (the leads screen reads it).
            JsonObject booth = r.q("eventId") == null ? null : exhibitorOfUser(s, r.q("eventId"));
            if (booth != null) {
                users.get(0).getAsJsonObject().add("exhibitorId", booth.get("id"));
                users.get(0).getAsJsonObject().addProperty("isLicensedExhibitor", flag(booth, "hasExhibitorLicense"));
            }
            for (JsonElement a : where("attendees", "email", email)) {
                if (r.q("eventId") == null || a.getAsJsonObject().get("event").getAsString().equals(r.q("eventId"))) {
                    attendees.add(a);
                }
            }
        }
        return json(obj("users", users, "attendees", attendees));
    }

    /** userSessions: the sessions of the event the signed-in user put on their own schedule. */
    private static Reply userSessions(Request r) {
        JsonObject s = session(r);
        if (s == null) {
            return unauthorized();
        }
        JsonArray own = new JsonArray();
        for (JsonElement a : where("attendeeSessions", "event", r.q("eventId"))) {
            if (s.has("userProfile") && a.getAsJsonObject().get("userProfile").getAsString().equals(s.get("userProfile").getAsString())) {
                own.add(a);
            }
        }
        return json(obj("userSessions", own));
    }

    private static String emailFor(Request r, String eventId) {
        if (r.q("email") != null && !r.q("email").isEmpty()) {
            return r.q("email").trim().toLowerCase(Locale.ROOT);
        }
        if (r.q("ticketId") != null) {
            for (JsonElement a : where("attendees", "ticketId", r.q("ticketId"))) {
                if (a.getAsJsonObject().get("event").getAsString().equals(eventId)) {
                    return a.getAsJsonObject().get("email").getAsString();
                }
            }
        }
        return null;
    }

    private static Reply newSession(String portalId, String eventId, String email, boolean visitor) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        JsonObject s = obj("portal", portalId, "event", eventId, "visitor", visitor);
        if (!visitor) {
            JsonObject profile = find("userProfiles", "email", email);
            if (profile == null) {
                // A new address becomes a new user profile.
                profile = obj("id", newId(), "portal", portalId, "name", email.substring(0, email.indexOf('@')),
                        "lastName", "", "email", email, "designation", "", "company", "");
                all("userProfiles").add(profile);
            }
            s.addProperty("email", email);
            s.addProperty("userProfile", profile.get("id").getAsString());
        }
        sessions.put(sid, s);
        return json(obj("sessionId", sid, "isVisitor", visitor, "email", email))
                .header(SESSION_HEADER, sid)
                .header("Set-Cookie", SESSION_HEADER + "=" + sid + "; Path=/");
    }

    /**
     * siteUserSession: a visitor gets a session at once; an email (or a ticket id that names one)
     * gets a one-time code, "mailed" on the console. isResend issues a new code.
     */
    private static Reply createSiteUserSession(Request r) {
        String portalId = r.path.group(1);
        String eventId = r.path.group(2);
        JsonObject ev = find("events", "id", eventId);
        if (ev == null || !ev.get("portal").getAsString().equals(portalId)) {
            return error(404, "EVENT_NOT_FOUND", "no event " + eventId + " in portal " + portalId);
        }
        if (r.flag("continueAsVisitor")) {
            return newSession(portalId, eventId, null, true);
        }
        String email = emailFor(r, eventId);
        if (email == null || !email.contains("@")) {
            return error(400, "INVALID_EMAIL", "an email address or a known ticket id is needed");
        }
        String key = portalId + "|" + eventId + "|" + email;
        if (!otps.containsKey(key) || r.flag("isResend") || expired(key)) {
            otps.put(key, String.format("%06d", random.nextInt(1_000_000)));
            otpExpiry.put(key, System.currentTimeMillis() + OTP_LIFETIME_MS);
        }
        System.out.println("[mail stand-in] To: " + email + " | Your code for " + ev.get("name").getAsString()
                + ": " + otps.get(key));
        boolean registered = where("attendees", "email", email).size() > 0;
        return json(obj("otpSent", true, "email", email, "isRegistered", registered,
                "otpExpiryTime", String.valueOf(otpExpiry.get(key))));
    }

    /** Whether the code mailed under key has outlived OTP_LIFETIME_MS. */
    private static boolean expired(String key) {
        Long until = otpExpiry.get(key);
        return until != null && until < System.currentTimeMillis();
    }

    private static Reply validateOtp(Request r) {
        String portalId = r.path.group(1);
        String eventId = r.path.group(2);
        String email = emailFor(r, eventId);
        String key = portalId + "|" + eventId + "|" + email;
        String expected = otps.get(key);
        if (email == null || expected == null || !expected.equals(r.q("otp")) || expired(key)) {
            return fieldError(400, "INVALID_OTP", "the code is wrong or was not issued", "otp", "message.err.otp.invalid");
        }
        // A ticket whose holder must give an address first: the code stays valid for the move of
        // the ticket (ticketSelfReassign), and the answer names the ticket instead of a session.
        if (r.q("ticketId") != null && (r.q("email") == null || r.q("email").isEmpty())) {
            for (JsonElement a : where("attendees", "ticketId", r.q("ticketId"))) {
                JsonObject attendee = a.getAsJsonObject();
                if (attendee.get("event").getAsString().equals(eventId) && attendee.has("needsEmailUpdate")
                        && attendee.get("needsEmailUpdate").getAsBoolean()) {
                    return json(obj("attendee", obj("ticketId", attendee.get("ticketId"), "emailId", attendee.get("email"))));
                }
            }
        }
        otps.remove(key);
        return newSession(portalId, eventId, email, false);
    }

    /**
     * ticketSelfReassign: with the code mailed for a ticket, the ticket moves to emailId (its
     * attendee's address changes) and that address gets a session.
     */
    private static Reply selfReassign(Request r) {
        String portalId = r.path.group(1);
        String eventId = r.path.group(2);
        String newEmail = r.q("emailId") == null ? null : r.q("emailId").trim().toLowerCase(Locale.ROOT);
        JsonObject attendee = null;
        // The stored record itself (where() answers copies): the ticket's new holder is kept.
        for (JsonElement a : all("attendees")) {
            JsonObject o = a.getAsJsonObject();
            if (o.get("ticketId").getAsString().equals(r.q("ticketId")) && o.get("event").getAsString().equals(eventId)) {
                attendee = o;
            }
        }
        if (attendee == null) {
            return error(404, "TICKET_NOT_FOUND", "no ticket " + r.q("ticketId"));
        }
        String key = portalId + "|" + eventId + "|" + attendee.get("email").getAsString();
        String expected = otps.get(key);
        if (expected == null || !expected.equals(r.q("otp")) || expired(key)) {
            return fieldError(400, "INVALID_OTP", "the code is wrong or was not issued", "otp", "message.err.otp.invalid");
        }
        if (newEmail == null || !newEmail.contains("@")) {
            return error(400, "INVALID_EMAIL", "an email address is needed");
        }
        otps.remove(key);
        attendee.addProperty("email", newEmail);
        attendee.addProperty("needsEmailUpdate", false);
        return newSession(portalId, eventId, newEmail, false);
    }

    /**
     * The signed-in user's profile edit (minimalProfileData: name, lastName, designation, company):
     * the given fields replace those of the session's profile; public/self answers with them.
     */
    private static Reply updateEventProfiles(Request r) {
        JsonObject s = session(r);
        if (s == null) {
            return unauthorized();
        }
        if (find("events", "id", r.path.group(2)) == null) {
            return error(404, "EVENT_NOT_FOUND", "no event " + r.path.group(2));
        }
        if (s.get("visitor").getAsBoolean()) {
            return error(403, "NO_PROFILE", "a visitor has no profile");
        }
        JsonObject posted = bodyOf(r).getAsJsonObject("minimalProfileData");
        if (posted == null) {
            return error(400, "INVALID_INPUT", "minimalProfileData is needed");
        }
        if (!posted.has("name") || posted.get("name").getAsString().trim().isEmpty()) {
            return error(400, "INVALID_INPUT", "a first name is needed");
        }
        JsonObject profile = find("userProfiles", "id", s.get("userProfile").getAsString());
        for (String field : new String[]{"name", "lastName", "designation", "company"}) {
            if (posted.has(field)) {
                profile.addProperty(field, posted.get(field).getAsString().trim());
            }
        }
        return new Reply(204, "application/json", "");
    }

    /**
     * The signed-in user's own profile (userProfile: its fields name, lastName, telephone,
     * alternateTelephone, designation, company, address, description, skills and its social links
     * facebook, twitter, linkedin, medium, telegram): each given value replaces the profile's, ""
     * removes it; answers with the profile.
     */
    private static Reply updateUserProfile(Request r) {
        JsonObject s = session(r);
        if (s == null) {
            return unauthorized();
        }
        if (s.get("visitor").getAsBoolean() || !r.path.group(2).equals(s.get("userProfile").getAsString())) {
            return error(403, "NOT_YOUR_PROFILE", "only the signed-in user's own profile can be changed");
        }
        JsonObject posted = bodyOf(r).getAsJsonObject("userProfile");
        if (posted == null) {
            return error(400, "INVALID_INPUT", "userProfile is needed");
        }
        JsonObject profile = find("userProfiles", "id", r.path.group(2));
        for (String field : new String[]{"name", "lastName", "telephone", "alternateTelephone", "designation", "company",
                "address", "description", "skills", "facebook", "twitter", "linkedin", "medium", "telegram"}) {
            if (posted.has(field) && !posted.get(field).isJsonNull()) {
                String link = posted.get(field).getAsString().trim();
                if (link.isEmpty()) {
                    profile.remove(field);
                } else {
                    profile.addProperty(field, link);
                }
            }
        }
        return json(profile);
    }

    /** The user profile with that id (a copy), for tests. */
    public static synchronized JsonObject userProfile(String id) {
        JsonObject profile = find("userProfiles", "id", id);
        return profile == null ? null : profile.deepCopy();
    }

    /** An uploaded profile photo: its bytes and type, and the crop size the app sent with it. */
    static final class Photo {
        final byte[] bytes;
        final String type;
        final int width;
        final int height;

        Photo(byte[] bytes, String type, int width, int height) {
            this.bytes = bytes;
            this.type = type;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The signed-in user's own profile photo (POST the first, PUT a new one): the file part of the
     * multipart body is kept, with the width and height headers; the profile then has an uploaded
     * photo (hasBsAvatar) modified now, and GET on the same path serves it.
     */
    private static Reply putProfileImage(Request r) {
        JsonObject s = session(r);
        if (s == null) {
            return unauthorized();
        }
        String profileId = r.path.group(2);
        if (s.get("visitor").getAsBoolean() || !profileId.equals(s.get("userProfile").getAsString())) {
            return error(403, "NOT_OWN_PROFILE", "only the user's own profile photo can be set");
        }
        String contentType = r.headers.getFirst("Content-Type");
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return error(400, "INVALID_INPUT", "a multipart body is needed");
        }
        // The body read byte for byte as ISO-8859-1, so indexes in the text are indexes in the bytes.
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + contentType.substring(b + 9).replace("\"", "");
        for (int at = body.indexOf(delimiter); at >= 0; ) {
            int next = body.indexOf("\r\n" + delimiter, at + delimiter.length());
            int head = body.indexOf("\r\n\r\n", at);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = body.substring(at, head).toLowerCase(Locale.ROOT);
            if (headers.contains("filename=")) {
                Matcher type = Pattern.compile("content-type: *([^\r\n;]+)").matcher(headers);
                byte[] bytes = java.util.Arrays.copyOfRange(r.raw, head + 4, next);
                if (bytes.length == 0) {
                    return error(400, "INVALID_INPUT", "the photo is empty");
                }
                photos.put(profileId, new Photo(bytes, type.find() ? type.group(1).trim() : "image/jpeg",
                        headerInt(r, "width"), headerInt(r, "height")));
                JsonObject profile = find("userProfiles", "id", profileId);
                profile.addProperty("hasBsAvatar", true);
                profile.addProperty("imgModifiedTime", System.currentTimeMillis());
                return new Reply(204, "application/json", "");
            }
            at = next + 2;
        }
        return error(400, "INVALID_INPUT", "no file part in the body");
    }

    private static int headerInt(Request r, String name) {
        String value = r.headers.getFirst(name);
        return value == null ? 0 : Integer.parseInt(value.trim());
    }

    /** The uploaded profile photo of a profile, as it was sent. */
    private static Reply profileImage(Request r) {
        Photo photo = photos.get(r.path.group(2));
        if (photo == null) {
            return error(404, "NO_IMAGE", "no photo for profile " + r.path.group(2));
        }
        Reply reply = new Reply(200, photo.type, "");
        reply.bytes = photo.bytes;
        return reply.header("width", String.valueOf(photo.width)).header("height", String.valueOf(photo.height));
    }

    private static Reply deleteProfileImage(Request r) {
        JsonObject s = session(r);
        if (s == null) {
            return unauthorized();
        }
        if (!r.path.group(2).equals(s.get("userProfile").getAsString()) || photos.remove(r.path.group(2)) == null) {
            return error(404, "NO_IMAGE", "no photo of the user's own for profile " + r.path.group(2));
        }
        find("userProfiles", "id", r.path.group(2)).addProperty("hasBsAvatar", false);
        return new Reply(204, "application/json", "");
    }

    private static Reply deleteSiteUserSession(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        sessions.remove(r.sessionId);
        return new Reply(204, "application/json", "");
    }

    private static Reply anonymousUser(Request r) {
        String eventId = r.path.group(1);
        if (find("events", "id", eventId) == null) {
            return error(404, "EVENT_NOT_FOUND", "no event " + eventId);
        }
        // A signed-in user keeps one anonymous user (the live-events user) for the site session;
        // a visitor gets a new one. domain and subdomain name the live-events server.
        JsonObject session = session(r);
        String id = session != null && session.has("anonUserId") ? session.get("anonUserId").getAsString() : "anon" + newId();
        if (session != null) {
            session.addProperty("anonUserId", id);
        }
        return json(obj("id", id, "domain", "wms", "subdomain", "localhost", "accessToken", "wt" + newId(),
                "event", eventId, "portal", r.q("portalId")));
    }

    /**
     * joinChat: {"joinChat": {"channel": wmsChatId, "event", "sid"}} adds the live-events session
     * sid (a connected socket's) to the chat channel, whose messages it then receives.
     */
    private static Reply joinChat(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject join = JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject().getAsJsonObject("joinChat");
        if (join == null || !join.has("channel") || !join.has("event") || !join.has("sid")) {
            return error(400, "INVALID_INPUT", "joinChat with channel, event and sid is needed");
        }
        if (find("events", "id", join.get("event").getAsString()) == null) {
            return error(404, "EVENT_NOT_FOUND", "no event " + join.get("event").getAsString());
        }
        String channel = join.get("channel").getAsString();
        if (find("chatChannels", "wmsChatId", channel) == null) {
            return error(404, "CHANNEL_NOT_FOUND", "no channel " + channel);
        }
        if (!LiveEvents.join(channel, join.get("sid").getAsString())) {
            return error(400, "INVALID_SID", "no live-events session " + join.get("sid").getAsString());
        }
        return new Reply(204, "application/json", "");
    }

    /** siteUserSwitchSession: the same user, a new session for the new portal. */
    private static Reply switchSession(Request r) {
        JsonObject s = session(r);
        if (s == null) {
            return unauthorized();
        }
        String newPortal = r.path.group(1);
        if (find("portals", "id", newPortal) == null) {
            return error(404, "PORTAL_NOT_FOUND", "no portal " + newPortal);
        }
        boolean visitor = s.get("visitor").getAsBoolean();
        return newSession(newPortal, null, visitor ? null : s.get("email").getAsString(), visitor);
    }

    private static Reply tickets(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject t = find("tickets", "event", r.path.group(1));
        if (t == null) {
            return error(404, "TICKETS_NOT_FOUND", "no tickets for event " + r.path.group(1));
        }
        // The app reads one settings object and one container per event, under eventId.
        JsonObject out = t.deepCopy();
        out.addProperty("eventId", t.get("event").getAsString());
        if (t.has("ticketSettings") && t.get("ticketSettings").isJsonArray() && t.getAsJsonArray("ticketSettings").size() > 0) {
            out.add("ticketSettings", t.getAsJsonArray("ticketSettings").get(0).deepCopy());
        }
        if (t.has("ticketContainers") && t.getAsJsonArray("ticketContainers").size() > 0) {
            out.add("ticketContainer", t.getAsJsonArray("ticketContainers").get(0).deepCopy());
        }
        return json(out);
    }

    /** The custom forms of a ticket container of the portal's events (protocol buffer CustomFormFormats). */
    private static Reply ticketCustomForms(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        for (JsonElement e : all("tickets")) {
            JsonObject event = find("events", "id", e.getAsJsonObject().get("event").getAsString());
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("ticketContainers")) {
                JsonObject container = c.getAsJsonObject();
                if (container.get("id").getAsString().equals(r.path.group(2))
                        && event.get("portal").getAsString().equals(r.path.group(1))) {
                    Reply reply = new Reply(200, "application/x-protobuf", "");
                    reply.bytes = FormProto.customFormFormats(container.has("customFormFormats")
                            ? container.getAsJsonArray("customFormFormats") : new JsonArray());
                    return reply;
                }
            }
        }
        return error(404, "TICKET_CONTAINER_NOT_FOUND", "no ticket container " + r.path.group(2));
    }

    /** One announcement in the shape of the app's Announcement row; needs a site session. */
    private static Reply announcement(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject a = find("announcements", "id", r.path.group(2));
        if (a == null || !a.get("portal").getAsString().equals(r.path.group(1))) {
            return error(404, "ANNOUNCEMENT_NOT_FOUND", "no announcement " + r.path.group(2));
        }
        return json(obj("id", a.get("id"), "event", a.get("event"), "feedEntity", "announcement",
                "title", a.get("title"), "message", a.get("content"),
                "createdTime", a.get("createdTime").getAsString(), "read", false));
    }

    /**
     * notifications/register: the body's deviceInfo (deviceName, deviceToken, installationId,
     * osInfo) is kept for the portal and event, one entry per installation; needs a site session.
     */
    private static Reply registerDevice(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        String portalId = r.path.group(1);
        if (find("portals", "id", portalId) == null) {
            return error(404, "PORTAL_NOT_FOUND", "no portal " + portalId);
        }
        JsonObject posted = JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
        JsonObject info = posted.has("deviceInfo") ? posted.getAsJsonObject("deviceInfo") : null;
        if (info == null || !info.has("deviceToken") || !info.has("installationId")) {
            return error(400, "INVALID_INPUT", "deviceInfo with deviceToken and installationId is needed");
        }
        JsonArray devices = pushDevicesArray();
        for (int i = devices.size() - 1; i >= 0; i--) {
            JsonObject d = devices.get(i).getAsJsonObject();
            if (d.get("portal").getAsString().equals(portalId)
                    && d.get("installationId").getAsString().equals(info.get("installationId").getAsString())) {
                devices.remove(i);
            }
        }
        JsonObject device = info.deepCopy();
        device.addProperty("portal", portalId);
        device.addProperty("event", r.q("eventId"));
        device.addProperty("isCustomApp", r.flag("isCustomApp"));
        device.addProperty("user", user.has("userProfile") ? user.get("userProfile").getAsString() : null);
        devices.add(device);
        return json(obj("registered", true));
    }

    /**
     * notifications/updateDeviceToken: the new token replaces the token of the portal's devices
     * registered by the same user (all of the portal's devices for a visitor); with none, the token
     * is kept as a device of its own. Needs a site session.
     */
    private static Reply updateDeviceToken(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        String portalId = r.path.group(1);
        String token = r.q("deviceToken");
        if (token == null || token.isEmpty()) {
            return error(400, "INVALID_INPUT", "deviceToken is needed");
        }
        String userId = user.has("userProfile") ? user.get("userProfile").getAsString() : null;
        int updated = 0;
        for (JsonElement e : pushDevicesArray()) {
            JsonObject d = e.getAsJsonObject();
            boolean sameUser = userId == null || (d.has("user") && !d.get("user").isJsonNull() && d.get("user").getAsString().equals(userId));
            if (d.get("portal").getAsString().equals(portalId) && sameUser) {
                d.addProperty("deviceToken", token);
                updated++;
            }
        }
        if (updated == 0) {
            pushDevicesArray().add(obj("portal", portalId, "deviceToken", token, "user", userId));
        }
        return json(obj("updated", true));
    }

    private static JsonArray pushDevicesArray() {
        if (!state.has("pushDevices")) {
            state.add("pushDevices", new JsonArray());
        }
        return state.getAsJsonArray("pushDevices");
    }

    /** The devices registered for pushes with the portal (copies), for tests. */
    public static synchronized JsonArray pushDevices(String portalId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pushDevicesArray()) {
            if (e.getAsJsonObject().get("portal").getAsString().equals(portalId)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** Opens a site session as validateOtp would (a visitor when email is null); for tests. */
    public static synchronized String openSession(String portalId, String eventId, String email) {
        return newSession(portalId, eventId, email, email == null).headers.get(SESSION_HEADER);
    }

    /** Each session's status now, from its times in the event's time zone. */
    private static Reply sessionsStatus(Request r) {
        JsonObject ev = find("events", "id", r.q("eventId"));
        if (ev == null) {
            return error(404, "EVENT_NOT_FOUND", "no event " + r.q("eventId"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : where("sessions", "event", r.q("eventId"))) {
            JsonObject s = e.getAsJsonObject();
            list.add(obj("id", s.get("id"), "event", s.get("event"), "moduleId", s.get("moduleId"),
                    "status", s.has("ended") ? 3 : statusCode(status(s.get("startTime").getAsString(), s.get("endTime").getAsString(), ev.get("timezone").getAsString()))));
        }
        return json(obj("sessions", list, "eventSessionEngagements", new JsonArray()));
    }

    /** The event's expo: exhibitors, their booth material and resources, and speaker profiles. */
    private static Reply eventLiveData(Request r) {
        String eventId = r.q("eventId");
        JsonArray exhibitors = where("exhibitors", "event", eventId);
        JsonArray materials = new JsonArray();
        for (JsonElement x : exhibitors) {
            materials.addAll(where("boothMaterials", "exhibitor", x.getAsJsonObject().get("id").getAsString()));
        }
        JsonArray profiles = new JsonArray();
        for (JsonElement s : where("speakers", "event", eventId)) {
            profiles.add(find("userProfiles", "id", s.getAsJsonObject().get("userProfile").getAsString()).deepCopy());
        }
        return json(obj("publicExhibitors", exhibitors, "boothMaterials", materials,
                "expoResources", where("expoResources", "event", eventId), "speakerProfiles", profiles));
    }

    static JsonObject sessionByModule(String moduleId) {
        return find("sessions", "moduleId", moduleId);
    }

    private static Reply questions(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject s = sessionByModule(r.path.group(2));
        if (s == null) {
            return error(404, "ROOM_NOT_FOUND", "no session room " + r.path.group(2));
        }
        JsonObject out = page(r, "onAirRoomQuestions", where("questions", "session", s.get("id").getAsString()));
        JsonObject extras = RoomsStub.questionExtras(s.get("id").getAsString());
        out.add("onAirRoomQnReplies", extras.get("onAirRoomQnReplies"));
        out.add("onAirRoomQnReactions", extras.get("onAirRoomQnReactions"));
        return json(out);
    }

    /** A session room's recording, as its host starts (state 1) or stops (0) it for the room's run. */
    public static synchronized void setRecording(String moduleId, int state) {
        sessionByModule(moduleId).add("recording", obj("id", "rec" + moduleId, "roomRun", "run" + moduleId, "state", state));
    }

    /** The room's recording, if its host ever started one: {"onAirRoomRecording": {id, roomRun, state}}. */
    private static Reply activeRecording(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject s = sessionByModule(r.path.group(2));
        if (s == null) {
            return error(404, "ROOM_NOT_FOUND", "no session room " + r.path.group(2));
        }
        return json(s.has("recording") ? obj("onAirRoomRecording", s.get("recording")) : new JsonObject());
    }

    /** A session room's built-in background (ConfRoomSettings.Backgrounds: 1 app default .. 7 north sea), as its organiser sets it. */
    public static synchronized void setRoomBackground(String sessionId, int builtInBackground) {
        find("sessions", "id", sessionId).addProperty("builtInBackground", builtInBackground);
    }

    /** A booth's built-in background (ConfRoomSettings.Backgrounds, as for a session room), as its organiser sets it. */
    public static synchronized void setBoothBackground(String exhibitorId, int builtInBackground) {
        find("exhibitors", "id", exhibitorId).addProperty("builtInBackground", builtInBackground);
    }

    /** A network table's built-in background (ConfRoomSettings.Backgrounds, as for a session room), as its organiser sets it. */
    public static synchronized void setTableBackground(String tableId, int builtInBackground) {
        find("networkTables", "id", tableId).addProperty("builtInBackground", builtInBackground);
    }

    /**
     * The room settings of the event's sessions that have any, each as its base64 ConfRoomSettings
     * message: field 4 (builtInBackground), a varint.
     */
    private static Reply sessionConfSettings(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        return json(obj("sessions", confRoomSettings("sessions", r.q("eventId"))));
    }

    /** exhibitorConfSetting: the room settings of the event's booths that have any, as for sessions. */
    private static Reply exhibitorConfSettings(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        return json(obj("exhibitors", confRoomSettings("exhibitors", r.q("eventId"))));
    }

    /** networkTableConfSetting: the room settings of the event's network tables that have any, as for sessions. */
    private static Reply networkTableConfSettings(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        return json(obj("networkTables", confRoomSettings("networkTables", r.q("eventId"))));
    }

    private static JsonArray confRoomSettings(String collection, String eventId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : where(collection, "event", eventId)) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("builtInBackground")) {
                byte[] proto = {4 << 3, s.get("builtInBackground").getAsByte()};
                list.add(obj("id", s.get("id"), "confRoomSettingsProto", java.util.Base64.getEncoder().encodeToString(proto)));
            }
        }
        return list;
    }

    /**
     * eventConference/{event}/teamMembersRole: the organisers' profiles with their roles, those of
     * the event (eventMembers) and those of its portal (portalMembers), each keyed by profile id.
     */
    private static Reply teamMembersRole(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject event = find("events", "id", r.path.group(2));
        if (event == null) {
            return error(404, "EVENT_NOT_FOUND", "no event " + r.path.group(2));
        }
        JsonObject eventMembers = new JsonObject();
        JsonObject portalMembers = new JsonObject();
        for (JsonElement e : where("teamMembers", "portal", event.get("portal").getAsString())) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("event")) {
                portalMembers.add(m.get("userProfile").getAsString(), m.get("role"));
            } else if (m.get("event").getAsString().equals(r.path.group(2))) {
                eventMembers.add(m.get("userProfile").getAsString(), m.get("role"));
            }
        }
        return json(obj("eventMembers", eventMembers, "portalMembers", portalMembers));
    }

    /**
     * A posted question ({"question": text}, or {"onAirRoomQuestion": {question, isAnnon}} as the
     * app sends it) is kept, comes back in later lists and goes out on the live events socket.
     */
    private static Reply postQuestion(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject s = sessionByModule(r.path.group(2));
        if (s == null) {
            return error(404, "ROOM_NOT_FOUND", "no session room " + r.path.group(2));
        }
        JsonObject posted = JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
        if (posted.has("onAirRoomQuestion") && posted.get("onAirRoomQuestion").isJsonObject()) {
            posted = posted.getAsJsonObject("onAirRoomQuestion");
        }
        if (!posted.has("question") || posted.get("question").getAsString().trim().isEmpty()) {
            return error(400, "INVALID_INPUT", "a question text is needed");
        }
        boolean anonymous = posted.has("isAnnon") && posted.get("isAnnon").getAsBoolean();
        // An anonymous question names no profile: createdBy is "Anonymous <picture number>".
        String asker = user.has("userProfile") ? user.get("userProfile").getAsString() : "visitor";
        JsonObject q = obj("id", newId(), "event", s.get("event"), "session", s.get("id"),
                "question", posted.get("question").getAsString().trim(),
                "createdBy", anonymous ? "Anonymous " + Math.floorMod(asker.hashCode(), 8) : asker,
                "createdTime", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString(),
                "isAnnon", anonymous, "status", 0);
        all("questions").add(q);
        LiveEvents.publishRoomEvent(RoomsStub.runOf(r.path.group(2)), RoomsStub.QUESTION_ADDED, obj("onAirRoomQuestion", q.deepCopy()));
        return json(obj("onAirRoomQuestions", array(q.deepCopy()), "onAirRoomQnReplies", new JsonArray(),
                "onAirRoomQnReactions", new JsonArray()));
    }

    // ---------------------------------------------------------------- expo: exhibitors, booths, leads

    /** Leads of one page of exhibitorLeads; the "pageSize" query value is read as the 1-based page. */
    private static final int LEAD_PAGE_SIZE = 50;

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString();
    }

    static JsonObject bodyOf(Request r) {
        return JsonParser.parseString(r.body == null || r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /** The booth member record of the signed-in user in the exhibitor, or null. */
    private static JsonObject memberOf(JsonObject user, String exhibitorId) {
        if (user == null || !user.has("userProfile")) {
            return null;
        }
        for (JsonElement e : where("boothMembers", "exhibitor", exhibitorId)) {
            if (e.getAsJsonObject().get("userProfile").getAsString().equals(user.get("userProfile").getAsString())) {
                return find("boothMembers", "id", e.getAsJsonObject().get("id").getAsString());
            }
        }
        return null;
    }

    /** A boolean setting of a record: true where the record lacks it, false without a record. */
    private static boolean flag(JsonObject record, String key) {
        return record != null && (!record.has(key) || record.get(key).getAsBoolean());
    }

    /** The exhibitor of the event whose booth the signed-in user belongs to, or null. */
    private static JsonObject exhibitorOfUser(JsonObject user, String eventId) {
        for (JsonElement e : where("exhibitors", "event", eventId)) {
            if (memberOf(user, e.getAsJsonObject().get("id").getAsString()) != null) {
                return find("exhibitors", "id", e.getAsJsonObject().get("id").getAsString());
            }
        }
        return null;
    }

    /** A booth member as the app reads it: id, exhibitor, userProfile, role, status, email. */
    private static JsonObject memberJson(JsonObject member) {
        JsonObject profile = find("userProfiles", "id", member.get("userProfile").getAsString());
        return obj("id", member.get("id"), "exhibitor", member.get("exhibitor"), "userProfile", member.get("userProfile"),
                "role", member.has("role") ? member.get("role") : 1, "status", member.has("status") ? member.get("status") : 1,
                "email", member.has("email") ? member.get("email") : profile == null ? "" : profile.get("email"));
    }

    static JsonObject profileJson(String userProfileId) {
        JsonObject p = find("userProfiles", "id", userProfileId);
        return p == null ? obj("id", userProfileId) : p.deepCopy();
    }

    /** exhibitorDetails: the signed-in user's exhibitor in the event, its booth and its members. */
    private static Reply exhibitorDetails(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject x = exhibitorOfUser(user, r.q("eventId"));
        if (x == null) {
            return error(404, "EXHIBITOR_NOT_FOUND", "no booth of the signed-in user in event " + r.q("eventId"));
        }
        String id = x.get("id").getAsString();
        JsonArray members = new JsonArray();
        JsonArray profiles = new JsonArray();
        for (JsonElement m : where("boothMembers", "exhibitor", id)) {
            members.add(memberJson(m.getAsJsonObject()));
            profiles.add(profileJson(m.getAsJsonObject().get("userProfile").getAsString()));
        }
        // One member facility (type 0) with the booth category's allowance.
        String facility = "ef" + id;
        return json(obj("exhibitorInfo", obj("id", "ei" + id, "exhibitor", id, "companyName", x.get("name"),
                        "logoResource", x.get("logoResource")),
                "boothCategories", array(obj("id", "bc" + id, "name", x.get("boothCategory"))),
                "expoFacilities", array(obj("id", facility, "facilityType", 0)),
                "boothCategoryFacilities", array(obj("id", "bcf" + id, "expoFacility", facility,
                        "count", x.has("memberLimit") ? x.get("memberLimit") : 5)),
                "boothFacilities", new JsonArray(),
                "boothMembers", members, "userProfiles", profiles));
    }

    /** expoMeta: the booth licence flags, lead settings and booth member profiles of the event. */
    private static Reply expoMeta(Request r) {
        String eventId = r.path.group(2);
        JsonArray memberProfiles = new JsonArray();
        for (JsonElement x : where("exhibitors", "event", eventId)) {
            for (JsonElement m : where("boothMembers", "exhibitor", x.getAsJsonObject().get("id").getAsString())) {
                memberProfiles.add(m.getAsJsonObject().get("userProfile"));
            }
        }
        int leadCount = r.q("exhibitorId") == null ? 0 : where("exhibitorLeads", "exhibitor", r.q("exhibitorId")).size();
        // The license and lead visibility are the exhibitor's own settings, without one the event's
        // (true where the record has none).
        JsonObject exhibitor = r.q("exhibitorId") == null ? find("events", "id", eventId) : find("exhibitors", "id", r.q("exhibitorId"));
        return json(obj("hasExhibitorLicense", flag(exhibitor, "hasExhibitorLicense"), "isBoothTestMode", false,
                "isLeadVisibilityEnabled", flag(exhibitor, "isLeadVisibilityEnabled"),
                "selectedTicketFormFieldIds", new JsonArray(), "exhibitorLeadCount", leadCount,
                "boothMembersProfileIds", memberProfiles));
    }

    /** exhibitorRoomDetails: the booth's audio/video room (one per exhibitor). */
    private static Reply exhibitorRoomDetails(Request r) {
        JsonObject x = find("exhibitors", "id", r.q("exhibitorId"));
        if (x == null) {
            return error(404, "EXHIBITOR_NOT_FOUND", "no exhibitor " + r.q("exhibitorId"));
        }
        return json(obj("exhibitorRoom", obj("id", "er" + x.get("id").getAsString(), "exhibitor", x.get("id"))));
    }

    /** fetchBoothMeta: the exhibitors of the event with staffed booths, each with its member profiles. */
    private static Reply fetchBoothMeta(Request r) {
        JsonObject active = new JsonObject();
        for (JsonElement x : where("exhibitors", "event", r.path.group(2))) {
            JsonArray staff = new JsonArray();
            for (JsonElement m : where("boothMembers", "exhibitor", x.getAsJsonObject().get("id").getAsString())) {
                staff.add(m.getAsJsonObject().get("userProfile"));
            }
            active.add(x.getAsJsonObject().get("id").getAsString(), staff);
        }
        return json(obj("exhibitors", active));
    }

    private static Reply interestedExhibitors(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonArray mine = new JsonArray();
        for (JsonElement e : where("interestedExhibitors", "event", r.q("eventId"))) {
            if (e.getAsJsonObject().get("createdBy").getAsString().equals(str(user, "userProfile"))) {
                mine.add(e);
            }
        }
        return json(obj("interestedExhibitor", mine));
    }

    /** Marks the exhibitor as interesting to the signed-in user; marking twice keeps one record. */
    private static Reply addInterestedExhibitor(Request r) {
        JsonObject user = session(r);
        if (user == null || !user.has("userProfile")) {
            return unauthorized();
        }
        if (find("exhibitors", "id", r.q("exhibitorId")) == null) {
            return error(404, "EXHIBITOR_NOT_FOUND", "no exhibitor " + r.q("exhibitorId"));
        }
        for (JsonElement e : where("interestedExhibitors", "exhibitor", r.q("exhibitorId"))) {
            if (e.getAsJsonObject().get("createdBy").getAsString().equals(str(user, "userProfile"))) {
                return json(obj("interestedExhibitor", e));
            }
        }
        JsonObject mark = obj("id", newId(), "event", r.q("eventId"), "exhibitor", r.q("exhibitorId"),
                "createdBy", user.get("userProfile"), "createdTime", now());
        collection("interestedExhibitors").add(mark);
        return json(obj("interestedExhibitor", mark.deepCopy()));
    }

    private static Reply removeInterestedExhibitor(Request r) {
        JsonObject user = session(r);
        if (user == null || !user.has("userProfile")) {
            return unauthorized();
        }
        JsonArray list = collection("interestedExhibitors");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject e = list.get(i).getAsJsonObject();
            if (e.get("exhibitor").getAsString().equals(r.path.group(2)) && e.get("createdBy").getAsString().equals(str(user, "userProfile"))) {
                list.remove(i);
            }
        }
        return json(new JsonObject());
    }

    /** The collection, created empty on first use. */
    static JsonArray collection(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    private static Reply boothMembers(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonArray profiles = new JsonArray();
        for (JsonElement m : where("boothMembers", "exhibitor", r.q("exhibitorId"))) {
            profiles.add(profileJson(m.getAsJsonObject().get("userProfile").getAsString()));
        }
        return json(obj("userProfiles", profiles));
    }

    /**
     * Adds a member ({"boothMemberDetails": {exhibitor, role, firstName, lastName, email, designation,
     * organization}}); a new address becomes a new user profile. Only a booth member may add one.
     */
    private static Reply addBoothMember(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject details = bodyOf(r).getAsJsonObject("boothMemberDetails");
        String exhibitorId = str(details, "exhibitor");
        String email = str(details, "email");
        if (find("exhibitors", "id", exhibitorId) == null) {
            return error(404, "EXHIBITOR_NOT_FOUND", "no exhibitor " + exhibitorId);
        }
        if (memberOf(user, exhibitorId) == null) {
            return error(403, "NOT_A_BOOTH_MEMBER", "only booth members may add members");
        }
        if (email == null || !email.contains("@")) {
            return error(400, "INVALID_EMAIL", "an email address is needed");
        }
        email = email.trim().toLowerCase(Locale.ROOT);
        JsonObject profile = find("userProfiles", "email", email);
        if (profile == null) {
            profile = obj("id", newId(), "portal", r.path.group(1), "name", str(details, "firstName"),
                    "lastName", str(details, "lastName"), "email", email, "designation", str(details, "designation"),
                    "company", str(details, "organization"));
            all("userProfiles").add(profile);
        }
        for (JsonElement m : where("boothMembers", "exhibitor", exhibitorId)) {
            if (m.getAsJsonObject().get("userProfile").getAsString().equals(profile.get("id").getAsString())) {
                return error(400, "MEMBER_EXISTS", "already a member of this booth");
            }
        }
        JsonObject member = obj("id", newId(), "exhibitor", exhibitorId, "userProfile", profile.get("id"),
                "role", details.has("role") ? details.get("role") : 2, "status", 1, "email", email);
        all("boothMembers").add(member);
        return json(obj("boothMembers", memberJson(member), "userProfiles", profile.deepCopy()));
    }

    private static Reply deleteBoothMember(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonArray list = all("boothMembers");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("id").getAsString().equals(r.path.group(2))) {
                list.remove(i);
                return json(new JsonObject());
            }
        }
        return error(404, "MEMBER_NOT_FOUND", "no booth member " + r.path.group(2));
    }

    /** The attendee of the event holding the ticket, or null. */
    private static JsonObject attendeeByTicket(String eventId, String ticketId) {
        for (JsonElement a : where("attendees", "ticketId", ticketId)) {
            if (a.getAsJsonObject().get("event").getAsString().equals(eventId)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** The contact details of a user profile in a lead's shape. */
    private static JsonObject leadInfoOf(JsonObject profile) {
        String first = str(profile, "name") == null ? "" : str(profile, "name");
        String last = str(profile, "lastName") == null ? "" : str(profile, "lastName");
        return obj("name", (first + " " + last).trim(), "firstName", first, "lastName", last, "email", str(profile, "email"),
                "contactNumber", str(profile, "telephone") == null ? "" : str(profile, "telephone"),
                "company", str(profile, "company"), "designation", str(profile, "designation"));
    }

    /** A new lead of the exhibitor, captured by the signed-in member; fields from the posted lead override. */
    private static JsonObject newLead(JsonObject user, JsonObject exhibitor, JsonObject posted) {
        JsonObject member = memberOf(user, exhibitor.get("id").getAsString());
        JsonObject lead = obj("id", newId(), "exhibitor", exhibitor.get("id"),
                "boothMember", member == null ? null : member.get("id"), "exhibitorMember", member == null ? null : member.get("id"),
                "leadRole", 0, "leadSource", 0, "leadQuality", -1, "createdBy", user.get("userProfile"),
                "createdTime", now(), "lastModifiedTime", now(), "leadInfo", new JsonObject());
        applyLead(lead, posted);
        collection("exhibitorLeads").add(lead);
        return lead;
    }

    /** Copies the editable fields of a posted exhibitorLead onto the stored lead. */
    private static void applyLead(JsonObject lead, JsonObject posted) {
        if (posted == null) {
            return;
        }
        for (String f : new String[]{"boothMember", "exhibitorComment", "leadQuality", "leadRole", "leadSource", "siteUserProfile", "attendeeId"}) {
            if (posted.has(f) && !posted.get(f).isJsonNull() && !(f.equals("boothMember") && posted.get(f).getAsString().isEmpty())) {
                lead.add(f, posted.get(f).deepCopy());
            }
        }
        if (posted.has("boothMember") && lead.has("boothMember")) {
            lead.add("exhibitorMember", lead.get("boothMember").deepCopy());
        }
        if (posted.has("leadInfo")) {
            JsonObject info = lead.getAsJsonObject("leadInfo");
            for (Map.Entry<String, JsonElement> e : posted.getAsJsonObject("leadInfo").entrySet()) {
                info.add(e.getKey(), e.getValue().deepCopy());
            }
            String first = str(info, "firstName") == null ? "" : str(info, "firstName");
            String last = str(info, "lastName") == null ? "" : str(info, "lastName");
            info.addProperty("name", (first + " " + last).trim());
        }
        lead.addProperty("lastModifiedTime", now());
    }

    /** The stored form answers of the attendee that a scanned lead refers to. */
    private static JsonObject formDataOf(JsonObject attendee) {
        JsonObject profile = profileJson(attendee.get("userProfile").getAsString());
        JsonObject formData = obj("first_name", str(profile, "name"), "last_name", str(profile, "lastName"),
                "email", str(profile, "email"), "company_name", str(profile, "company"), "designation", str(profile, "designation"));
        return obj("id", "cfd" + attendee.get("id").getAsString(), "formData", formData);
    }

    /**
     * addLeadByScan and addLead: the scanned ticket's attendee becomes a lead of the exhibitor, with the
     * attendee's contact details; a ticket of another event is not found, and scanning the same
     * attendee again is refused.
     */
    private static Reply addLeadByTicket(Request r, boolean withFormData) {
        JsonObject user = session(r);
        if (user == null || !user.has("userProfile")) {
            return unauthorized();
        }
        JsonObject x = find("exhibitors", "id", r.path.group(2));
        if (x == null) {
            return error(404, "EXHIBITOR_NOT_FOUND", "no exhibitor " + r.path.group(2));
        }
        if (memberOf(user, x.get("id").getAsString()) == null) {
            return error(403, "NOT_A_BOOTH_MEMBER", "only booth members capture leads");
        }
        JsonObject attendee = attendeeByTicket(x.get("event").getAsString(), r.q("ticketId"));
        if (attendee == null) {
            return error(404, "Ticket not found", "no attendee with ticket " + r.q("ticketId"));
        }
        for (JsonElement e : where("exhibitorLeads", "exhibitor", x.get("id").getAsString())) {
            if (attendee.get("id").getAsString().equals(str(e.getAsJsonObject(), "attendeeId"))) {
                return error(400, "Lead already exists", "attendee " + attendee.get("id").getAsString() + " is a lead already");
            }
        }
        JsonObject form = formDataOf(attendee);
        JsonObject lead = newLead(user, x, obj("leadSource", 2, "siteUserProfile", attendee.get("userProfile"),
                "attendeeId", attendee.get("id"), "leadInfo", leadInfoOf(profileJson(attendee.get("userProfile").getAsString()))));
        lead.add("referralFormData", form.get("id"));
        return withFormData ? json(obj("exhibitorLeads", lead.deepCopy(), "customFormDatas", array(form)))
                : json(obj("exhibitorLead", lead.deepCopy()));
    }

    private static JsonArray formDatasOf(JsonArray leads) {
        JsonArray forms = new JsonArray();
        for (JsonElement e : leads) {
            String attendeeId = str(e.getAsJsonObject(), "attendeeId");
            JsonObject attendee = attendeeId == null ? null : find("attendees", "id", attendeeId);
            if (attendee != null) {
                forms.add(formDataOf(attendee));
            }
        }
        return forms;
    }

    /** One page of the exhibitor's leads with their form answers; a page past the end is empty. */
    private static Reply exhibitorLeadsPage(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonArray leads = where("exhibitorLeads", "exhibitor", r.q("exhibitorId"));
        int page = r.q("pageSize") == null ? 1 : Integer.parseInt(r.q("pageSize"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * LEAD_PAGE_SIZE; i >= 0 && i < Math.min(leads.size(), page * LEAD_PAGE_SIZE); i++) {
            slice.add(leads.get(i));
        }
        return json(obj("exhibitorLeads", slice, "customFormDatas", formDatasOf(slice)));
    }

    /** A lead entered by hand: {"exhibitorLead": {exhibitor, boothMember, leadInfo, ...}}. */
    private static Reply createExhibitorLead(Request r) {
        JsonObject user = session(r);
        if (user == null || !user.has("userProfile")) {
            return unauthorized();
        }
        JsonObject posted = bodyOf(r).getAsJsonObject("exhibitorLead");
        JsonObject x = find("exhibitors", "id", str(posted, "exhibitor"));
        if (x == null) {
            return error(404, "EXHIBITOR_NOT_FOUND", "no exhibitor " + str(posted, "exhibitor"));
        }
        if (memberOf(user, x.get("id").getAsString()) == null) {
            return error(403, "NOT_A_BOOTH_MEMBER", "only booth members capture leads");
        }
        JsonObject info = posted.getAsJsonObject("leadInfo");
        if (info == null || str(info, "firstName") == null || str(info, "firstName").isEmpty()) {
            return error(400, "INVALID_INPUT", "a first name is needed");
        }
        return json(obj("exhibitorLead", newLead(user, x, posted).deepCopy()));
    }

    private static Reply updateExhibitorLead(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject lead = find("exhibitorLeads", "id", r.path.group(2));
        if (lead == null) {
            return error(404, "LEAD_NOT_FOUND", "no lead " + r.path.group(2));
        }
        applyLead(lead, bodyOf(r).getAsJsonObject("exhibitorLead"));
        return json(obj("exhibitorLead", lead.deepCopy()));
    }

    private static Reply deleteExhibitorLead(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonArray list = collection("exhibitorLeads");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("id").getAsString().equals(r.path.group(2))) {
                list.remove(i);
                return json(new JsonObject());
            }
        }
        return error(404, "LEAD_NOT_FOUND", "no lead " + r.path.group(2));
    }

    /** The leads of the signed-in member's booths in the event. */
    private static Reply siteExhibitorLeads(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonArray leads = new JsonArray();
        for (JsonElement x : where("exhibitors", "event", r.q("eventId"))) {
            String id = x.getAsJsonObject().get("id").getAsString();
            if (memberOf(user, id) != null) {
                leads.addAll(where("exhibitorLeads", "exhibitor", id));
            }
        }
        return json(obj("exhibitorLeads", leads, "customFormDatas", formDatasOf(leads)));
    }

    /** A visitor shares their details with an exhibitor: the signed-in user becomes its lead. */
    private static Reply postSiteExhibitorLead(Request r) {
        JsonObject user = session(r);
        if (user == null || !user.has("userProfile")) {
            return unauthorized();
        }
        JsonObject x = find("exhibitors", "id", r.q("exhibitorId"));
        if (x == null) {
            return error(404, "EXHIBITOR_NOT_FOUND", "no exhibitor " + r.q("exhibitorId"));
        }
        String profileId = user.get("userProfile").getAsString();
        JsonObject lead = obj("id", newId(), "exhibitor", x.get("id"), "leadRole", r.q("role") == null ? 0 : Integer.parseInt(r.q("role")),
                "leadSource", 1, "leadQuality", -1, "siteUserProfile", profileId, "createdBy", profileId,
                "createdTime", now(), "lastModifiedTime", now(), "leadInfo", leadInfoOf(profileJson(profileId)));
        collection("exhibitorLeads").add(lead);
        return json(obj("exhibitorLead", lead.deepCopy()));
    }

    /** Lead counts by quality (0 hot, 2 warm, 1 cold, others none). */
    private static JsonObject qualityReport(JsonArray leads) {
        long hot = 0, warm = 0, cold = 0, none = 0;
        for (JsonElement e : leads) {
            int q = e.getAsJsonObject().has("leadQuality") ? e.getAsJsonObject().get("leadQuality").getAsInt() : -1;
            if (q == 0) hot++; else if (q == 2) warm++; else if (q == 1) cold++; else none++;
        }
        return obj("hot", hot, "warm", warm, "cold", cold, "noQuality", none);
    }

    /** leadAnalytics: totals by quality, the signed-in user's share, and each member's lead count. */
    private static Reply leadAnalytics(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonArray leads = where("exhibitorLeads", "exhibitor", r.path.group(2));
        JsonArray mine = new JsonArray();
        JsonObject perMember = new JsonObject();
        for (JsonElement m : where("boothMembers", "exhibitor", r.path.group(2))) {
            perMember.addProperty(m.getAsJsonObject().get("id").getAsString(), 0);
        }
        for (JsonElement e : leads) {
            JsonObject lead = e.getAsJsonObject();
            if (str(lead, "createdBy") != null && str(lead, "createdBy").equals(str(user, "userProfile"))) {
                mine.add(lead);
            }
            String member = str(lead, "boothMember");
            if (member != null) {
                perMember.addProperty(member, (perMember.has(member) ? perMember.get(member).getAsLong() : 0) + 1);
            }
        }
        return json(obj("leadAnalytics", obj("totalLeads", leads.size(), "leadQualityReport", qualityReport(leads),
                "currentMemberReport", qualityReport(mine), "boothMembersReport", perMember)));
    }

    /**
     * leadReport: the leads of the given members (all when absent) and qualities (all when absent) are
     * "mailed" to the recipients: printed on the console and kept in the state's leadReports.
     */
    private static Reply leadReport(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        if (r.q("recipients") == null || !r.q("recipients").contains("@")) {
            return error(400, "INVALID_EMAIL", "a recipient address is needed");
        }
        java.util.List<String> members = r.q("members") == null ? null : java.util.Arrays.asList(r.q("members").split(","));
        java.util.List<String> qualities = r.q("qualities") == null ? null : java.util.Arrays.asList(r.q("qualities").split(","));
        JsonArray sent = new JsonArray();
        for (JsonElement e : where("exhibitorLeads", "exhibitor", r.path.group(2))) {
            JsonObject lead = e.getAsJsonObject();
            String quality = lead.has("leadQuality") ? lead.get("leadQuality").getAsString() : "-1";
            if ((members == null || members.contains(str(lead, "boothMember"))) && (qualities == null || qualities.contains(quality))) {
                sent.add(lead);
            }
        }
        JsonObject report = obj("id", newId(), "exhibitor", r.path.group(2), "recipients", r.q("recipients"),
                "members", r.q("members"), "qualities", r.q("qualities"), "leads", sent, "createdTime", now());
        collection("leadReports").add(report);
        System.out.println("[mail stand-in] To: " + r.q("recipients") + " | Lead report of exhibitor " + r.path.group(2)
                + ": " + sent.size() + " lead(s)");
        return json(new JsonObject());
    }

    /** The exhibitor's leads and booth members (copies), for tests. */
    public static synchronized JsonArray leadsOf(String exhibitorId) {
        return where("exhibitorLeads", "exhibitor", exhibitorId);
    }

    public static synchronized JsonArray boothMembersOf(String exhibitorId) {
        return where("boothMembers", "exhibitor", exhibitorId);
    }

    /** The lead reports "mailed" so far (copies), for tests. */
    public static synchronized JsonArray leadReports() {
        return collection("leadReports").deepCopy();
    }

    /** The attendee's form answers, keyed by form field, with the name of the field each key fills. */
    private static Reply formattedAttendeeFormData(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject x = find("exhibitors", "id", r.q("exhibitorId"));
        JsonObject attendee = x == null ? null : attendeeByTicket(x.get("event").getAsString(), r.q("ticketId"));
        if (attendee == null) {
            return error(404, "Ticket not found", "no attendee with ticket " + r.q("ticketId"));
        }
        JsonObject answers = formDataOf(attendee).getAsJsonObject("formData");
        JsonObject fields = new JsonObject();
        for (String key : answers.keySet()) {
            fields.addProperty(key, key);
        }
        return json(obj("customFormDatas", answers, "formFields", fields));
    }

    private static Reply attendeeFormDataById(Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject attendee = find("attendees", "id", r.q("attendeeId"));
        if (attendee == null) {
            return error(404, "ATTENDEE_NOT_FOUND", "no attendee " + r.q("attendeeId"));
        }
        return json(obj("customFormDatas", formDataOf(attendee)));
    }
}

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
    private static JsonObject state;
    // session id -> {email, userProfile, portal, event, visitor}
    private static final Map<String, JsonObject> sessions = new HashMap<>();
    // portal|event|email -> code
    private static final Map<String, String> otps = new HashMap<>();
    private static final Random random = new Random();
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
        sessions.clear();
        otps.clear();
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
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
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

    private interface Route {
        Reply answer(Request request);
    }

    private static final class Request {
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

        String q(String name) {
            return query.get(name);
        }

        boolean flag(String name) {
            return "true".equalsIgnoreCase(query.get(name));
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final Map<String, Route> routes = new LinkedHashMap<>();

    private static void route(String method, String regex, Route route) {
        routes.put(method + " " + regex, route);
    }

    static {
        route("GET", "/timezones", r -> json(obj("timezones", state.get("timezones"))));
        route("GET", "/public/eventsSearch", StubServer::eventsSearch);
        route("GET", "/public/site", StubServer::eventDetails);
        route("GET", "/backstage/site", r -> eventPage(find("events", "id", r.q("eventId"))));
        route("GET", "/public/self", StubServer::self);
        route("POST", "/public/portals/(\\w+)/siteUserSession/(\\w+)", StubServer::createSiteUserSession);
        route("DELETE", "/public/portals/(\\w+)/siteUserSession/(\\w+)", StubServer::deleteSiteUserSession);
        route("POST", "/public/portals/(\\w+)/validateOtp/(\\w+)", StubServer::validateOtp);
        route("GET", "/public/annonUser/(\\w+)", StubServer::anonymousUser);
        route("POST", "/public/portals/(\\w+)/siteUserSwitchSession", StubServer::switchSession);
        route("GET", "/backstage/public/tickets/(\\w+)", StubServer::tickets);
        route("GET", "/backstage/meta", r -> json(state.get("countries")));
        route("GET", "/public/portals/(\\w+)/announcements/(\\w+)", StubServer::announcement);
        route("POST", "/public/portals/(\\w+)/notifications/register", StubServer::registerDevice);
        route("POST", "/public/portals/(\\w+)/notifications/updateDeviceToken", StubServer::updateDeviceToken);
        route("GET", "/(?:backstage/)?public/sessionsStatus", StubServer::sessionsStatus);
        route("GET", "/backstage/public/portals/(\\w+)/eventLiveData", StubServer::eventLiveData);
        route("GET", "/backstage/public/portals/(\\w+)/sessionRoom/(\\w+)/questions", StubServer::questions);
        route("POST", "/backstage/public/portals/(\\w+)/sessionRoom/(\\w+)/questions", StubServer::postQuestion);
        route("GET", "/([\\w-]+)/?", r -> eventPage(find("events", "eventKey", r.path.group(1))));
    }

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
        byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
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

    private static JsonArray all(String collection) {
        JsonElement e = state.get(collection);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static JsonObject find(String collection, String field, String value) {
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equalsIgnoreCase(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    private static JsonArray where(String collection, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    private static String newId() {
        return String.valueOf(nextId++);
    }

    private static JsonObject obj(Object... pairs) {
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

    private static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement item : items) {
            a.add(item);
        }
        return a;
    }

    private static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body));
    }

    /** Errors in the shape the app reads: {"errors": {"errorCode": [code], "message": ...}}. */
    private static Reply error(int status, String code, String message) {
        JsonObject errors = obj("errorCode", array(new com.google.gson.JsonPrimitive(code)), "message", message);
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(obj("errors", errors)));
    }

    /** The site session named by the request header, or null when absent or unknown. */
    private static JsonObject session(Request r) {
        return r.sessionId == null ? null : sessions.get(r.sessionId);
    }

    private static Reply unauthorized() {
        return error(401, "ZE_101", "site session missing or expired");
    }

    /** Slices list by the optional 1-based "page" and "pageSize" query values. */
    private static JsonObject page(Request r, String key, JsonArray list) {
        int size = r.q("pageSize") != null ? Integer.parseInt(r.q("pageSize")) : Math.max(list.size(), 1);
        int page = r.q("page") != null ? Integer.parseInt(r.q("page")) : 1;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            slice.add(list.get(i));
        }
        return obj(key, slice, "page", page, "pageSize", size, "total", list.size(),
                "hasMore", page * size < list.size());
    }

    private static String status(String start, String end, String timezone) {
        ZoneId zone = ZoneId.of(timezone);
        Instant now = Instant.now();
        if (now.isBefore(LocalDateTime.parse(start).atZone(zone).toInstant())) {
            return "UPCOMING";
        }
        return now.isBefore(LocalDateTime.parse(end).atZone(zone).toInstant()) ? "LIVE" : "COMPLETED";
    }

    /** A session's status as the app reads it: 1 upcoming, 2 live, 3 ended. */
    private static int statusCode(String status) {
        return status.equals("UPCOMING") ? 1 : status.equals("LIVE") ? 2 : 3;
    }

    private static String hostOf(Request r) {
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
                    "status", status(ev.get("startDate").getAsString(), ev.get("endDate").getAsString(), ev.get("timezone").getAsString())));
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
        out.add("portals", array(find("portals", "id", portalId).deepCopy()));
        out.add("eventMetas", array(obj("id", id, "event", id, "eventType", ev.get("eventType"), "defLanguage", ev.get("defLanguage"))));
        String live = status(ev.get("startDate").getAsString(), ev.get("endDate").getAsString(), ev.get("timezone").getAsString());
        out.add("liveEvents", array(obj("liveEvent", array(obj("id", id, "event", id, "eventKey", ev.get("eventKey"),
                "portalId", portalId, "status", live)))));
        out.add("eventTranslations", array(obj("id", id + "01", "event", id, "language", ev.get("defLanguage"),
                "name", ev.get("name"), "description", ev.get("description"))));
        for (String c : new String[]{"sessions", "sessionVenues", "sessionSpeakers", "agendas", "tracks", "venues", "speakers"}) {
            out.add(c, where(c, "event", id));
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
        html.append("</ul></body></html>");
        return new Reply(200, "text/html; charset=utf-8", html.toString());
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
            for (JsonElement a : where("attendees", "email", email)) {
                if (r.q("eventId") == null || a.getAsJsonObject().get("event").getAsString().equals(r.q("eventId"))) {
                    attendees.add(a);
                }
            }
        }
        return json(obj("users", users, "attendees", attendees));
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
        if (!otps.containsKey(key) || r.flag("isResend")) {
            otps.put(key, String.format("%06d", random.nextInt(1_000_000)));
        }
        System.out.println("[mail stand-in] To: " + email + " | Your code for " + ev.get("name").getAsString()
                + ": " + otps.get(key));
        boolean registered = where("attendees", "email", email).size() > 0;
        return json(obj("otpSent", true, "email", email, "isRegistered", registered));
    }

    private static Reply validateOtp(Request r) {
        String portalId = r.path.group(1);
        String eventId = r.path.group(2);
        String email = emailFor(r, eventId);
        String key = portalId + "|" + eventId + "|" + email;
        String expected = otps.get(key);
        if (email == null || expected == null || !expected.equals(r.q("otp"))) {
            return error(400, "INVALID_OTP", "the code is wrong or was not issued");
        }
        otps.remove(key);
        return newSession(portalId, eventId, email, false);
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
        return json(obj("anonUserId", "anon" + newId(), "event", eventId, "portal", r.q("portalId")));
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
        return t == null ? error(404, "TICKETS_NOT_FOUND", "no tickets for event " + r.path.group(1)) : json(t.deepCopy());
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
                    "status", statusCode(status(s.get("startTime").getAsString(), s.get("endTime").getAsString(), ev.get("timezone").getAsString()))));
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

    private static JsonObject sessionByModule(String moduleId) {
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
        out.add("onAirRoomQnReplies", new JsonArray());
        out.add("onAirRoomQnReactions", new JsonArray());
        return json(out);
    }

    /** A posted question ({"question": text}) is kept and comes back in later lists. */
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
        if (!posted.has("question") || posted.get("question").getAsString().trim().isEmpty()) {
            return error(400, "INVALID_INPUT", "a question text is needed");
        }
        JsonObject q = obj("id", newId(), "event", s.get("event"), "session", s.get("id"),
                "question", posted.get("question").getAsString().trim(),
                "createdBy", user.has("userProfile") ? user.get("userProfile") : null,
                "createdTime", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString(), "isAnnon", false, "status", 0);
        all("questions").add(q);
        return json(obj("onAirRoomQuestions", array(q.deepCopy()), "onAirRoomQnReplies", new JsonArray(),
                "onAirRoomQnReactions", new JsonArray()));
    }
}

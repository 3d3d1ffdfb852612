package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the servers of the app's analytics, crash and feedback modules: every request under
 * /sdk/ (engagement, crashes, non-fatals, ANRs, feedback with attachments, device and user
 * registration) and /api/janalytic/ (update stats; the support screens' feedback and bug reports,
 * a multipart POST to /api/janalytic/v4/feedback) is recorded and answered with a success
 * envelope. A device (/device/register) is stored by its uuid with the ids it is given, and gets new
 * tokens for its device id and its anonymous id (with the anonymous token's expiry). A feedback (/feedback/add) is given the next feed id, and an attachment
 * (/feedback/attachment/add) is taken only for a feed id given out. A crash or non-fatal upload keeps each
 * exception of its exceptiondetails ({@link #reports(String)}). StubServer registers it; tests
 * read what arrived with {@link #uploads()}.
 */
public final class AnalyticsStub {

    /** One request as it arrived: gzip bodies are unpacked, other binary bodies kept as base64. */
    public static final class Upload {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Upload(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private static final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    /** Ids given to the feedbacks received (/feedback/add); their attachments must name one. */
    private static final List<Long> feedIds = Collections.synchronizedList(new ArrayList<>());
    /** The devices registered (/device/register), by their uuid: their ids. */
    private static final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** The crashes and non-fatals received (/crash/add, /nonfatal/add), by kind, each as sent. */
    private static final Map<String, List<JsonObject>> reports = new LinkedHashMap<>();

    /** The reports received of one kind ("crash" or "nonfatal"), oldest first. */
    public static List<JsonObject> reports(String kind) {
        synchronized (reports) {
            return new ArrayList<>(reports.getOrDefault(kind, Collections.emptyList()));
        }
    }

    /** The ids given to the registered devices, by uuid. */
    public static Map<String, JsonObject> devices() {
        synchronized (devices) {
            return new LinkedHashMap<>(devices);
        }
    }

    private AnalyticsStub() {
    }

    /** What has been uploaded since the server started, oldest first. */
    public static List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    static void clear() {
        uploads.clear();
        feedIds.clear();
        synchronized (devices) {
            devices.clear();
        }
        synchronized (reports) {
            reports.clear();
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : new String[]{"Authorization", "mapid", "apid", "Content-Encoding", "Content-Type"}) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value != null) {
                headers.put(name, value);
            }
        }
        Upload upload = new Upload(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                exchange.getRequestURI().getRawQuery(), headers, text(raw));
        uploads.add(upload);
        System.out.println("analytics upload: " + upload);

        JsonObject reply = new JsonObject();
        int status = 200;
        String path = upload.path;
        if (path.endsWith("/feedback/add")) {
            // A feedback gets the next id; its attachments are then sent with it.
            long feedId = 1000 + feedIds.size() + 1;
            feedIds.add(feedId);
            reply.addProperty("feedid", feedId);
        } else if (path.endsWith("/device/register")) {
            // A device is known by its uuid: it keeps its ids and gets a new token each time.
            String uuid;
            try {
                uuid = com.google.gson.JsonParser.parseString(upload.body).getAsJsonObject().get("uuid").getAsString();
            } catch (RuntimeException e) {
                uuid = null;
            }
            if (uuid == null) {
                status = 400;
            } else {
                JsonObject device;
                synchronized (devices) {
                    device = devices.get(uuid);
                    if (device == null) {
                        int n = devices.size() + 1;
                        device = new JsonObject();
                        device.addProperty("deviceid", "device-" + n);
                        device.addProperty("anondeviceid", "anon-" + n);
                        device.addProperty("modelid", 100 + n);
                        device.addProperty("osversionid", 200 + n);
                        device.addProperty("devicetypeid", 300 + n);
                        device.addProperty("timezoneid", 400 + n);
                        devices.put(uuid, device);
                    }
                }
                reply.add("data", device.deepCopy());
                // New tokens for the device id and for its anonymous id, the latter with its expiry.
                reply.addProperty("deviceid", device.get("deviceid").getAsString());
                reply.addProperty("token", "token-" + java.util.UUID.randomUUID());
                reply.addProperty("anon_token", "token-" + java.util.UUID.randomUUID());
                reply.addProperty("time", System.currentTimeMillis() + 24L * 60 * 60 * 1000);
            }
        } else if (path.endsWith("/crash/add") || path.endsWith("/nonfatal/add")) {
            // Each exception of the body's exceptiondetails is kept with its kind; a body without
            // them is refused.
            String kind = path.endsWith("/crash/add") ? "crash" : "nonfatal";
            try {
                com.google.gson.JsonArray details = com.google.gson.JsonParser.parseString(upload.body)
                        .getAsJsonObject().getAsJsonArray("exceptiondetails");
                synchronized (reports) {
                    for (com.google.gson.JsonElement detail : details) {
                        reports.computeIfAbsent(kind, k -> new ArrayList<>()).add(detail.getAsJsonObject());
                    }
                }
            } catch (RuntimeException e) {
                status = 400;
            }
        } else if (path.endsWith("/feedback/attachment/add")) {
            String query = upload.query == null ? "" : upload.query;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|&)feedid=(\\d+)").matcher(query);
            if (!m.find() || !feedIds.contains(Long.parseLong(m.group(1)))) {
                status = 400;
            }
        }
        reply.addProperty("status", status == 200 ? "success" : "failure");
        reply.addProperty("result", status == 200 ? "success" : "failure");
        if (!reply.has("data")) {
            reply.add("data", new JsonObject());
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String text(byte[] raw) {
        if (raw.length >= 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                raw = in.readAllBytes();
            } catch (IOException e) {
                return "base64:" + Base64.getEncoder().encodeToString(raw);
            }
        }
        for (byte b : raw) {
            if (b == 0) {
                return "base64:" + Base64.getEncoder().encodeToString(raw);
            }
        }
        return new String(raw, StandardCharsets.UTF_8);
    }
}

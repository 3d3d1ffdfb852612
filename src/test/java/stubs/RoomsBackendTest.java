package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.eventz.proto.form.CustomForm;
import com.zoho.eventz.proto.form.CustomFormFormat;
import com.zoho.eventz.proto.form.CustomFormFormats;
import com.zoho.eventz.proto.form.FormField;
import com.zoho.eventz.proto.form.FormItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The event backend stand-in's rooms (RoomsStub, FormProto, LiveEvents) as the app's room screens
 * use them: the forms are read and filled in with the app's own protocol buffer classes, the way
 * PollSubmitActivity and the feedback dialog do.
 */
public class RoomsBackendTest {
    private static final String PORTAL = "1001";
    private static final String EVENT = "2001";
    private static final String ROOM = "9501";
    private String base;
    private String attendee;
    private String speaker;

    @Before
    public void startServer() {
        StubServer.start(0);
        base = StubServer.baseUrl();
        attendee = StubServer.openSession(PORTAL, EVENT, "tom@example.com");
        speaker = StubServer.openSession(PORTAL, EVENT, "mira@example.com");
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void pollIsReadAsAFormAnsweredAndShownAnswered() throws IOException {
        JsonObject polls = get("backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/polls", attendee);
        JsonObject poll = polls.getAsJsonArray("onAirRoomPolls").get(0).getAsJsonObject();
        assertEquals(0, polls.getAsJsonArray("onAirRoomPollResults").size());
        byte[] bytes = Base64.getDecoder().decode(poll.get("formBytesString").getAsString());
        // PollSubmitActivity decodes the same bytes as a form and as a form format.
        CustomForm form = CustomForm.ADAPTER.decode(bytes);
        assertEquals(poll.get("id").getAsString(), CustomFormFormat.ADAPTER.decode(bytes).id);
        FormField field = form.items.get(0).field;
        assertEquals("Which topic should we cover next?", field.title.localeValues.get(0).value);
        assertEquals(FormField.SelectField.SelectFieldType.RADIO, field.select.fieldType);
        String choice = field.select.values.values.get(1).value;

        FormField answered = field.newBuilder().select(field.select.newBuilder().selectedValues(Collections.singletonList(choice)).build()).build();
        CustomForm filled = form.newBuilder().items(Collections.singletonList(new FormItem.Builder().field(answered).build())).build();
        JsonObject result = send("POST", "backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/polls/"
                + poll.get("id").getAsString() + "/submitResult?member=22003", attendee, filled.encode(), "application/octet-stream");
        assertEquals(choice, result.getAsJsonObject("formData").get(field.id).getAsString());

        polls = get("backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/polls", attendee);
        JsonObject mine = polls.getAsJsonArray("onAirRoomPollResults").get(0).getAsJsonObject();
        assertEquals(poll.get("id").getAsString(), mine.get("onAirRoomPoll").getAsString());
        JsonObject results = get("backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/polls/" + poll.get("id").getAsString() + "/results", speaker);
        assertEquals(1, results.getAsJsonObject("optionCounts").get(choice).getAsInt());
    }

    @Test
    public void questionIsAskedLikedAndUnlikedWithLiveEvents() throws Exception {
        try (LiveClient live = new LiveClient(LiveEvents.url())) {
            JsonObject asked = send("POST", "backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/questions", attendee,
                    "{\"onAirRoomQuestion\": {\"question\": \"Is there a recording?\", \"isAnnon\": false}}".getBytes(StandardCharsets.UTF_8), "application/json");
            String questionId = asked.getAsJsonArray("onAirRoomQuestions").get(0).getAsJsonObject().get("id").getAsString();
            JsonObject event = live.next();
            assertEquals("rmrun" + ROOM, event.get("module").getAsString());
            assertEquals("1", event.get("id").getAsString());
            assertTrue(event.get("msg").getAsString().contains("Is there a recording?"));

            JsonObject liked = send("POST", "backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/question/react", speaker,
                    ("{\"onAirRoomQnReaction\": {\"reactionType\": 1, \"onAirRoomQuestion\": \"" + questionId + "\"}}").getBytes(StandardCharsets.UTF_8), "application/json");
            String reactionId = liked.getAsJsonObject("onAirRoomQnReaction").get("id").getAsString();
            assertEquals("6", live.next().get("id").getAsString());
            JsonObject list = get("backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/questions", attendee);
            assertEquals(1, list.getAsJsonArray("onAirRoomQnReactions").size());
            assertEquals(1, list.getAsJsonArray("onAirRoomQnReplies").size());

            send("DELETE", "backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/question/removeReaction?onAirRoomQnReactionId=" + reactionId, speaker, null, null);
            assertEquals("7", live.next().get("id").getAsString());
            list = get("backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/questions", attendee);
            assertEquals(0, list.getAsJsonArray("onAirRoomQnReactions").size());
        }
    }

    @Test
    public void joiningARoomListsTheMemberAndChecksIn() throws IOException {
        JsonObject join = get("backstage/public/portals/" + PORTAL + "/sessionJoin/9001?eventId=" + EVENT, attendee);
        assertEquals(ROOM, join.get("moduleId").getAsString());
        assertTrue(join.get("rDet").getAsString().matches(".*&live&&&\\d+"));
        String member = join.get("id").getAsString();
        send("POST", "backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/publishUserJoin?sid=s1", attendee, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
        JsonObject members = get("backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/members?withProfiles=true", attendee);
        assertTrue(members.getAsJsonArray("activeUsersIds").toString().contains(member));
        send("POST", "backstage/public/portals/" + PORTAL + "/sessionRoom/" + ROOM + "/checkInMe?member=" + member, attendee, new byte[0], "application/json");
        // Rehearsing is for the session's speakers only.
        assertEquals(403, status("GET", "backstage/public/portals/" + PORTAL + "/sessionRehearseJoin/9001", attendee));
        assertEquals(200, status("GET", "backstage/public/portals/" + PORTAL + "/sessionRehearseJoin/9001", speaker));
        JsonObject profiles = get("backstage/public/portals/" + PORTAL + "/eventConference/" + EVENT + "/profiles", attendee);
        assertEquals(3, profiles.getAsJsonArray("profileMetas").size());
    }

    @Test
    public void feedbackFormsAreFilledInPerSessionAndSpeaker() throws IOException {
        byte[] formats = raw("GET", "backstage/public/portals/" + PORTAL + "/eventSessionFeedbackForms?eventId=" + EVENT, attendee);
        List<CustomFormFormat> forms = CustomFormFormats.ADAPTER.decode(formats).customFormFormats;
        assertEquals(2, forms.size());
        CustomFormFormat sessionForm = forms.get(0);
        assertEquals(Integer.valueOf(3), sessionForm.formType);
        List<FormItem> items = new ArrayList<>();
        for (FormItem item : sessionForm.customForm.items) {
            FormField f = item.field;
            if (f.rating != null) {
                f = f.newBuilder().rating(f.rating.newBuilder().rating(4).build()).build();
            } else {
                f = f.newBuilder().textArea(f.textArea.newBuilder().value("Clear and short.").build()).build();
            }
            items.add(item.newBuilder().field(f).build());
        }
        byte[] filled = sessionForm.customForm.newBuilder().items(items).build().encode();
        JsonObject feedbacks = send("POST", "backstage/public/portals/" + PORTAL + "/sessionFeedbacks?eventId=" + EVENT + "&sessionId=9001",
                attendee, filled, "application/octet-stream");
        JsonObject given = feedbacks.getAsJsonArray("sessionFeedback").get(0).getAsJsonObject();
        assertEquals("9001", given.get("sessionId").getAsString());
        assertEquals(4, given.getAsJsonObject("formData").get("19101").getAsInt());

        // The speaker form goes in as that session speaker's form.
        CustomForm speakerForm = forms.get(1).customForm;
        FormField rating = speakerForm.items.get(0).field;
        byte[] filledSpeaker = speakerForm.newBuilder().id("9101").items(Collections.singletonList(speakerForm.items.get(0).newBuilder()
                .field(rating.newBuilder().rating(rating.rating.newBuilder().rating(5).build()).build()).build())).build().encode();
        feedbacks = send("POST", "backstage/public/portals/" + PORTAL + "/sessionFeedbacks?eventId=" + EVENT + "&sessionId=9001",
                attendee, filledSpeaker, "application/octet-stream");
        assertEquals("9101", feedbacks.getAsJsonArray("sessionSpeakerFeedback").get(0).getAsJsonObject().get("sessionSpeakerId").getAsString());
    }

    @Test
    public void meetingIsBookedInTheOtherPersonsAvailability() throws IOException {
        JsonObject timings = get("backstage/public/portals/" + PORTAL + "/getAvailableTimingsFor?eventId=" + EVENT + "&profileId=7001", attendee);
        assertEquals(1, timings.getAsJsonArray("userMeetingAvailabilities").size());
        String body = "{\"userProfile\": \"7001\", \"appointmentSlot\": {\"dayIndex\": 0, \"startTime\": \"1330\", \"duration\": \"30\"}}";
        JsonObject booked = send("POST", "backstage/public/portals/" + PORTAL + "/bookSlotFor?eventId=" + EVENT, attendee, body.getBytes(StandardCharsets.UTF_8), "application/json");
        String slot = booked.getAsJsonObject("appointmentSlot").get("id").getAsString();
        // The same time again overlaps, and a time outside the availability is refused.
        assertEquals(400, status("POST", "backstage/public/portals/" + PORTAL + "/bookSlotFor?eventId=" + EVENT, speaker, body));
        JsonObject meetings = get("backstage/public/portals/" + PORTAL + "/userMeetings?eventId=" + EVENT, speaker);
        assertEquals(slot, meetings.getAsJsonArray("appointmentSlots").get(0).getAsJsonObject().get("id").getAsString());
        JsonObject join = send("POST", "backstage/public/portals/" + PORTAL + "/userMeetings/" + slot + "/join?rejoin=false", speaker, new byte[0], "application/json");
        assertEquals(slot, join.get("moduleId").getAsString());
        send("DELETE", "backstage/public/portals/" + PORTAL + "/userAppointments/" + slot, attendee, null, null);
        assertEquals(0, get("backstage/public/portals/" + PORTAL + "/userMeetings?eventId=" + EVENT, speaker).getAsJsonArray("appointmentSlots").size());
    }

    @Test
    public void directChatMessagesArriveLiveAndInTheTranscript() throws Exception {
        JsonObject chat = send("POST", "backstage/public/portals/" + PORTAL + "/createDirectChat?eventId=" + EVENT + "&chatWith=7001", attendee, new byte[0], "application/json");
        String wmsChatId = chat.getAsJsonObject("directChat").get("wmsChatId").getAsString();
        JsonObject again = send("POST", "backstage/public/portals/" + PORTAL + "/createDirectChat?eventId=" + EVENT + "&chatWith=7004", speaker, new byte[0], "application/json");
        assertEquals(wmsChatId, again.getAsJsonObject("directChat").get("wmsChatId").getAsString());
        assertEquals("7004", again.getAsJsonObject("directChat").get("userProfile").getAsString());
        try (LiveClient live = new LiveClient(LiveEvents.url())) {
            String message = "{\"chatMessage\": {\"chatId\": \"" + wmsChatId + "\", \"message\": \"See you at the stand\", \"extraProps\": {\"memberId\": \"7004\"}}}";
            send("POST", "backstage/public/channel/message?portalId=" + PORTAL, attendee, message.getBytes(StandardCharsets.UTF_8), "application/json");
            assertEquals(wmsChatId, live.next().get("chid").getAsString());
        }
        JsonArray transcript = JsonParser.parseString(new String(raw("GET", "backstage/public/channel/" + wmsChatId + "/transcript?portalId=" + PORTAL, speaker), StandardCharsets.UTF_8)).getAsJsonArray();
        assertEquals("See you at the stand", JsonParser.parseString(transcript.get(0).getAsJsonObject().get("msg").getAsString()).getAsJsonObject().get("message").getAsString());
    }

    @Test
    public void tablesHandoutsRegistrationsAndCheckIn() throws IOException {
        JsonArray tables = get("backstage/public/portals/" + PORTAL + "/networkTables?eventId=" + EVENT, attendee).getAsJsonArray("networkTables");
        assertEquals(2, tables.size());
        JsonObject joined = send("PUT", "backstage/public/portals/" + PORTAL + "/networkTables/17001/join?audio=1&video=0", attendee, new byte[0], "application/json");
        assertEquals("17501", joined.getAsJsonObject("joinDetail").get("moduleId").getAsString());
        assertEquals(403, status("PUT", "backstage/public/portals/" + PORTAL + "/networkTables/17002/join?audio=0&video=0", attendee, ""));
        JsonObject active = get("backstage/public/portals/" + PORTAL + "/networkTables/activeUsers?eventId=" + EVENT, attendee);
        assertEquals(1, active.getAsJsonArray("17501").size());

        JsonObject handouts = get("backstage/public/portals/" + PORTAL + "/sessionHandouts?sessionId=9001", attendee);
        JsonObject doc = handouts.getAsJsonArray("documents").get(0).getAsJsonObject();
        String file = new String(raw("GET", "public/portals/" + PORTAL + "/sessionHandouts/9001/download?dload=" + doc.get("id").getAsString(), attendee), StandardCharsets.UTF_8);
        assertTrue(file.contains("moving harbor"));

        send("POST", "backstage/public/portals/" + PORTAL + "/sessionRegistrations", attendee,
                "{\"sessionRegistration\": {\"session\": \"9002\"}}".getBytes(StandardCharsets.UTF_8), "application/json");
        JsonArray regs = get("backstage/public/portals/" + PORTAL + "/sessionRegistrations?eventId=" + EVENT, attendee).getAsJsonArray("sessionRegistrations");
        assertEquals("9002", regs.get(0).getAsJsonObject().get("session").getAsString());
        JsonObject checkin = send("POST", "backstage/public/portals/" + PORTAL + "/sessions/9002/checkin?eventId=" + EVENT + "&ticketId=TK-2001-2", attendee, new byte[0], "application/json");
        assertEquals("7004", checkin.getAsJsonObject("sessionCheckin").get("userProfile").getAsString());
    }

    // ---------------------------------------------------------------- http and socket helpers

    private JsonObject get(String path, String session) throws IOException {
        return send("GET", path, session, null, null);
    }

    private JsonObject send(String method, String path, String session, byte[] body, String type) throws IOException {
        byte[] out = raw(method, path, session, body, type, 200);
        return JsonParser.parseString(new String(out, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private byte[] raw(String method, String path, String session) throws IOException {
        return raw(method, path, session, null, null, 200);
    }

    private int status(String method, String path, String session) throws IOException {
        return connect(method, path, session, null, null).getResponseCode();
    }

    private int status(String method, String path, String session, String body) throws IOException {
        return connect(method, path, session, body.getBytes(StandardCharsets.UTF_8), "application/json").getResponseCode();
    }

    private byte[] raw(String method, String path, String session, byte[] body, String type, int expected) throws IOException {
        HttpURLConnection c = connect(method, path, session, body, type);
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        byte[] out = in == null ? new byte[0] : in.readAllBytes();
        assertEquals(method + " " + path + ": " + new String(out, StandardCharsets.UTF_8), expected, code);
        return out;
    }

    private HttpURLConnection connect(String method, String path, String session, byte[] body, String type) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty(StubServer.SESSION_HEADER, session);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
        }
        return c;
    }

    /** A WebSocket client reading text frames (the live events socket). */
    private static final class LiveClient implements AutoCloseable {
        private final Socket socket;
        private final InputStream in;

        LiveClient(String url) throws IOException {
            URL u = new URL(url.replace("ws://", "http://"));
            socket = new Socket(u.getHost(), u.getPort());
            socket.setSoTimeout(5000);
            socket.getOutputStream().write(("GET / HTTP/1.1\r\nHost: " + u.getHost() + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\nSec-WebSocket-Version: 13\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            in = socket.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                head.append((char) in.read());
            }
            assertTrue(head.toString().startsWith("HTTP/1.1 101"));
            assertTrue(head.toString().contains("s3pPLMBiTxaQ9kYGzzhZRbK+xOo="));
            long until = System.currentTimeMillis() + 5000;
            while (LiveEvents.clientCount() == 0 && System.currentTimeMillis() < until) {
                Thread.yield();
            }
            assertFalse(LiveEvents.clientCount() == 0);
            // The connect acknowledgement (type 0) comes first, with the session id.
            assertNotNull(next().get("sid"));
        }

        JsonObject next() throws IOException {
            int b0 = in.read();
            assertEquals(0x81, b0);
            int len = in.read();
            if (len == 126) {
                len = (in.read() << 8) | in.read();
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int i = 0; i < len; i++) {
                b.write(in.read());
            }
            // A frame holds a JSON array of {mtype, msg}; the stand-in sends one message a frame.
            JsonObject message = JsonParser.parseString(b.toString(StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("msg");
            assertNotNull(message);
            return message;
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}

package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static stubs.StubServer.all;
import static stubs.StubServer.array;
import static stubs.StubServer.bodyOf;
import static stubs.StubServer.collection;
import static stubs.StubServer.error;
import static stubs.StubServer.find;
import static stubs.StubServer.json;
import static stubs.StubServer.newId;
import static stubs.StubServer.now;
import static stubs.StubServer.obj;
import static stubs.StubServer.profileJson;
import static stubs.StubServer.route;
import static stubs.StubServer.session;
import static stubs.StubServer.sessionByModule;
import static stubs.StubServer.str;
import static stubs.StubServer.unauthorized;
import static stubs.StubServer.where;

/**
 * The event backend's audio/video rooms, part of the stand-in server (StubServer): joining a
 * session room (or its rehearsal, a network table, a booked meeting or a booth), the room's
 * members and check-in, polls (forms in the app's protocol buffer format, see FormProto) and
 * their answers, question reactions and replies, room and direct chats, network tables, 1:1 meetings,
 * handouts, session feedback and session registrations. The state sits in StubServer's state,
 * seeded from rooms.json on top of seed.json; what is posted is kept. Every call needs a site
 * session (the X-ZE-SITE-SESSIONID header).
 *
 * A room is named by its module id: a session's moduleId, a network table's onAirRoomId (its id
 * works too), a meeting's appointment slot id (its appointment's id works too) or a booth's
 * exhibitor id (its exhibitor room's id, "er<exhibitor id>", works too). A joined
 * member's details (rDet) read "<room run>&<state>", the state being "live", "ended" or, for a
 * session its host has not started yet, "yetToStart"; a live session's add "&&&<start, ms>".
 */
public final class RoomsStub {
    private static final String P = "/backstage/public/portals/(\\w+)";

    /** Codes of the room events on the live events socket (the app's ConferenceRole has the same). */
    static final int QUESTION_ADDED = 1;
    static final int REPLY_ADDED = 4;
    static final int REACTION_ADDED = 6;
    static final int REACTION_DELETED = 7;
    static final int POLL_UPDATED = 9;
    static final int QUESTION_PROJECTED = 10;
    static final int MEMBER_ACCESS_UPDATED = 11;
    static final int SESSION_STATUS_UPDATED = 13;

    private RoomsStub() {
    }

    static void register() {
        // Joining and members.
        route("GET", "/?backstage/public/portals/(\\w+)/sessionJoin/(\\w+)", r -> joinSession(r, false));
        route("GET", "/?backstage/public/portals/(\\w+)/sessionRehearseJoin/(\\w+)", r -> joinSession(r, true));
        route("GET", P + "/agendaWebcastStreams", RoomsStub::webcastStreams);
        route("GET", "/webcast/(\\w+)", RoomsStub::webcastPage);
        route("PUT", P + "/networkTables/(\\w+)/join", RoomsStub::joinTable);
        route("POST", P + "/userMeetings/(\\w+)/join", RoomsStub::joinMeeting);
        route("GET", P + "/sessionRoom/(\\w+)/members", RoomsStub::members);
        route("GET", P + "/networkTables/(\\w+)/members", RoomsStub::members);
        route("GET", P + "/userAppointmentRoom/(\\w+)/membersWithAccess", RoomsStub::members);
        route("GET", P + "/getConfUserForAttendee", RoomsStub::joinBooth);
        route("GET", P + "/exhibitorRoom/(\\w+)/members", RoomsStub::members);
        route("GET", P + "/exhibitorRoom/(\\w+)/questions", RoomsStub::boothQuestions);
        route("POST", P + "/exhibitorRoom/(\\w+)/questions", RoomsStub::askInBooth);
        route("GET", P + "/networkTables/activeUsers", RoomsStub::activeUsers);
        route("POST", P + "/(?:sessionRoom|networkTables|userAppointmentRoom|exhibitorRoom)/(\\w+)/publishUserJoin", r -> setActive(r, true));
        route("POST", P + "/(?:sessionRoom|networkTables|userAppointmentRoom|exhibitorRoom)/(\\w+)/userLeft", r -> setActive(r, false));
        route("POST", P + "/(?:sessionRoom|networkTables|userAppointmentRoom|exhibitorRoom)/(\\w+)/checkInMe", RoomsStub::checkInMe);
        route("POST", P + "/(?:sessionRoom|networkTables|exhibitorRoom)/(\\w+)/toggleMyStreamState", RoomsStub::toggleStream);
        route("POST", P + "/(?:sessionRoom|networkTables|exhibitorRoom)/(\\w+)/roomReact", RoomsStub::roomReact);
        route("POST", P + "/(?:sessionRoom|networkTables|userAppointmentRoom|exhibitorRoom)/(\\w+)/requestModules", RoomsStub::ok);
        route("PUT", P + "/eventConference/(\\w+)/publishMyProfile", RoomsStub::publishMyProfile);
        route("GET", P + "/eventConference/(\\w+)/profiles", RoomsStub::profiles);
        route("GET", P + "/eventConference/(\\w+)/profiles/(\\w+)", RoomsStub::profile);
        // Polls.
        route("GET", P + "/(?:sessionRoom|networkTables)/(\\w+)/polls", RoomsStub::polls);
        route("GET", "/?(?:backstage/)?public/portals/(\\w+)/sessionRoom/(\\w+)/loadStageDisplayData", RoomsStub::stageDisplayData);
        route("POST", P + "/(?:sessionRoom|networkTables)/(\\w+)/polls/(\\w+)/submitResult", RoomsStub::submitPoll);
        route("GET", P + "/(?:sessionRoom|networkTables)/(\\w+)/polls/(\\w+)/results", RoomsStub::pollResults);
        // Questions (a session's listing and asking are in StubServer).
        route("POST", P + "/(?:sessionRoom|exhibitorRoom)/(\\w+)/question/react", RoomsStub::react);
        route("DELETE", P + "/(?:sessionRoom|exhibitorRoom)/(\\w+)/question/removeReaction", RoomsStub::unreact);
        // Chat.
        route("POST", P + "/(?:sessionRoom|networkTables|exhibitorRoom)/(\\w+)/chat/addMyself", RoomsStub::roomChannel);
        route("GET", P + "/(?:networkTables|exhibitorRoom)/(\\w+)/chat", RoomsStub::roomChannel);
        route("POST", P + "/sessionRoom/(\\w+)/chat/message", RoomsStub::postMessage);
        route("POST", "/backstage/public/channel/message", RoomsStub::postMessage);
        route("GET", "/backstage/public/channel/([\\w-]+)/transcript", RoomsStub::transcript);
        route("GET", P + "/getAllDirectChats", RoomsStub::directChats);
        route("POST", P + "/createDirectChat", RoomsStub::createDirectChat);
        route("POST", P + "/joinAllChat", RoomsStub::joinAllChats);
        // Network tables.
        route("GET", P + "/networkTables", RoomsStub::networkTables);
        route("GET", P + "/networkTables/(\\w+)/activeRun", RoomsStub::activeRun);
        // 1:1 meetings.
        route("GET", P + "/userMeetings", RoomsStub::userMeetings);
        route("GET", P + "/getAvailableTimingsFor", RoomsStub::availableTimings);
        route("POST", P + "/bookSlotFor", RoomsStub::bookSlot);
        route("DELETE", P + "/userAppointments/(\\w+)", RoomsStub::cancelAppointment);
        route("PUT", P + "/userMeetings/(\\w+)/end", RoomsStub::ok);
        route("GET", P + "/eventUserPreferences", RoomsStub::userPreferences);
        route("GET", P + "/eventConfSettings", RoomsStub::eventConfSettings);
        route("POST", P + "/eventUserPreferences", RoomsStub::setUserPreference);
        route("PUT", P + "/userMeetingPreferences", RoomsStub::meetingPreferences);
        route("POST", P + "/userMeetingAvailabilities", RoomsStub::setAvailabilities);
        // Handouts, feedback, registrations, check-in.
        route("GET", P + "/sessionHandouts", RoomsStub::handouts);
        route("GET", P + "/presentationResources", RoomsStub::presentationResources);
        route("GET", "/?(?:backstage/)?public/portals/(\\w+)/sessionHandouts/(\\w+)/download", RoomsStub::downloadHandout);
        route("GET", P + "/eventSessionFeedbackForms", RoomsStub::feedbackForms);
        route("GET", P + "/sessionFeedbacks", RoomsStub::sessionFeedbacks);
        route("POST", P + "/sessionFeedbacks", RoomsStub::submitFeedback);
        route("GET", P + "/sessionRegistrations", RoomsStub::registrations);
        route("POST", P + "/sessionRegistrations", RoomsStub::register);
        route("GET", P + "/sessionTicketDetails", RoomsStub::sessionTicketDetails);
        route("POST", P + "/sessions/(\\w+)/checkin", RoomsStub::checkin);
    }

    /** Adds the rooms' collections of rooms.json to a fresh state. */
    static void seed(JsonObject state) {
        try (InputStream in = RoomsStub.class.getResourceAsStream("/rooms.json")) {
            if (in == null) {
                throw new IllegalStateException("rooms.json is not on the class path");
            }
            JsonObject rooms = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : rooms.entrySet()) {
                state.add(e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static StubServer.Reply ok(StubServer.Request r) {
        return session(r) == null ? unauthorized() : json(new JsonObject());
    }

    /** The signed-in user's profile id, or null for a visitor. */
    private static String profileOf(JsonObject user) {
        return str(user, "userProfile");
    }

    /** The room that a module id (or a network table's id) names: {key, kind, event, session|table|slot}. */
    private static JsonObject room(String id) {
        JsonObject session = sessionByModule(id);
        if (session == null) {
            session = find("sessions", "id", id);
        }
        if (session != null) {
            return obj("key", session.get("moduleId"), "kind", "SESSIONS", "event", session.get("event"), "session", session.get("id"));
        }
        JsonObject table = find("networkTables", "onAirRoomId", id);
        if (table == null) {
            table = find("networkTables", "id", id);
        }
        if (table != null) {
            return obj("key", table.get("onAirRoomId"), "kind", "NETWORKING", "event", table.get("event"), "table", table.get("id"));
        }
        // A meeting is named by its slot or, as the app joins it, by its appointment.
        JsonObject appointment = find("userAppointments", "id", id);
        JsonObject slot = find("appointmentSlots", "id", appointment != null ? str(appointment, "appointmentSlot") : id);
        if (slot != null) {
            return obj("key", slot.get("id"), "kind", "MEETING", "event", slot.get("event"), "slot", slot.get("id"));
        }
        // A booth's room is named by its exhibitor or by the room of exhibitorRoomDetails ("er<exhibitor>").
        JsonObject booth = find("exhibitors", "id", id.startsWith("er") ? id.substring(2) : id);
        if (booth != null) {
            return obj("key", booth.get("id"), "kind", "EXHIBITORS", "event", booth.get("event"), "exhibitor", booth.get("id"));
        }
        return null;
    }

    /**
     * The room's run, as its members' join answers name it (rDet): the app keeps it from the join
     * and takes the room events addressed to "rm" and it.
     */
    static String runOf(String id) {
        return "run" + room(id).get("key").getAsString();
    }

    private static StubServer.Reply noRoom(String id) {
        return error(404, "ROOM_NOT_FOUND", "no room " + id);
    }

    /**
     * The member record of the user in the room, made on first need. Its audio state (the join
     * answer's audioState) starts on (1) for a speaker (confRole 0) or host (2), who may speak
     * without asking, and off (0) for an attendee (3); so does its video state (videoState), her camera's.
     */
    private static JsonObject memberOf(JsonObject room, String profileId, int confRole) {
        String key = room.get("key").getAsString();
        for (JsonElement e : all("roomMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("room").getAsString().equals(key) && m.get("profile").getAsString().equals(profileId)) {
                return m;
            }
        }
        String id = newId();
        JsonObject member = obj("id", id, "room", key, "profile", profileId, "confRole", confRole, "ruId", id,
                "roomRun", "run" + key, "active", false, "audio", confRole == 3 ? 0 : 1, "video", confRole == 3 ? 0 : 1);
        collection("roomMembers").add(member);
        return member;
    }

    /** A member in the shape of the app's OnAirRoomMemberEntity, with the name of its profile. */
    private static JsonObject memberJson(JsonObject m) {
        JsonObject p = profileJson(m.get("profile").getAsString());
        String name = ((str(p, "name") == null ? "" : str(p, "name")) + " " + (str(p, "lastName") == null ? "" : str(p, "lastName"))).trim();
        return obj("id", m.get("id"), "profile", m.get("profile"), "name", name, "designation", p.get("designation"),
                "ruId", m.get("ruId"), "confRole", m.get("confRole"), "roomRun", m.get("roomRun"), "createdTime", now(),
                "isPinned", false, "hasImage", false);
    }

    /**
     * What the app keeps of a joined room (its JoinSessionDetailsResponse). The conference room
     * (crId, the room's key) is served by the conference server stand-in (MediaServerStub), on the
     * host the app reached this server at (hostOf) and the stand-in's port; the member (its ruId)
     * is let in there with a join token (hex digits, kept with the member).
     */
    private static JsonObject joinDetails(JsonObject room, JsonObject member, String state, int rType, String hostOf) {
        if (!member.has("token")) {
            member.addProperty("token", Long.toHexString(new java.security.SecureRandom().nextLong() | 1L << 62));
        }
        long conferenceRoom = Long.parseLong(room.get("key").getAsString());
        MediaServerStub.admit(conferenceRoom, Long.parseLong(member.get("ruId").getAsString()), member.get("token").getAsString(), rType == 1);
        String host = hostOf.contains(":") ? hostOf.substring(0, hostOf.lastIndexOf(':')) : hostOf;
        return obj("id", member.get("id"), "profile", member.get("profile"), "crId", conferenceRoom,
                "rDet", member.get("roomRun").getAsString() + "&" + state, "domain", "http://" + host + ":" + MediaServerStub.port(),
                "moduleId", room.get("key"), "ruId", member.get("ruId"), "token", member.get("token"),
                "confRole", String.valueOf(member.get("confRole").getAsInt()), "audioState", member.get("audio"), "videoState", member.get("video"),
                "allowedAccess", 1, "requestedAccess", member.has("requestedAccess") ? member.get("requestedAccess") : 0, "rType", rType);
    }

    private static JsonObject profileMeta(String profileId, String eventId) {
        JsonObject p = profileJson(profileId);
        String name = ((str(p, "name") == null ? "" : str(p, "name")) + " " + (str(p, "lastName") == null ? "" : str(p, "lastName"))).trim();
        return obj("id", profileId, "event", eventId, "name", name, "designation", p.get("designation"), "isActiveInVc", false);
    }

    // ---------------------------------------------------------------- joining and members

    /**
     * sessionJoin / sessionRehearseJoin: the user joins the session's room as an attendee (as the
     * host when they speak in it). A rehearsal is for the session's speakers only.
     */
    private static StubServer.Reply joinSession(StubServer.Request r, boolean rehearsal) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null || !"SESSIONS".equals(str(room, "kind"))) {
            return noRoom(r.path.group(2));
        }
        boolean speaker = false;
        for (JsonElement e : where("sessionSpeakers", "session", room.get("session").getAsString())) {
            JsonObject sp = find("speakers", "id", e.getAsJsonObject().get("speaker").getAsString());
            speaker |= sp != null && sp.get("userProfile").getAsString().equals(profileOf(user));
        }
        if (rehearsal && !speaker) {
            return error(403, "NOT_A_SPEAKER", "only the session's speakers rehearse");
        }
        JsonObject member = memberOf(room, profileOf(user), speaker ? 0 : 3);
        JsonObject session = find("sessions", "id", room.get("session").getAsString());
        if (session.has("webcast") && !speaker && !rehearsal) {
            // A webcast session's attendee only watches its stream: no conference member (no
            // ruId); the details read "<room run>&viewer&&&<start, ms>".
            String host = StubServer.hostOf(r);
            return json(obj("id", member.get("id"), "profile", member.get("profile"), "moduleId", room.get("key"),
                    "crId", Long.parseLong(room.get("key").getAsString()), "domain", "http://" + host.substring(0, host.lastIndexOf(':')) + ":" + MediaServerStub.port(),
                    "rDet", member.get("roomRun").getAsString() + "&viewer&&&" + System.currentTimeMillis(),
                    "confRole", "3", "audioState", 0, "videoState", 0, "allowedAccess", 0, "requestedAccess", 0, "rType", 1));
        }
        // A session its host has not started yet is joined yet to start; its speakers still
        // rehearse in it.
        String state = session.has("ended") ? "ended" : !rehearsal && session.has("upcoming") ? "yetToStart" : "live";
        JsonObject details = joinDetails(room, member, state, rehearsal ? 2 : 1, StubServer.hostOf(r));
        if ("live".equals(state)) {
            // A live session's details also name when it went live (its first live join):
            // "<room run>&live&&&<start, ms>".
            if (!session.has("liveSince")) {
                session.addProperty("liveSince", System.currentTimeMillis());
            }
            details.addProperty("rDet", details.get("rDet").getAsString() + "&&&" + session.get("liveSince").getAsLong());
        }
        return json(details);
    }

    /** The session's host has not started it yet (from the event's console): its room is joined yet to start. */
    public static void holdSession(String sessionId) {
        synchronized (StubServer.class) {
            find("sessions", "id", sessionId).addProperty("upcoming", true);
        }
    }

    /** The session's host streams it as a webcast (from the event's console). */
    public static void makeWebcast(String sessionId) {
        synchronized (StubServer.class) {
            find("sessions", "id", sessionId).addProperty("webcast", true);
        }
    }

    /**
     * The session's host ends it (from the event's console): its room is joined ended from then on,
     * and the members in it are told (a room event of code SESSION_STATUS_UPDATED with the
     * session's new status, 3).
     */
    public static void endSession(String sessionId) {
        synchronized (StubServer.class) {
            find("sessions", "id", sessionId).addProperty("ended", true);
        }
        LiveEvents.publishRoomEvent(runOf(sessionId), SESSION_STATUS_UPDATED, obj("session", sessionId, "status", 3));
    }

    /**
     * agendaWebcastStreams?eventId=: the event's webcast sessions, each with the embed of its
     * stream page (served by webcastPage on the host the app reached this server at).
     */
    private static StubServer.Reply webcastStreams(StubServer.Request r) {
        JsonArray streams = new JsonArray();
        for (JsonElement e : where("sessions", "event", r.query.get("eventId"))) {
            JsonObject session = e.getAsJsonObject();
            if (session.has("webcast")) {
                String id = session.get("id").getAsString();
                streams.add(obj("id", "w" + id, "session", id, "streamSource",
                        "<iframe src=\"http://" + StubServer.hostOf(r) + "/webcast/" + id + "\"></iframe>"));
            }
        }
        return json(obj("sessionWebcastStreams", streams, "agendaLaneWebcastStreams", new JsonArray()));
    }

    /** webcast/{session}: the session's stream page (a plain page naming the session). */
    private static StubServer.Reply webcastPage(StubServer.Request r) {
        JsonObject session = find("sessions", "id", r.path.group(1));
        if (session == null || !session.has("webcast")) {
            return error(404, "NO_WEBCAST", "no webcast " + r.path.group(1));
        }
        return new StubServer.Reply(200, "text/html; charset=utf-8",
                "<html><body><h1>" + str(session, "name") + " (live)</h1></body></html>");
    }

    /** networkTables/{id}/join: an open table (access 0 or 1) takes anyone, a closed one nobody. */
    private static StubServer.Reply joinTable(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null || !"NETWORKING".equals(str(room, "kind"))) {
            return noRoom(r.path.group(2));
        }
        JsonObject table = find("networkTables", "id", room.get("table").getAsString());
        if (table.get("access").getAsInt() > 1) {
            return error(403, "TABLE_CLOSED", "the table is not open");
        }
        JsonObject member = memberOf(room, profileOf(user), 3);
        member.addProperty("active", true);
        member.addProperty("audio", r.q("audio") == null ? 0 : Integer.parseInt(r.q("audio")));
        member.addProperty("video", r.q("video") == null ? 0 : Integer.parseInt(r.q("video")));
        return json(obj("joinDetail", joinDetails(room, member, "live", 3, StubServer.hostOf(r)),
                "networkTable", table.deepCopy()));
    }

    /** userMeetings/{slot or appointment}/join: only the two people of the booked slot. */
    private static StubServer.Reply joinMeeting(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null || !"MEETING".equals(str(room, "kind"))) {
            return noRoom(r.path.group(2));
        }
        JsonObject slot = find("appointmentSlots", "id", room.get("slot").getAsString());
        boolean mine = profileOf(user).equals(str(slot, "userProfile"));
        for (JsonElement e : where("userAppointments", "appointmentSlot", slot.get("id").getAsString())) {
            mine |= profileOf(user).equals(str(e.getAsJsonObject(), "userProfile"));
        }
        if (!mine) {
            return error(403, "NOT_IN_MEETING", "the meeting is not yours");
        }
        JsonObject member = memberOf(room, profileOf(user), 0);
        return json(joinDetails(room, member, "live", 4, StubServer.hostOf(r)));
    }

    /**
     * getConfUserForAttendee?exhibitorId=: the user enters the booth's room (always open, "live");
     * the booth's members host it, a visitor comes in as an attendee.
     */
    private static StubServer.Reply joinBooth(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject room = r.q("exhibitorId") == null ? null : room(r.q("exhibitorId"));
        if (room == null || !"EXHIBITORS".equals(str(room, "kind"))) {
            return noRoom(r.q("exhibitorId"));
        }
        boolean staff = false;
        for (JsonElement e : where("boothMembers", "exhibitor", room.get("exhibitor").getAsString())) {
            staff |= profileOf(user).equals(str(e.getAsJsonObject(), "userProfile"));
        }
        JsonObject member = memberOf(room, profileOf(user), staff ? 2 : 3);
        return json(joinDetails(room, member, "live", 5, StubServer.hostOf(r)));
    }

    /** exhibitorRoom/{room}/questions: the questions asked in the booth's room. */
    private static StubServer.Reply boothQuestions(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null || !"EXHIBITORS".equals(str(room, "kind"))) {
            return noRoom(r.path.group(2));
        }
        return json(obj("onAirRoomQuestions", where("questions", "exhibitor", room.get("exhibitor").getAsString()),
                "onAirRoomQnReplies", new JsonArray(), "onAirRoomQnReactions", new JsonArray()));
    }

    /**
     * exhibitorRoom/{room}/questions, posted ({"onAirRoomQuestion": {question, isAnnon}}): the
     * question is kept as the booth's and goes out to the booth's room on the live events socket,
     * as a session's does (StubServer.postQuestion).
     */
    private static StubServer.Reply askInBooth(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null || !"EXHIBITORS".equals(str(room, "kind"))) {
            return noRoom(r.path.group(2));
        }
        JsonObject posted = bodyOf(r).getAsJsonObject("onAirRoomQuestion");
        if (posted == null || str(posted, "question") == null || str(posted, "question").trim().isEmpty()) {
            return error(400, "INVALID_INPUT", "a question text is needed");
        }
        boolean anonymous = posted.has("isAnnon") && posted.get("isAnnon").getAsBoolean();
        String asker = profileOf(user) == null ? "visitor" : profileOf(user);
        JsonObject q = obj("id", newId(), "event", room.get("event"), "exhibitor", room.get("exhibitor"),
                "question", str(posted, "question").trim(), "createdBy", anonymous ? "Anonymous " + Math.floorMod(asker.hashCode(), 8) : asker,
                "createdTime", now(), "isAnnon", anonymous, "status", 0);
        collection("questions").add(q);
        LiveEvents.publishRoomEvent(runOf(r.path.group(2)), QUESTION_ADDED, obj("onAirRoomQuestion", q.deepCopy()));
        return json(obj("onAirRoomQuestions", array(q.deepCopy()), "onAirRoomQnReplies", new JsonArray(), "onAirRoomQnReactions", new JsonArray()));
    }

    /** A room's member record as kept (the room named as room() takes it), or null: for tests. */
    public static JsonObject member(String roomId, String profileId) {
        synchronized (StubServer.class) {
            JsonObject room = room(roomId);
            for (JsonElement e : room == null ? new JsonArray() : where("roomMembers", "room", room.get("key").getAsString())) {
                if (profileId.equals(str(e.getAsJsonObject(), "profile"))) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
            return null;
        }
    }

    /** eventConference/{eventId}/publishMyProfile: the user's profile is shown in the event's conference (header vcId). */
    private static StubServer.Reply publishMyProfile(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        if (find("events", "id", r.path.group(2)) == null) {
            return error(404, "EVENT_NOT_FOUND", "no event " + r.path.group(2));
        }
        collection("conferenceProfiles").add(obj("event", r.path.group(2), "profile", profileOf(user), "vcId", r.headers.getFirst("vcId")));
        return json(new JsonObject());
    }

    /** The room's members, the active ones listed in activeUsersIds. */
    private static StubServer.Reply members(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null) {
            return noRoom(r.path.group(2));
        }
        JsonArray members = new JsonArray();
        JsonArray active = new JsonArray();
        for (JsonElement e : where("roomMembers", "room", room.get("key").getAsString())) {
            JsonObject m = e.getAsJsonObject();
            members.add(memberJson(m));
            if (m.get("active").getAsBoolean()) {
                active.add(m.get("id"));
            }
        }
        return json(obj("onAirRoomMembers", members, "activeUsersIds", active));
    }

    /** The profile ids of the active members of each network table of the event, by the table's room id. */
    private static StubServer.Reply activeUsers(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject tables = new JsonObject();
        for (JsonElement t : where("networkTables", "event", r.q("eventId"))) {
            String room = t.getAsJsonObject().get("onAirRoomId").getAsString();
            JsonArray ids = new JsonArray();
            for (JsonElement e : where("roomMembers", "room", room)) {
                if (e.getAsJsonObject().get("active").getAsBoolean()) {
                    ids.add(e.getAsJsonObject().get("profile"));
                }
            }
            tables.add(room, ids);
        }
        return json(tables);
    }

    /**
     * publishUserJoin / userLeft: the user's member record becomes active or not. A join body's
     * requestedAccess (an attendee asking the host to let her speak) is kept with the record.
     */
    private static StubServer.Reply setActive(StubServer.Request r, boolean active) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null) {
            return noRoom(r.path.group(2));
        }
        JsonObject member = memberOf(room, profileOf(user), 3);
        member.addProperty("active", active);
        if (active && bodyOf(r).has("requestedAccess")) {
            member.add("requestedAccess", bodyOf(r).get("requestedAccess"));
        }
        return json(new JsonObject());
    }

    /** checkInMe: the member (query "member") is checked in and active; "checkIns" counts her check-ins. */
    private static StubServer.Reply checkInMe(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject member = r.q("member") == null ? null : find("roomMembers", "id", r.q("member"));
        if (member == null) {
            JsonObject room = room(r.path.group(2));
            if (room == null || profileOf(user) == null) {
                return noRoom(r.path.group(2));
            }
            member = memberOf(room, profileOf(user), 3);
        }
        member.addProperty("active", true);
        member.addProperty("checkedIn", now());
        member.addProperty("checkIns", member.has("checkIns") ? member.get("checkIns").getAsInt() + 1 : 1);
        return json(obj("latitude", "53.5453", "longitude", "9.9666"));
    }

    private static StubServer.Reply toggleStream(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null) {
            return noRoom(r.path.group(2));
        }
        JsonObject member = memberOf(room, profileOf(user), 3);
        member.addProperty("audio", r.q("audio") == null ? 0 : Integer.parseInt(r.q("audio")));
        member.addProperty("video", r.q("video") == null ? 0 : Integer.parseInt(r.q("video")));
        return json(obj("audioState", member.get("audio"), "videoState", member.get("video")));
    }

    /** The emoji reactions sent to a room (its module id), oldest first. For tests. */
    public static JsonArray roomReactions(String roomId) {
        synchronized (StubServer.class) {
            return where("roomReactions", "room", roomId).deepCopy();
        }
    }

    /** roomReact: an emoji reaction sent to the room, kept with who sent it. */
    private static StubServer.Reply roomReact(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject reaction = obj("id", newId(), "room", r.path.group(2), "member", r.q("member"), "reaction", r.q("reaction"), "createdTime", now());
        collection("roomReactions").add(reaction);
        return json(obj("roomReaction", reaction.deepCopy()));
    }

    /** eventConference/{event}/profiles: the profile metas of the event's people. */
    private static StubServer.Reply profiles(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        String eventId = r.path.group(2);
        JsonArray metas = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (String c : new String[]{"speakers", "attendees"}) {
            for (JsonElement e : where(c, "event", eventId)) {
                String profileId = e.getAsJsonObject().get("userProfile").getAsString();
                if (seen.add(profileId)) {
                    metas.add(profileMeta(profileId, eventId));
                }
            }
        }
        return json(obj("profileMetas", metas));
    }

    private static StubServer.Reply profile(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        if (find("userProfiles", "id", r.path.group(3)) == null) {
            return error(404, "PROFILE_NOT_FOUND", "no profile " + r.path.group(3));
        }
        JsonObject meta = profileMeta(r.path.group(3), r.path.group(2));
        return json(r.flag("fullView") ? obj("profileMeta", meta) : meta);
    }

    // ---------------------------------------------------------------- polls

    /** A poll's form: titled with its question, asked as one required radio field whose values are the options' texts. */
    private static JsonObject pollForm(JsonObject poll) {
        JsonArray options = new JsonArray();
        for (JsonElement o : poll.getAsJsonArray("options")) {
            options.add(obj("value", o.getAsJsonObject().get("text"), "text", o.getAsJsonObject().get("text")));
        }
        return obj("id", poll.get("id"), "title", poll.get("question"), "fields", array(obj("id", "f" + poll.get("id").getAsString(),
                "title", poll.get("question"), "kind", "radio", "options", options, "required", true)));
    }

    private static String formBytes(JsonObject poll) {
        return Base64.getEncoder().encodeToString(FormProto.customForm(pollForm(poll)));
    }

    /** The polls of a room: a session's (in seed.json) or a network table's. */
    private static JsonArray roomPolls(JsonObject room) {
        return "SESSIONS".equals(str(room, "kind")) ? where("polls", "session", room.get("session").getAsString())
                : where("tablePolls", "table", str(room, "table") == null ? "" : room.get("table").getAsString());
    }

    private static JsonObject findPoll(String id) {
        JsonObject poll = find("polls", "id", id);
        return poll != null ? poll : find("tablePolls", "id", id);
    }

    /** The room's polls with the user's own answers (onAirRoomPollResults). */
    private static StubServer.Reply polls(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null) {
            return noRoom(r.path.group(2));
        }
        JsonArray polls = new JsonArray();
        JsonArray results = new JsonArray();
        for (JsonElement e : roomPolls(room)) {
            JsonObject poll = e.getAsJsonObject();
            polls.add(obj("id", poll.get("id"), "state", poll.has("state") ? poll.get("state") : 1, "formBytesString", formBytes(poll)));
            for (JsonElement res : where("pollResults", "onAirRoomPoll", poll.get("id").getAsString())) {
                if (res.getAsJsonObject().get("createdBy").getAsString().equals(String.valueOf(profileOf(user)))) {
                    results.add(obj("id", res.getAsJsonObject().get("id"), "onAirRoomPoll", poll.get("id"), "formData", res.getAsJsonObject().get("formData")));
                }
            }
        }
        return json(obj("onAirRoomPolls", polls, "onAirRoomPollResults", results));
    }

    /** loadStageDisplayData: what the room's stage shows, its live poll (state 1) when it has one. */
    private static StubServer.Reply stageDisplayData(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null) {
            return noRoom(r.path.group(2));
        }
        JsonObject shown = new JsonObject();
        for (JsonElement e : roomPolls(room)) {
            JsonObject poll = e.getAsJsonObject();
            if (!poll.has("state") || poll.get("state").getAsInt() == 1) {
                shown.add("poll", poll.get("id"));
            }
        }
        return json(obj("stageDisplayData", shown));
    }

    /**
     * submitResult: the body is the poll's form filled in (protocol buffer). The answer is kept, one
     * per user (a second one replaces the first); a closed poll (state 2) takes none, nor a form that
     * leaves a required field empty.
     */
    private static StubServer.Reply submitPoll(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject poll = findPoll(r.path.group(3));
        if (poll == null) {
            return error(404, "POLL_NOT_FOUND", "no poll " + r.path.group(3));
        }
        if (poll.has("state") && poll.get("state").getAsInt() == 2) {
            return error(400, "POLL_CLOSED", "the poll is closed");
        }
        JsonObject answers;
        try {
            answers = FormProto.answers(r.raw);
        } catch (RuntimeException e) {
            return error(400, "INVALID_INPUT", "the body is not a filled-in form");
        }
        // A required field left empty is refused with {"errors": {formId: {fieldId: message}}}.
        JsonObject form = pollForm(poll);
        for (JsonElement f : form.getAsJsonArray("fields")) {
            String fieldId = f.getAsJsonObject().get("id").getAsString();
            if (f.getAsJsonObject().has("required") && !answers.has(fieldId)) {
                return new StubServer.Reply(400, "application/json; charset=utf-8",
                        obj("errors", obj(form.get("id").getAsString(), obj(fieldId, "Choose an answer"))).toString());
            }
        }
        JsonArray results = collection("pollResults");
        for (int i = results.size() - 1; i >= 0; i--) {
            JsonObject res = results.get(i).getAsJsonObject();
            if (res.get("onAirRoomPoll").getAsString().equals(poll.get("id").getAsString()) && res.get("createdBy").getAsString().equals(profileOf(user))) {
                results.remove(i);
            }
        }
        JsonObject result = obj("id", newId(), "onAirRoomPoll", poll.get("id"), "formData", answers, "createdBy", profileOf(user),
                "member", r.q("member"), "createdTime", now());
        results.add(result);
        return json(obj("id", result.get("id"), "onAirRoomPoll", poll.get("id"), "formData", answers.deepCopy()));
    }

    /** A poll's results: every answer, and how many chose each option. */
    private static StubServer.Reply pollResults(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject poll = findPoll(r.path.group(3));
        if (poll == null) {
            return error(404, "POLL_NOT_FOUND", "no poll " + r.path.group(3));
        }
        JsonArray answers = new JsonArray();
        JsonObject counts = new JsonObject();
        for (JsonElement o : poll.getAsJsonArray("options")) {
            counts.addProperty(o.getAsJsonObject().get("text").getAsString(), 0);
        }
        for (JsonElement e : where("pollResults", "onAirRoomPoll", poll.get("id").getAsString())) {
            JsonObject res = e.getAsJsonObject();
            answers.add(obj("id", res.get("id"), "onAirRoomPoll", poll.get("id"), "formData", res.get("formData")));
            for (Map.Entry<String, JsonElement> a : res.getAsJsonObject("formData").entrySet()) {
                String option = a.getValue().getAsString();
                if (counts.has(option)) {
                    counts.addProperty(option, counts.get(option).getAsInt() + 1);
                }
            }
        }
        return json(obj("onAirRoomPollResults", answers, "optionCounts", counts, "totalResponses", answers.size()));
    }

    // ---------------------------------------------------------------- questions

    /**
     * question/react: {"onAirRoomQnReaction": {reactionType (1 like, 0 vote), onAirRoomQuestion}}.
     * The reaction is the signed-in user's; their earlier reaction of the same type on the question
     * is replaced.
     */
    private static StubServer.Reply react(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject posted = bodyOf(r).getAsJsonObject("onAirRoomQnReaction");
        String questionId = str(posted, "onAirRoomQuestion");
        if (questionId == null || find("questions", "id", questionId) == null) {
            return error(404, "QUESTION_NOT_FOUND", "no question " + questionId);
        }
        int type = posted.has("reactionType") ? posted.get("reactionType").getAsInt() : 1;
        JsonArray reactions = collection("questionReactions");
        for (int i = reactions.size() - 1; i >= 0; i--) {
            JsonObject x = reactions.get(i).getAsJsonObject();
            if (x.get("onAirRoomQuestion").getAsString().equals(questionId) && x.get("createdBy").getAsString().equals(profileOf(user))
                    && x.get("reactionType").getAsInt() == type) {
                reactions.remove(i);
            }
        }
        JsonObject reaction = obj("id", newId(), "onAirRoomQuestion", questionId, "createdBy", profileOf(user), "reactionType", type);
        reactions.add(reaction);
        LiveEvents.publishRoomEvent(runOf(r.path.group(2)), REACTION_ADDED, obj("onAirRoomQnReaction", reaction.deepCopy()));
        return json(obj("onAirRoomQnReaction", reaction.deepCopy()));
    }

    /** question/removeReaction: only the user's own reaction goes. */
    private static StubServer.Reply unreact(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonArray reactions = collection("questionReactions");
        for (int i = 0; i < reactions.size(); i++) {
            JsonObject x = reactions.get(i).getAsJsonObject();
            if (x.get("id").getAsString().equals(r.q("onAirRoomQnReactionId"))) {
                if (!x.get("createdBy").getAsString().equals(profileOf(user))) {
                    return error(403, "NOT_YOURS", "only your own reaction can be removed");
                }
                reactions.remove(i);
                LiveEvents.publishRoomEvent(runOf(r.path.group(2)), REACTION_DELETED, obj("id", x.get("id")));
                return json(obj("id", x.get("id")));
            }
        }
        return error(404, "REACTION_NOT_FOUND", "no reaction " + r.q("onAirRoomQnReactionId"));
    }

    /** The replies and reactions of the session's questions, for StubServer's question list. */
    static JsonObject questionExtras(String sessionId) {
        JsonArray replies = new JsonArray();
        JsonArray reactions = new JsonArray();
        for (JsonElement q : where("questions", "session", sessionId)) {
            String id = q.getAsJsonObject().get("id").getAsString();
            replies.addAll(where("questionReplies", "onAirRoomQuestion", id));
            reactions.addAll(where("questionReactions", "onAirRoomQuestion", id));
        }
        return obj("onAirRoomQnReplies", replies, "onAirRoomQnReactions", reactions);
    }

    // ---------------------------------------------------------------- chat

    /** chat/addMyself and a table's or booth's chat: the room's channel. */
    private static StubServer.Reply roomChannel(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        String key = room == null ? r.path.group(2) : room.get("key").getAsString();
        JsonObject channel = find("chatChannels", "room", key);
        if (channel == null) {
            channel = obj("id", newId(), "room", key);
            channel.addProperty("wmsChatId", "wc" + channel.get("id").getAsString());
            collection("chatChannels").add(channel);
        }
        return json(obj("privateChannel", obj("id", channel.get("id"), "wmsChatId", channel.get("wmsChatId"))));
    }

    /**
     * A chat message ({"chatMessage": {chatId, message, extraProps: {memberId}}}) is kept in its
     * channel with the time it arrived and a new message id, and goes out on the live events socket
     * as a chat message (LiveEvents.publishChat).
     */
    private static StubServer.Reply postMessage(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject posted = bodyOf(r).getAsJsonObject("chatMessage");
        String chatId = str(posted, "chatId");
        String text = str(posted, "message");
        if (chatId == null || chatId.isEmpty() || text == null || text.trim().isEmpty()) {
            return error(400, "INVALID_INPUT", "a chat id and a message are needed");
        }
        JsonObject extra = posted.has("extraProps") && posted.get("extraProps").isJsonObject() ? posted.getAsJsonObject("extraProps") : new JsonObject();
        JsonObject message = obj("chatId", chatId, "eventId", str(posted, "eventId"), "message", text.trim(), "time", System.currentTimeMillis(),
                "msgid", "m" + newId(), "memberId", str(extra, "memberId"), "sender", profileOf(user));
        collection("chatMessages").add(message);
        // Out as the chat server sends a chat's message (chat type 4): the message's JSON text as
        // "msg", with its id, time, sender (and name) and the event in "addinfo" beside it.
        LiveEvents.publishChat(obj("ctype", "4", "chid", chatId, "msg", chatMessageJson(message).toString(), "msgid", message.get("msgid"),
                "msguid", message.get("msgid"), "time", message.get("time").getAsString(), "sender", profileOf(user),
                "dname", profileMeta(profileOf(user), str(posted, "eventId")).get("name"), "addinfo", obj("eventId", str(posted, "eventId")).toString()));
        return json(obj("chatMessage", chatMessageJson(message)));
    }

    private static JsonObject chatMessageJson(JsonObject m) {
        return obj("chatId", m.get("chatId"), "eventId", m.get("eventId"), "message", m.get("message"), "time", m.get("time").getAsString(),
                "msgid", m.get("msgid"), "extraProps", obj("memberId", m.get("memberId")));
    }

    /**
     * A channel's messages, oldest first; toTime (epoch millis) keeps the older ones only. As the
     * chat server sends a transcript: a top-level array of items, each with the message as a JSON
     * string in "msg" and its "time" and "msgid" beside it.
     */
    private static StubServer.Reply transcript(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        long to = r.q("toTime") == null || r.q("toTime").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.q("toTime"));
        JsonArray items = new JsonArray();
        for (JsonElement e : where("chatMessages", "chatId", r.path.group(1))) {
            if (e.getAsJsonObject().get("time").getAsLong() < to) {
                JsonObject m = chatMessageJson(e.getAsJsonObject());
                items.add(obj("msg", m.toString(), "time", m.get("time"), "msgid", m.get("msgid")));
            }
        }
        return json(items);
    }

    /** The signed-in user's direct chats in the event. */
    private static StubServer.Reply directChats(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonArray chats = new JsonArray();
        for (JsonElement e : where("directChats", "event", r.q("eventId"))) {
            JsonObject c = e.getAsJsonObject();
            if (profileOf(user).equals(str(c, "createdBy")) || profileOf(user).equals(str(c, "userProfile"))) {
                chats.add(directChatFor(c, profileOf(user)));
            }
        }
        return json(obj("directChats", chats));
    }

    /** joinAllChat: {"chatInfo": {"event", "sid"}} adds the live-events session sid to each of the user's direct chats. */
    private static StubServer.Reply joinAllChats(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject info = JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject().getAsJsonObject("chatInfo");
        if (info == null || !info.has("event") || !info.has("sid")) {
            return error(400, "INVALID_INPUT", "chatInfo with event and sid is needed");
        }
        for (JsonElement e : where("directChats", "event", info.get("event").getAsString())) {
            JsonObject c = e.getAsJsonObject();
            if ((profileOf(user).equals(str(c, "createdBy")) || profileOf(user).equals(str(c, "userProfile")))
                    && !LiveEvents.join(str(c, "wmsChatId"), info.get("sid").getAsString())) {
                return error(400, "INVALID_SID", "no live-events session " + info.get("sid").getAsString());
            }
        }
        return json(new JsonObject());
    }

    /** A direct chat as one side sees it: userProfile is the other person. */
    private static JsonObject directChatFor(JsonObject c, String viewer) {
        JsonObject copy = c.deepCopy();
        if (viewer.equals(str(c, "userProfile"))) {
            copy.add("userProfile", c.get("createdBy"));
        }
        return copy;
    }

    /** createDirectChat?chatWith=: the chat of the two, made once (both sides get the same one). */
    private static StubServer.Reply createDirectChat(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        String other = r.q("chatWith");
        if (other == null || find("userProfiles", "id", other) == null) {
            return error(404, "PROFILE_NOT_FOUND", "no profile " + other);
        }
        if (other.equals(profileOf(user))) {
            return error(400, "INVALID_INPUT", "a chat needs someone else");
        }
        for (JsonElement e : where("directChats", "event", r.q("eventId"))) {
            JsonObject c = e.getAsJsonObject();
            if ((profileOf(user).equals(str(c, "createdBy")) && other.equals(str(c, "userProfile")))
                    || (other.equals(str(c, "createdBy")) && profileOf(user).equals(str(c, "userProfile")))) {
                return json(obj("directChat", directChatFor(c, profileOf(user))));
            }
        }
        String id = newId();
        JsonObject chat = obj("id", id, "channelId", "ch" + id, "event", r.q("eventId"), "userProfile", other, "wmsChatId", "wc" + id,
                "createdBy", profileOf(user), "lastModifiedBy", profileOf(user), "createdTime", now(), "lastModifiedTime", now());
        collection("directChats").add(chat);
        collection("chatChannels").add(obj("id", "ch" + id, "room", "direct" + id, "wmsChatId", "wc" + id));
        return json(obj("directChat", chat.deepCopy()));
    }

    // ---------------------------------------------------------------- network tables

    private static StubServer.Reply networkTables(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonArray tables = new JsonArray();
        JsonArray translations = new JsonArray();
        for (JsonElement e : where("networkTables", "event", r.q("eventId"))) {
            JsonObject t = e.getAsJsonObject();
            tables.add(obj("id", t.get("id"), "onAirRoomId", t.get("onAirRoomId"), "access", t.get("access"),
                    "isSupportVideo", t.get("isSupportVideo"), "isSupportChat", t.get("isSupportChat"), "isSupportPolls", t.get("isSupportPolls")));
            translations.add(obj("networkTable", t.get("id"), "name", t.get("name")));
        }
        return json(obj("networkTables", tables, "networkTableTranslations", translations));
    }

    /** The organiser opens a closed table to attendees (access 0): for tests. */
    public static void openTable(String tableId) {
        synchronized (StubServer.class) {
            find("networkTables", "id", tableId).addProperty("access", 0);
        }
    }

    /** The organiser makes a user one of the session's speakers (she may rehearse it): for tests. */
    public static void addSpeaker(String sessionId, String profileId) {
        synchronized (StubServer.class) {
            collection("speakers").add(obj("id", "s" + profileId, "event", find("sessions", "id", sessionId).get("event"), "userProfile", profileId));
            collection("sessionSpeakers").add(obj("id", "ss" + profileId, "session", sessionId, "speaker", "s" + profileId));
        }
    }

    /** The session's host lets an attendee of the room speak (her audio state on): for tests. */
    public static void allowToSpeak(String roomId, String profileId) {
        changeAccess(roomId, profileId, 3, 1);
    }

    /**
     * The session's host changes a member's access in the room: lets an attendee (confRole 3)
     * speak (audio 1), makes her a presenter (confRole 0, audio 1) or revokes it (confRole 3, audio
     * 0), which answers her request to speak (it is cleared). Her record changes (her next join
     * answer carries it), and the room hears of it on the
     * live events socket: a room event (module "rm" and the room run, as the app's join keeps it
     * from rDet) of code MEMBER_ACCESS_UPDATED with the member as the app's member bodies name its
     * fields. For tests.
     */
    public static void changeAccess(String roomId, String profileId, int confRole, int audio) {
        JsonObject member;
        synchronized (StubServer.class) {
            member = memberOf(room(roomId), profileId, confRole);
            member.addProperty("confRole", confRole);
            member.addProperty("audio", audio);
            member.addProperty("requestedAccess", 0);
            member = member.deepCopy();
        }
        LiveEvents.publishRoomEvent(member.get("roomRun").getAsString(), MEMBER_ACCESS_UPDATED, obj("onAirRoomMember", obj(
                "id", member.get("id"), "profile", member.get("profile"), "ruId", member.get("ruId"), "confRole", confRole,
                "roomRun", member.get("roomRun"), "audioState", audio, "videoState", member.get("video"),
                "allowedAccess", audio == 0 ? 0 : 1, "requestedAccess", 0)));
    }

    /**
     * The session's host projects one of its room's questions: the room hears of it on the live
     * events socket, a room event of code QUESTION_PROJECTED with the question as the question
     * list has it. For tests.
     */
    public static void projectQuestion(String questionId) {
        JsonObject question;
        String room;
        synchronized (StubServer.class) {
            question = find("questions", "id", questionId).deepCopy();
            room = runOf(question.get("session").getAsString());
        }
        LiveEvents.publishRoomEvent(room, QUESTION_PROJECTED, obj("onAirRoomQuestion", question));
    }

    /**
     * The session's host opens (state 1) or closes (2) one of its room's polls: the poll keeps the
     * state, and the room hears of it on the live events socket, a room event of code POLL_UPDATED
     * with the poll as the poll list has it. For tests.
     */
    public static void updatePoll(String pollId, int state) {
        JsonObject poll;
        String room;
        synchronized (StubServer.class) {
            JsonObject kept = findPoll(pollId);
            kept.addProperty("state", state);
            poll = obj("id", kept.get("id"), "state", state, "formBytesString", formBytes(kept));
            room = runOf(kept.get("session").getAsString());
        }
        LiveEvents.publishRoomEvent(room, POLL_UPDATED, obj("onAirRoomPoll", poll));
    }

    /**
     * A speaker or host (profileId) answers a question of the room: the reply is kept (the question
     * list has it), and the room hears of it on the live events socket, a room event of code
     * REPLY_ADDED with the reply. For tests.
     */
    public static void answerQuestion(String questionId, String profileId, String text) {
        JsonObject reply;
        String room;
        synchronized (StubServer.class) {
            JsonObject question = find("questions", "id", questionId);
            // isOwner: the asker's own reply (a follow-up); a reply by another answers the question.
            reply = obj("id", newId(), "onAirRoomQuestion", questionId, "reply", text, "createdBy", profileId, "createdTime", now(), "isOwner", profileId.equals(str(question, "createdBy")));
            collection("questionReplies").add(reply);
            reply = reply.deepCopy();
            room = runOf(question.get("session").getAsString());
        }
        LiveEvents.publishRoomEvent(room, REPLY_ADDED, obj("onAirRoomQnReply", reply));
    }

    private static StubServer.Reply activeRun(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonObject room = room(r.path.group(2));
        if (room == null) {
            return noRoom(r.path.group(2));
        }
        // The table's current room run, named as its members' join answers name it (rDet).
        return json(obj("networkTableId", room.get("table"), "roomRunId", "run" + room.get("key").getAsString()));
    }

    // ---------------------------------------------------------------- 1:1 meetings

    /** The user's slots (booked by them or with them), appointments and availability. */
    private static StubServer.Reply userMeetings(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        String me = profileOf(user);
        JsonArray slots = new JsonArray();
        JsonArray appointments = new JsonArray();
        for (JsonElement e : where("appointmentSlots", "event", r.q("eventId"))) {
            JsonObject slot = e.getAsJsonObject();
            boolean mine = me.equals(str(slot, "userProfile"));
            for (JsonElement a : where("userAppointments", "appointmentSlot", slot.get("id").getAsString())) {
                if (me.equals(str(a.getAsJsonObject(), "userProfile"))) {
                    mine = true;
                }
            }
            if (mine) {
                slots.add(slot.deepCopy());
                appointments.addAll(where("userAppointments", "appointmentSlot", slot.get("id").getAsString()));
            }
        }
        return json(obj("appointmentSlots", slots, "userAppointments", appointments,
                "userMeetingAvailabilities", availabilitiesOf(me, r.q("eventId"))));
    }

    private static JsonArray availabilitiesOf(String profileId, String eventId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where("userMeetingAvailabilities", "userProfile", profileId)) {
            if (eventId == null || eventId.equals(str(e.getAsJsonObject(), "event"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The other person's availability and their booked slots (which are not free). */
    private static StubServer.Reply availableTimings(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        String other = r.q("profileId");
        JsonArray booked = new JsonArray();
        for (JsonElement e : where("appointmentSlots", "event", r.q("eventId"))) {
            JsonObject slot = e.getAsJsonObject();
            boolean theirs = other != null && other.equals(str(slot, "userProfile"));
            for (JsonElement a : where("userAppointments", "appointmentSlot", slot.get("id").getAsString())) {
                theirs |= other != null && other.equals(str(a.getAsJsonObject(), "userProfile"));
            }
            if (theirs) {
                booked.add(slot.deepCopy());
            }
        }
        return json(obj("appointmentSlots", booked, "userAppointments", new JsonArray(),
                "userMeetingAvailabilities", availabilitiesOf(other, r.q("eventId"))));
    }

    /**
     * bookSlotFor: {"appointmentSlot": {dayIndex, startTime, duration}, "userProfile": <with whom>}
     * (the slot's fields may also stand at the top). The time must lie in the other person's
     * availability and not overlap their or the user's booked slots.
     */
    private static StubServer.Reply bookSlot(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject body = bodyOf(r);
        JsonObject slotIn = body.has("appointmentSlot") && body.get("appointmentSlot").isJsonObject() ? body.getAsJsonObject("appointmentSlot") : body;
        String with = str(body, "userProfile") != null ? str(body, "userProfile") : str(body, "profileId");
        if (with == null || find("userProfiles", "id", with) == null) {
            return error(400, "INVALID_INPUT", "the person to meet is needed");
        }
        int day = slotIn.has("dayIndex") ? slotIn.get("dayIndex").getAsInt() : 0;
        String start = str(slotIn, "startTime");
        int duration = slotIn.has("duration") ? Integer.parseInt(slotIn.get("duration").getAsString()) : 30;
        if (start == null) {
            return error(400, "INVALID_INPUT", "a start time is needed");
        }
        int from = minutes(start);
        boolean free = false;
        for (JsonElement e : availabilitiesOf(with, r.q("eventId"))) {
            JsonObject a = e.getAsJsonObject();
            free |= a.get("dayIndex").getAsInt() == day && minutes(a.get("startTime").getAsString()) <= from
                    && from + duration <= minutes(a.get("endTime").getAsString());
        }
        if (!free) {
            return error(400, "SLOT_NOT_AVAILABLE", "the time is outside the availability of " + with);
        }
        for (JsonElement e : where("appointmentSlots", "event", r.q("eventId"))) {
            JsonObject s = e.getAsJsonObject();
            int sFrom = minutes(s.get("startTime").getAsString());
            int sTo = sFrom + Integer.parseInt(s.get("duration").getAsString());
            boolean involved = false;
            for (JsonElement a : where("userAppointments", "appointmentSlot", s.get("id").getAsString())) {
                String p = str(a.getAsJsonObject(), "userProfile");
                involved |= with.equals(p) || profileOf(user).equals(p);
            }
            involved |= with.equals(str(s, "userProfile")) || profileOf(user).equals(str(s, "userProfile"));
            if (involved && s.get("dayIndex").getAsInt() == day && from < sTo && sFrom < from + duration) {
                return error(400, "SLOT_NOT_AVAILABLE", "the time overlaps a booked meeting");
            }
        }
        String slotId = newId();
        JsonObject slot = obj("id", slotId, "event", r.q("eventId"), "dayIndex", day, "startTime", start, "duration", String.valueOf(duration),
                "status", 1, "appointmentType", "ONE_ON_ONE", "userProfile", with, "createdTime", now(), "lastModifiedTime", now());
        collection("appointmentSlots").add(slot);
        // The slot is the other person's (in their availability); the appointment is the booker's request.
        JsonObject appointment = obj("id", newId(), "appointmentSlot", slotId, "roomRun", "run" + slotId, "userProfile", profileOf(user),
                "lastModifiedBy", profileOf(user), "createdTime", now(), "lastModifiedTime", now());
        collection("userAppointments").add(appointment);
        return json(obj("userAppointment", appointment.deepCopy(), "appointmentSlot", slot.deepCopy()));
    }

    /** A time of day as the app writes it, "HHMM" ("1330"); "13:30" is read too. */
    private static int minutes(String hhmm) {
        String t = hhmm.replace(":", "");
        return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(2));
    }

    /**
     * userAppointments/{id}: cancels the meeting (either side may); the id is the appointment's
     * (as the app sends it) or its slot's.
     */
    private static StubServer.Reply cancelAppointment(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject appointment = find("userAppointments", "id", r.path.group(2));
        String slotId = appointment != null ? str(appointment, "appointmentSlot") : r.path.group(2);
        JsonArray slots = collection("appointmentSlots");
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).getAsJsonObject().get("id").getAsString().equals(slotId)) {
                slots.remove(i);
                JsonArray appointments = collection("userAppointments");
                for (int j = appointments.size() - 1; j >= 0; j--) {
                    if (appointments.get(j).getAsJsonObject().get("appointmentSlot").getAsString().equals(slotId)) {
                        appointments.remove(j);
                    }
                }
                return json(new JsonObject());
            }
        }
        return error(404, "MEETING_NOT_FOUND", "no meeting " + r.path.group(2));
    }

    /**
     * eventConfSettings: the event's room settings (eventConfSettings in rooms.json: chat, polls,
     * questions, direct chats and 1:1 meetings on or off; on for an event with none stored) as the
     * two Base64 protos the app reads.
     */
    private static StubServer.Reply eventConfSettings(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        // An event whose organiser changed nothing has the defaults (every flag on).
        JsonObject set = obj("id", "2" + r.q("eventId"), "event", r.q("eventId"));
        for (JsonElement e : where("eventConfSettings", "event", r.q("eventId"))) {
            set = e.getAsJsonObject();
        }
        Base64.Encoder b64 = Base64.getEncoder();
        return json(obj("eventConfSetting", obj("id", set.get("id"), "event", set.get("event"),
                "confProtoStr", b64.encodeToString(FormProto.confRoomSettings(set)),
                "siteEngagementProtoStr", b64.encodeToString(FormProto.siteEngagement(set)))));
    }

    private static StubServer.Reply userPreferences(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : where("eventUserPreferences", "event", r.q("eventId"))) {
            if (profileOf(user).equals(str(e.getAsJsonObject(), "userProfile"))) {
                out.add(e);
            }
        }
        return json(obj("eventUserPreferences", out));
    }

    /** The user's preference record of the event, made with the defaults on first need. */
    private static JsonObject preferenceOf(String profileId, String eventId) {
        for (JsonElement e : where("eventUserPreferences", "userProfile", profileId)) {
            if (eventId == null || eventId.equals(str(e.getAsJsonObject(), "event"))) {
                return find("eventUserPreferences", "id", e.getAsJsonObject().get("id").getAsString());
            }
        }
        JsonObject pref = obj("id", newId(), "event", eventId, "userProfile", profileId, "allowDirectMessage", true,
                "allowOneOnOneMeeting", true, "isProfilePublic", true, "meetingDuration", 30);
        collection("eventUserPreferences").add(pref);
        return pref;
    }

    /** eventUserPreferences: {"eventUserPreference": {event, allowDirectMessage, ...}} updates the user's. */
    private static StubServer.Reply setUserPreference(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject body = bodyOf(r);
        JsonObject posted = body.has("eventUserPreference") ? body.getAsJsonObject("eventUserPreference") : body;
        JsonObject pref = preferenceOf(profileOf(user), str(posted, "event") != null ? str(posted, "event") : r.q("eventId"));
        for (String f : new String[]{"allowDirectMessage", "allowOneOnOneMeeting", "isProfilePublic", "meetingDuration"}) {
            if (posted.has(f)) {
                pref.add(f, posted.get(f).deepCopy());
            }
        }
        return json(obj("eventUserPreference", pref.deepCopy()));
    }

    /** userMeetingPreferences: the meeting duration and whether the user takes meetings. */
    private static StubServer.Reply meetingPreferences(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject pref = r.q("eventUserPreferenceId") == null ? null : find("eventUserPreferences", "id", r.q("eventUserPreferenceId"));
        if (pref == null || !profileOf(user).equals(str(pref, "userProfile"))) {
            return error(404, "PREFERENCE_NOT_FOUND", "no preference " + r.q("eventUserPreferenceId"));
        }
        if (r.q("duration") != null) {
            pref.addProperty("meetingDuration", Integer.parseInt(r.q("duration")));
        }
        if (r.q("isAvailable") != null) {
            pref.addProperty("allowOneOnOneMeeting", r.flag("isAvailable"));
        }
        return json(obj("eventUserPreference", pref.deepCopy()));
    }

    /**
     * userMeetingAvailabilities: {"userMeetingAvailabilities": [{dayIndex, timings: [{availabilityId,
     * isDeleted, startTime, endTime}]}]}. Timings with an id change (or go, when deleted), the others
     * are added.
     */
    private static StubServer.Reply setAvailabilities(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonArray days = bodyOf(r).getAsJsonArray("userMeetingAvailabilities");
        if (days == null) {
            return error(400, "INVALID_INPUT", "userMeetingAvailabilities is needed");
        }
        JsonArray all = collection("userMeetingAvailabilities");
        for (JsonElement d : days) {
            int day = d.getAsJsonObject().get("dayIndex").getAsInt();
            for (JsonElement t : d.getAsJsonObject().getAsJsonArray("timings")) {
                JsonObject timing = t.getAsJsonObject();
                String id = str(timing, "availabilityId");
                boolean deleted = timing.has("isDeleted") && timing.get("isDeleted").getAsBoolean();
                if (minutes(timing.get("startTime").getAsString()) >= minutes(timing.get("endTime").getAsString()) && !deleted) {
                    return error(400, "INVALID_INPUT", "a timing must end after it starts");
                }
                JsonObject existing = id == null ? null : find("userMeetingAvailabilities", "id", id);
                if (existing != null && !profileOf(user).equals(str(existing, "userProfile"))) {
                    return error(403, "NOT_YOURS", "availability " + id + " is not yours");
                }
                if (existing != null && deleted) {
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                            all.remove(i);
                            break;
                        }
                    }
                } else if (existing != null) {
                    existing.addProperty("dayIndex", day);
                    existing.add("startTime", timing.get("startTime"));
                    existing.add("endTime", timing.get("endTime"));
                    existing.addProperty("lastModifiedTime", now());
                } else if (!deleted) {
                    all.add(obj("id", newId(), "event", r.q("eventId"), "userProfile", profileOf(user), "dayIndex", day,
                            "startTime", timing.get("startTime"), "endTime", timing.get("endTime"), "createdTime", now(), "lastModifiedTime", now()));
                }
            }
        }
        return json(obj("userMeetingAvailability", availabilitiesOf(profileOf(user), r.q("eventId"))));
    }

    // ---------------------------------------------------------------- handouts, feedback, registrations

    /** The session's handouts: each document with its event resource and handout record. */
    private static StubServer.Reply handouts(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonArray handouts = new JsonArray();
        JsonArray resources = new JsonArray();
        JsonArray documents = new JsonArray();
        for (JsonElement e : where("documents", "session", r.q("sessionId"))) {
            JsonObject d = e.getAsJsonObject();
            String id = d.get("id").getAsString();
            documents.add(obj("id", id, "name", d.get("name"), "extension", d.get("extension"), "fileKind", d.get("fileKind"),
                    "fromWDrive", d.get("fromWDrive"), "linkId", d.get("linkId")));
            resources.add(obj("id", "er" + id, "document", id));
            handouts.add(obj("id", "sh" + id, "session", r.q("sessionId"), "eventResource", "er" + id));
        }
        return json(obj("sessionHandouts", handouts, "eventResources", resources, "documents", documents));
    }

    /** The event's presentation resources: the documents of its sessions. */
    private static StubServer.Reply presentationResources(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        JsonArray documents = new JsonArray();
        for (JsonElement s : where("sessions", "event", r.q("eventId"))) {
            for (JsonElement e : where("documents", "session", s.getAsJsonObject().get("id").getAsString())) {
                JsonObject d = e.getAsJsonObject();
                documents.add(obj("id", d.get("id"), "name", d.get("name"), "extension", d.get("extension"), "fileKind", d.get("fileKind"),
                        "fromWDrive", d.get("fromWDrive"), "linkId", d.get("linkId")));
            }
        }
        return json(obj("documents", documents));
    }

    /**
     * The file of a handout. The path names the session or the session handout ("sh<document id>");
     * dload is the link the app makes, Base64: "direct/<document id>", "handout/<session handout
     * id>..." or "drive/api/v1/download/<link id>" (a plain document id or link id works too).
     */
    private static StubServer.Reply downloadHandout(StubServer.Request r) {
        String link = r.q("dload") == null ? "" : r.q("dload").trim();
        try {
            link = new String(Base64.getMimeDecoder().decode(link), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            // A plain id.
        }
        for (JsonElement e : all("documents")) {
            JsonObject d = e.getAsJsonObject();
            String id = d.get("id").getAsString();
            boolean inPath = r.path.group(2).equals(str(d, "session")) || r.path.group(2).equals("sh" + id);
            boolean named = link.equals(id) || link.endsWith("/" + id) || link.contains("sh" + id)
                    || link.equals(str(d, "linkId")) || link.endsWith("/" + str(d, "linkId"));
            if (inPath && named) {
                StubServer.Reply reply = new StubServer.Reply(200, "application/octet-stream", "");
                reply.bytes = d.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
                return reply.header("Content-Disposition", "attachment; filename=\"" + d.get("name").getAsString() + "." + d.get("extension").getAsString() + "\"");
            }
        }
        return error(404, "HANDOUT_NOT_FOUND", "no handout " + r.q("dload"));
    }

    /** The event's session feedback forms (protocol buffer CustomFormFormats). */
    private static StubServer.Reply feedbackForms(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        StubServer.Reply reply = new StubServer.Reply(200, "application/x-protobuf", "");
        reply.bytes = FormProto.customFormFormats(where("feedbackForms", "event", r.q("eventId")));
        return reply;
    }

    private static JsonObject feedbacksOf(String profileId, String eventId) {
        JsonArray sessionFeedback = new JsonArray();
        JsonArray speakerFeedback = new JsonArray();
        for (JsonElement e : where("sessionFeedbacks", "createdBy", profileId)) {
            if (eventId == null || eventId.equals(str(e.getAsJsonObject(), "event"))) {
                sessionFeedback.add(obj("id", e.getAsJsonObject().get("id"), "sessionId", e.getAsJsonObject().get("sessionId"), "formData", e.getAsJsonObject().get("formData")));
            }
        }
        for (JsonElement e : where("sessionSpeakerFeedbacks", "createdBy", profileId)) {
            if (eventId == null || eventId.equals(str(e.getAsJsonObject(), "event"))) {
                speakerFeedback.add(obj("id", e.getAsJsonObject().get("id"), "sessionSpeakerId", e.getAsJsonObject().get("sessionSpeakerId"), "formData", e.getAsJsonObject().get("formData")));
            }
        }
        return obj("sessionFeedback", sessionFeedback, "sessionSpeakerFeedback", speakerFeedback);
    }

    private static StubServer.Reply sessionFeedbacks(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        return json(feedbacksOf(profileOf(user), r.q("eventId")));
    }

    /**
     * sessionFeedbacks?sessionId=: the body is a filled-in feedback form, or the forms of the
     * session and its speakers together (CustomFormFormats, as the app sends them). A form whose id
     * is a session speaker's id is feedback on that speaker, any other on the session; a second one
     * replaces the first.
     */
    private static StubServer.Reply submitFeedback(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject session = find("sessions", "id", r.q("sessionId"));
        if (session == null) {
            return error(404, "SESSION_NOT_FOUND", "no session " + r.q("sessionId"));
        }
        List<byte[]> forms;
        try {
            forms = FormProto.forms(r.raw);
        } catch (RuntimeException e) {
            return error(400, "INVALID_INPUT", "the body is not a filled-in form");
        }
        for (byte[] form : forms) {
            String formId = FormProto.formId(form);
            JsonObject answers = FormProto.answers(form);
            JsonObject speaker = formId == null ? null : find("sessionSpeakers", "id", formId);
            String c = speaker != null ? "sessionSpeakerFeedbacks" : "sessionFeedbacks";
            String key = speaker != null ? "sessionSpeakerId" : "sessionId";
            String keyValue = speaker != null ? formId : session.get("id").getAsString();
            JsonArray list = collection(c);
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject f = list.get(i).getAsJsonObject();
                if (keyValue.equals(str(f, key)) && profileOf(user).equals(str(f, "createdBy"))) {
                    list.remove(i);
                }
            }
            list.add(obj("id", newId(), key, keyValue, "event", session.get("event"), "formData", answers, "createdBy", profileOf(user), "createdTime", now()));
        }
        return json(feedbacksOf(profileOf(user), session.get("event").getAsString()));
    }

    private static StubServer.Reply registrations(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : where("sessionRegistrations", "event", r.q("eventId"))) {
            if (profileOf(user).equals(str(e.getAsJsonObject(), "userProfile"))) {
                out.add(e);
            }
        }
        return json(obj("sessionRegistrations", out));
    }

    /** The event's sessions that only some ticket classes open (the ones that need a registration). */
    private static StubServer.Reply sessionTicketDetails(StubServer.Request r) {
        if (session(r) == null) {
            return unauthorized();
        }
        return json(obj("sessionTicketClassLookups", where("sessionTicketClassLookups", "event", r.q("eventId"))));
    }

    /** sessionRegistrations: {"sessionRegistration": {session}} registers the user (once). */
    private static StubServer.Reply register(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null || profileOf(user) == null) {
            return unauthorized();
        }
        JsonObject body = bodyOf(r);
        JsonObject posted = body.has("sessionRegistration") ? body.getAsJsonObject("sessionRegistration") : body;
        JsonObject s = find("sessions", "id", str(posted, "session"));
        if (s == null) {
            return error(404, "SESSION_NOT_FOUND", "no session " + str(posted, "session"));
        }
        for (JsonElement e : where("sessionRegistrations", "session", s.get("id").getAsString())) {
            if (profileOf(user).equals(str(e.getAsJsonObject(), "userProfile"))) {
                return json(obj("sessionRegistration", e));
            }
        }
        JsonObject reg = obj("id", newId(), "event", s.get("event"), "session", s.get("id"), "userProfile", profileOf(user));
        collection("sessionRegistrations").add(reg);
        return json(obj("sessionRegistration", reg.deepCopy()));
    }

    /** The session's check-ins (copies), for tests. */
    public static JsonArray checkinsOf(String sessionId) {
        synchronized (StubServer.class) {
            return where("sessionCheckins", "session", sessionId);
        }
    }

    /** sessions/{id}/checkin: the user (or the ticket's attendee) is checked in to the session, once. */
    private static StubServer.Reply checkin(StubServer.Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject s = find("sessions", "id", r.path.group(2));
        if (s == null) {
            return error(404, "SESSION_NOT_FOUND", "no session " + r.path.group(2));
        }
        String who = profileOf(user);
        if (r.q("ticketId") != null) {
            for (JsonElement a : where("attendees", "ticketId", r.q("ticketId"))) {
                who = a.getAsJsonObject().get("userProfile").getAsString();
            }
        }
        if (who == null) {
            return error(400, "INVALID_INPUT", "a signed-in user or a ticket is needed");
        }
        for (JsonElement e : where("sessionCheckins", "session", s.get("id").getAsString())) {
            if (who.equals(str(e.getAsJsonObject(), "userProfile"))) {
                return json(obj("sessionCheckin", e));
            }
        }
        JsonObject checkin = obj("id", newId(), "session", s.get("id"), "userProfile", who, "checkInTime", now());
        collection("sessionCheckins").add(checkin);
        return json(obj("sessionCheckin", checkin.deepCopy()));
    }
}

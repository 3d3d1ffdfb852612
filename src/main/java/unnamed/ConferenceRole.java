package unnamed;

/**
 * Where the current event's site is: its scheme and host, set when an event is opened; and the
 * states, roles and event codes of the on-air rooms.
 */
public final class ConferenceRole {
    public static String scheme;
    public static String host;

    // The live-events server: the data centre region, and the domain and subdomain the anonymous
    // user's answer gives; WmsConnector builds wss://<domain>.<subdomain> from them.
    public static String region;
    public static String domain;
    public static String subdomain;

    // Domain of the open event's portal, as stored for its portal id; empty when none is stored.
    public static String siteId = "";

    // Id of the event language the screens show; empty until one is chosen.
    public static String language = "";

    // Locale that dates, times and numbers are written in.
    public static java.util.Locale locale = java.util.Locale.getDefault();

    // The on-air rooms (polls, questions, chat, members).

    /**
     * The user's role in the room that is open, set when the room is joined.
     */
    public static String current;

    /**
     * Keys of the polls screen's tabs, in the order of its tabs.
     */
    public static final java.util.List<String> pollTabKeys = java.util.Arrays.asList("Unanswered", "Answered");

    /**
     * Session types whose room the app does not join (the unified room's start shows its idle
     * panel for them); the app knows of none.
     */
    public static final java.util.List<String> UNSUPPORTED_SESSION_TYPES = java.util.Collections.emptyList();

    /**
     * States of a poll: only polls that are not drafts are shown; a live poll takes answers, a
     * closed one only shows them.
     */
    public static final int POLL_STATE_LIVE = 1;
    public static final int POLL_STATE_CLOSED = 2;

    /**
     * A question's status once a host has answered it (open questions have 0).
     */
    public static final int QUESTION_STATUS_ANSWERED = 1;

    /**
     * The state part of a joined room's details (rDet is "<room run>&<state>"): live, ended, or live
     * with its chat turned off.
     */
    public static final String ROOM_STATE_LIVE = "live";
    public static final String SESSION_ENDED = "ended";
    public static final String ENDED = SESSION_ENDED;
    public static final String CHAT_DISABLED = "chatDisabled";

    /**
     * The room state when the room's questions and polls in OnAirCache were loaded, set when a room
     * is joined.
     */
    public static String currentRoomId;

    /**
     * The second part of the user's details (rDet, "<user>&<access>") when the room's people lists
     * are not open to them: attendees and panelists are not listed.
     */
    public static final String RESTRICTED = "restricted";
    public static final String roleCode = RESTRICTED;

    /**
     * A room member's conference role: the attendees of a room.
     */
    public static final int ATTENDEE = 3;

    /**
     * Codes of the room events on the live events socket (the "id" of a message whose module is
     * "rm" and the room id); "msg" carries the JSON of the question, reply, reaction or poll, or of
     * the member whose access in the room the host changed (allowed to speak, made presenter or
     * revoked: its confRole, audioState, videoState and allowedAccess, under "onAirRoomMember").
     */
    public static final int QUESTION_ADDED = 1;
    public static final int QUESTION_UPDATED = 2;
    public static final int QUESTION_DELETED = 3;
    public static final int REPLY_ADDED = 4;
    public static final int REPLY_DELETED = 5;
    public static final int REACTION_ADDED = 6;
    public static final int REACTION_DELETED = 7;
    public static final int POLL_ADDED = 8;
    public static final int POLL_UPDATED = 9;
    public static final int QUESTION_PROJECTED = 10;
    public static final int MEMBER_ACCESS_UPDATED = 11;
    /** The room's questions were synced into OnAirCache: an open Q&A takes them. */
    public static final int SYNC_QUESTIONS = 12;
    /** The session's status changed (the host ended it): the room fetches its join answer again. */
    public static final int SESSION_STATUS_UPDATED = 13;

    /**
     * Where a handout's file is fetched from, written (Base64) into the download link: a direct
     * file by its document id, a session handout by its id, a drive file by its link id.
     */
    public static final String DIRECT_FILE_KIND = "direct";
    public static final String DIRECT_FILE_URL = "direct/";
    public static final String HANDOUT_FILE_URL = "handout/";
    public static final String WORK_DRIVE_URL = "drive/";

    /**
     * Role labels that get their own badge colour: the host of a room, and its moderator.
     */
    public static final String CORNFLOWER_ROLE = "Host";
    public static final String TRUE_V_ROLE = "Moderator";

    /**
     * A member's audio or video stream state, as the join answer (audioState, videoState) and
     * the toggleMyStreamState calls carry it: -1 not available in the room, 0 off, 1 on, 2 muted
     * by the user, 3 muted by the host.
     */
    public static final int UNAVAILABLE = -1;
    public static final int INACTIVE = 0;
    public static final int ACTIVE = 1;
    public static final int MUTED = 2;
    public static final int MUTED_BY_HOST = 3;

    /**
     * The join answer's allowedAccess and audioState when the room lets the user publish.
     */
    public static final int ACCESS_ENABLED = 1;
    public static final int AUDIO_ENABLED = 1;
    public static final int VIDEO_ENABLED = 1;

    /**
     * The state part of a joined room's details with which the join screens turn on the user's
     * media controls (a live room), and the status a booth room shows without a join answer.
     */
    public static final String ROLE_SPEAKER = ROOM_STATE_LIVE;
    public static final String ROLE_DEFAULT = "default";

    /**
     * The state part of a joined room's details for a member who only watches the session's
     * webcast (the join screen then shows the webcast), and for the room's host (who gets no
     * questions badge).
     */
    public static final String viewerRole = "viewer";
    public static final String hostRole = "host";

    /**
     * A member's status in a room once they left it, and the room status of an ended session.
     */
    public static final String statusLeft = "left";
    public static final String ROOM_STATUS_ENDED = SESSION_ENDED;
    public static final String sessionEndedMessage = SESSION_ENDED;

    /**
     * The state part of a joined room's details for a session its host has not started yet (the
     * join screens then show "Session yet to start"). Nothing gives the string; it is the part of
     * its name after STATUS_, written as the other room states are.
     */
    public static final String STATUS_YET_TO_START = "yetToStart";

    /**
     * Request codes of the join screens: the join screen itself and the microphone permission.
     */
    public static final int SESSION_JOIN_REQUEST_CODE = 4101;
    public static final int RECORD_AUDIO_REQUEST_CODE = 4102;

    /**
     * The site's zConfVersion (siteCacheData) naming the conference engine an event's rooms use:
     * plan B, unified plan, or the latest engine (unified plan). Nothing gives the strings; each is
     * the part of its name after ZCONF_VERSION_, as the plan's PlanType constant is named.
     */
    public static final String ZCONF_VERSION_PLAN_B = "PLAN_B";
    public static final String ZCONF_VERSION_UNIFIED_PLAN = "UNIFIED_PLAN";
    public static final String ZCONF_VERSION_LATEST = "LATEST";

    /**
     * Log tag of the on-air rooms' request handlers.
     */
    public static final String TAG = "OnAir";

    private ConferenceRole() {
    }
}

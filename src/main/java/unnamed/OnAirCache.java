/*
 * Keeps the current on-air room's data in public static lists and fields, with helpers around
 * them. Lookups walk a list in order and return the first element whose id or owner matches, or
 * null. Upserts overwrite a matching element at its position or append a new one, and removals
 * drop only the first match. applyRoomEvent maps a socket event onto one of these upserts or
 * removals. getStreamSource joins a session row read from the database with the cached webcast
 * stream response. resetState starts a fresh room with a new session key.
 */
package unnamed;

import android.database.Cursor;

import com.zoho.backstage.model.onAir.AgendaLaneWebcastStreams;
import com.zoho.backstage.model.onAir.AgendaWebcastStreamResponse;
import com.zoho.backstage.model.onAir.Countries;
import com.zoho.backstage.model.onAir.EventConfSetting;
import com.zoho.backstage.model.onAir.EventSessionEngagements;
import com.zoho.backstage.model.onAir.HandoutResponse;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions;
import com.zoho.backstage.model.onAir.OnAirRoomQnReplies;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.SessionFeedbacks;
import com.zoho.backstage.model.onAir.SessionRegistrations;
import com.zoho.backstage.model.onAir.SessionTicketClassLookups;
import com.zoho.backstage.model.onAir.SessionWebcastStreams;
import com.zoho.backstage.model.onAir.Sessions;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;
import com.zoho.eventz.proto.conf.ConfRoomSettings;
import com.zoho.eventz.proto.form.CustomFormFormats;

import java.util.ArrayList;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import kotlin.Lazy;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import org.json.JSONObject;

/**
 * Process-wide cache of on-air room data held in static fields. resetState swaps in new instances
 * rather than clearing them, and no locking is shown, so callers must not mutate these lists from
 * several threads at once; only the chat messages (eventSessions), refilled and added to from the
 * network threads, are changed under this class's lock.
 */
public abstract class OnAirCache {

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Matches ids with Objects.equals, so two null ids also match. With ids [a, b, c], an update
     * for b overwrites index 1 and the order is kept, while a new id d is appended as the fourth
     * element.
     */
    public static void upsertQuestion(OnAirRoomQuestions onAirRoomQuestion) {
        OnAirRoomQuestions existingQuestion = null;
        for (OnAirRoomQuestions question : onAirQuestions) {
            if (Objects.equals(question.getId(), onAirRoomQuestion.getId())) {
                existingQuestion = question;
                break;
            }
        }
        if (existingQuestion != null){
            onAirQuestions.set(onAirQuestions.indexOf(existingQuestion), onAirRoomQuestion);
        } else {
            onAirQuestions.add(onAirRoomQuestion);
        }
    }

    /**
     * Same overwrite-or-append rule as upsertQuestion, keyed on the reaction id.
     */
    public static void upsertReaction(OnAirRoomQnReactions reaction) {
        OnAirRoomQnReactions existingQuestion = null;
        for (OnAirRoomQnReactions question : onAirReactions) {
            if (Objects.equals(question.getId(), reaction.getId())) {
                existingQuestion = question;
                break;
            }
        }
        if (existingQuestion != null){
            onAirReactions.set(onAirReactions.indexOf(existingQuestion), reaction);
        } else {
            onAirReactions.add(reaction);
        }
    }

    /**
     * Same overwrite-or-append rule as upsertQuestion, keyed on the poll id.
     */
    public static void upsertPoll(OnAirRoomPolls onAirRoomPolls) {
        OnAirRoomPolls existingPoll = null;
        for (OnAirRoomPolls poll : onAirPolls) {
            if (Objects.equals(poll.getId(), onAirRoomPolls.getId())) {
                existingPoll = poll;
                break;
            }
        }
        if (existingPoll != null){
            onAirPolls.set(onAirPolls.indexOf(existingPoll), onAirRoomPolls);
        } else {
            onAirPolls.add(onAirRoomPolls);
        }
    }

    /**
     * Copies every reaction whose question field equals questionId into a new list, in cache
     * order, so the caller can change the result without touching the cache. No match gives an
     * empty list. questionId must be non-null because equals is called on it.
     */
    public static ArrayList<OnAirRoomQnReactions> getReactionsForQuestion(String questionId) {
        ArrayList<OnAirRoomQnReactions> reactions = new ArrayList<>();
        for (OnAirRoomQnReactions reaction : onAirReactions) {
            if (questionId.equals(reaction.getOnAirRoomQuestion())) {
                reactions.add(reaction);
            }
        }
        return reactions;
    }

    /**
     * pollId must be non-null because equals is called on it. Only the first poll with that id is
     * returned.
     */
    public static OnAirRoomPolls getPollById(String pollId) {
        for (OnAirRoomPolls poll : onAirPolls) {
            if (pollId.equals(poll.getId())) {
                return poll;
            }
        }
        return null;
    }

    /**
     * questionId must be non-null because equals is called on it. Only the first match is
     * returned.
     */
    public static OnAirRoomQuestions getQuestionById(String questionId) {
        for (OnAirRoomQuestions question : onAirQuestions) {
            if (questionId.equals(question.getId())) {
                return question;
            }
        }
        return null;
    }

    /**
     * Objects.equals means a null eventId finds an engagement whose event is also null.
     */
    public static EventSessionEngagements getEngagementByEvent(String eventId) {
        for (EventSessionEngagements engagement : eventEngagements) {
            if (Objects.equals(engagement.getEvent(), eventId)) {
                return engagement;
            }
        }
        return null;
    }

    /**
     * Returns the first registration for the session, and a null id can match a registration with
     * a null session.
     */
    public static SessionRegistrations getRegistrationBySession(String sessionId) {
        for (SessionRegistrations registration : sessionRegistrations) {
            if (Objects.equals(registration.getSession(), sessionId)) {
                return registration;
            }
        }
        return null;
    }

    /**
     * Same first-match rule as getRegistrationBySession, over the ticket class lookups.
     */
    public static SessionTicketClassLookups getTicketClassLookupBySession(String sessionId) {
        for (SessionTicketClassLookups lookup : ticketClassLookups) {
            if (Objects.equals(lookup.getSession(), sessionId)) {
                return lookup;
            }
        }
        return null;
    }

    /**
     * sessionId must be non-null because equals is called on it.
     */
    public static Sessions getSessionById(String sessionId) {
        for (Sessions session : sessionList) {
            if (sessionId.equals(session.getId())) {
                return session;
            }
        }
        return null;
    }

    // Resolves the session's own stream source, falling back to the stream of its lane (track or venue).
    public static String getStreamSource(int roomEntityType, String sessionId, String event) {
        // A null session id returns null before any database work is done.
        if (sessionId == null) return null;
        Lazy databaseLazy = BackstageDatabase.lazyDatabase;
        SessionDao sessionDao = DatabaseProvider.getDatabase().sessionDao();
        // Binds two parameters, id first and event second. LIMIT 1 means at most one row is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Session where id = ? and event = ? LIMIT 1", 2);
        query.bindString(1, sessionId);
        query.bindString(2, event);
        RoomDatabase database = sessionDao.database;
        // Room's guard that this blocking query does not run inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        SessionEntity sessionEntity;
        try {
            // Each of these lookups throws if the table lacks the column, so a schema mismatch
            // fails here instead of yielding wrong values.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int sessionTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
            int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int featuredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
            int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int timeTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeTba");
            int venueTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "venueTba");
            int speakerTbaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speakerTba");
            int trackIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
            int trackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackIndex");
            int agendaIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agendaId");
            int agendaIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "agendaIndex");
            int venueIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "venueId");
            int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // No matching row leaves sessionEntity null, and the method then returns null after
            // cleanup.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idColumn);
                String sessionEvent = cursor.getString(eventColumn);
                String sessionType = cursor.isNull(sessionTypeColumn) ? null : cursor.getString(sessionTypeColumn);
                String startTime = cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn);
                String endTime = cursor.isNull(endTimeColumn) ? null : cursor.getString(endTimeColumn);
                int duration = cursor.getInt(durationColumn);
                // Flags are stored as integers, and any nonzero value reads as true.
                boolean featured = cursor.getInt(featuredColumn) != 0;
                boolean hidden = cursor.getInt(hiddenColumn) != 0;
                boolean timeTba = cursor.getInt(timeTbaColumn) != 0;
                boolean venueTba = cursor.getInt(venueTbaColumn) != 0;
                boolean speakerTba = cursor.getInt(speakerTbaColumn) != 0;
                String trackId = cursor.isNull(trackIdColumn) ? null : cursor.getString(trackIdColumn);
                int trackIndex = cursor.getInt(trackIndexColumn);
                String agendaId = cursor.getString(agendaIdColumn);
                int agendaIndex = cursor.getInt(agendaIndexColumn);
                String venueId = cursor.isNull(venueIdColumn) ? null : cursor.getString(venueIdColumn);
                String createdTime = cursor.getString(createdTimeColumn);
                Integer status = cursor.isNull(statusColumn) ? null : Integer.valueOf(cursor.getInt(statusColumn));
                sessionEntity = new SessionEntity(id, sessionEvent, sessionType, startTime, endTime, duration,
                        featured, hidden, timeTba, venueTba, speakerTba, trackId, trackIndex, agendaId, agendaIndex,
                        venueId, createdTime, status);
            } else {
                sessionEntity = null;
            }
        } finally {
            // Runs in finally, so the cursor is closed and the query is returned to Room's pool
            // even when reading a column throws.
            cursor.close();
            query.release();
        }
        if (sessionEntity == null) return null;

        // Room types 1 and 3 use the session's track as its lane, and every other type uses its
        // venue. For example, type 3 picks trackId and type 2 picks venueId.
        String lanesId = 1 != roomEntityType && 3 != roomEntityType ? sessionEntity.getVenueId() :  sessionEntity.getTrackId();

        String streamSource = null;
        // Read once into a local, so both lookups below see the same response even if the static
        // field is replaced in the meantime.
        AgendaWebcastStreamResponse response = agendaWebcastStreamResponse;

        SessionWebcastStreams sessionWebcastStreams = null;
        if (response != null) {
            Iterable<SessionWebcastStreams> sessionWebcastStreamsList = response.getSessionWebcastStreams();
            if (sessionWebcastStreamsList != null) {
                for (SessionWebcastStreams sessionWebcastStream : sessionWebcastStreamsList) {
                    if (Objects.equals(sessionWebcastStream.getSession(), sessionId)) {
                        sessionWebcastStreams = sessionWebcastStream;
                        break;
                    }
                }
            }
        }

        if (sessionWebcastStreams != null) {
            streamSource = sessionWebcastStreams.getStreamSource();
        }

        // A session stream with a null source falls through to the lane lookup, the same as no
        // session stream at all.
        if (streamSource != null) return streamSource;
        if (response == null) return streamSource;

        Iterable<AgendaLaneWebcastStreams> laneWebcastStreams = response.getAgendaLaneWebcastStreams();
        if (laneWebcastStreams == null) return null;

        // Objects.equals means that when the chosen lane id is null, a lane with a null id
        // matches. Example: the session has no stream of its own, type 1 gives trackId "t1", and
        // the lane "t1" supplies the source.
        for (AgendaLaneWebcastStreams streams : laneWebcastStreams) {
            if (Objects.equals(streams.getLaneId(), lanesId)) {
                return streams.getStreamSource();
            }
        }

        return null;
    }

    /**
     * Only the first engagement for the event decides. Service mode 1 gives true and any other
     * mode gives false, even if a later engagement for the same event has mode 1. No engagement at
     * all gives false.
     */
    public static boolean isLiveServiceMode(String eventId){
        for (EventSessionEngagements engagement : eventEngagements) {
            if (Objects.equals(engagement.getEvent(), eventId)) {
                if(engagement.getServiceMode() == 1){
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * A room event of the live-events socket ("id" its code, "msg" its JSON) applied to the room's
     * questions, replies and reactions, as the chat screen's sessionBasedWmsMessage applies them.
     * Other events change nothing here.
     */
    public static void applyRoomEvent(Map<String, String> event) {
        JSONObject msg = UiUtils.parseJsonOrThrow(event.get("msg"));
        // Integer.parseInt throws NumberFormatException when "id" is absent or not a number, so
        // such an event changes nothing.
        switch (Integer.parseInt(event.get("id"))) {
            // Added and updated questions share the upsert, so a repeated add overwrites the
            // existing question instead of duplicating it.
            case ConferenceRole.QUESTION_ADDED, ConferenceRole.QUESTION_UPDATED ->
                    upsertQuestion(AppContextHolder.getJsonConverter().fromJson(String.valueOf(msg.opt("onAirRoomQuestion")), OnAirRoomQuestions.class));
            case ConferenceRole.QUESTION_DELETED -> removeQuestion(msg.optString("id"));
            // Replies are appended with no id check, so the same REPLY_ADDED received twice leaves
            // two copies.
            case ConferenceRole.REPLY_ADDED ->
                    onAirReplies.add(AppContextHolder.getJsonConverter().fromJson(String.valueOf(msg.opt("onAirRoomQnReply")), OnAirRoomQnReplies.class));
            case ConferenceRole.REPLY_DELETED -> removeReply(msg.optString("id"));
            case ConferenceRole.REACTION_ADDED ->
                    upsertReaction(AppContextHolder.getJsonConverter().fromJson(String.valueOf(msg.opt("onAirRoomQnReaction")), OnAirRoomQnReactions.class));
            case ConferenceRole.REACTION_DELETED -> removeReaction(msg.optString("id"));
            default -> { }
        }
    }

    /**
     * Objects.equals lets a null replyId match a reply whose id is null. Only the first matching
     * reply is removed, and later ones with the same id stay.
     */
    public static void removeReply(String replyId) {
        OnAirRoomQnReplies replyToRemove = null;
        for (OnAirRoomQnReplies reply : onAirReplies) {
            if (Objects.equals(reply.getId(), replyId)) {
                replyToRemove = reply;
                break;
            }
        }
        onAirReplies.remove(replyToRemove);
    }

    /**
     * questionId must be non-null because equals is called on it. Only the first match is removed.
     */
    public static void removeQuestion(String questionId) {
        OnAirRoomQuestions questionToRemove = null;
        for (OnAirRoomQuestions question : onAirQuestions) {
            if (questionId.equals(question.getId())) {
                questionToRemove = question;
                break;
            }
        }
        onAirQuestions.remove(questionToRemove);
    }

    /**
     * onAirRoomReactionId must be non-null because equals is called on it. Only the first match is
     * removed.
     */
    public static void removeReaction(String onAirRoomReactionId) {
        OnAirRoomQnReactions reactionToRemove = null;
        for (OnAirRoomQnReactions reaction : onAirReactions) {
            if (onAirRoomReactionId.equals(reaction.getId())) {
                reactionToRemove = reaction;
                break;
            }
        }
        onAirReactions.remove(reactionToRemove);
    }

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not reach
     * the cache. Code still holding the previous list keeps its old contents. A null argument
     * throws NullPointerException.
     */
    public static void setPendingItems(ArrayList pendingItems) {
        OnAirCache.pendingItems = new ArrayList<>();
        OnAirCache.pendingItems.addAll(pendingItems);
    }

    public static String eventId;
    /**
     * Starts empty, and resetState sets it back to empty.
     */
    public static String profileId = "";
    public static ArrayList<OnAirRoomQuestions> onAirQuestions =  new ArrayList<>();
    public static ArrayList<OnAirRoomQnReplies> onAirReplies =  new ArrayList<>();
    public static ArrayList<OnAirRoomQnReactions> onAirReactions =  new ArrayList<>();
    public static ArrayList<OnAirRoomPolls> onAirPolls =  new ArrayList<>();
    public static ArrayList onAirVotes =  new ArrayList<>();

    /**
     * Final, so every reader shares this single instance, and no reset replaces it.
     */
    public static final ArrayList emptyItems = new ArrayList<>();
    /**
     * Replaced only by setPendingItems. resetState leaves it as it is.
     */
    public static ArrayList pendingItems = new ArrayList<>();
    public static ArrayList questionFeedback =  new ArrayList<>();
    public static ArrayList roomSessions =  new ArrayList<>();
    public static ArrayList eventSessions =  new ArrayList<>();
    public static ArrayList sessionNotes =  new ArrayList<>();
    public static ArrayList<Sessions> sessionList =  new ArrayList<>();
    public static ArrayList<EventSessionEngagements> eventEngagements =  new ArrayList<>();
    public static CustomFormFormats customFormFormats;
    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    public static LinkedHashMap streamIndex =  new LinkedHashMap<>();
    /**
     * Read by getStreamSource. While this is null, that method returns null for every session it
     * finds.
     */
    public static AgendaWebcastStreamResponse agendaWebcastStreamResponse;
    public static ArrayList pollResults =  new ArrayList<>();
    public static SessionFeedbacks sessionFeedbacks;
    // The country list that custom forms show for country fields (code and display name).
    public static ArrayList<Countries> countries = new ArrayList<>();
    public static ArrayList<SessionTicketClassLookups> ticketClassLookups =  new ArrayList<>();
    public static ArrayList<SessionRegistrations> sessionRegistrations =  new ArrayList<>();
    /**
     * Starts as the built-in default background, and resetState restores it.
     */
    public static ConfRoomSettings.Backgrounds backgroundSetting = ConfRoomSettings.DEFAULT_BUILTINBACKGROUND;
    public static ArrayList speakerLists =  new ArrayList<>();
    public static ArrayList trackLists =  new ArrayList<>();
    public static EventConfSetting eventConfSetting;

    /**
     * Rebuilt by each resetState as an optional mode prefix followed by the current time in
     * milliseconds.
     */
    public static String sessionKey = "";
    public static HandoutResponse handoutResponse;
    /** The network tables of the event that the user may join, as the table list last loaded them. */
    public static ArrayList networkTables = new ArrayList<>();
    /** The profile ids of the presenters of the room's active session, as the room settings named them. */
    public static ArrayList presenterIds = new ArrayList<>();
    /** The profile ids of the event's booth members. */
    public static ArrayList boothMembers = new ArrayList<>();
    /** The ids of the exhibitors whose booths have people in them now. */
    public static ArrayList activeExhibitorIds = new ArrayList<>();

    /**
     * Only when the module type is "SESSIONS" is the key prefixed with "rehearse-" or "live-". For
     * example, a live session at time 12345 ms gives "live-12345", and any other module gives
     * "12345". onAirVotes, pendingItems, countries, networkTables, activeExhibitorIds,
     * sessionFeedbacks and handoutResponse are not touched here and keep their contents.
     */
    public static void resetState(boolean isRehearsal) {
        Set preferenceKeys = AppPreferenceStore.trustedDomains;
        String sessionKey = "";
        if (Objects.equals(AppPreferenceStore.getModuleType(), "SESSIONS")) {
            sessionKey = isRehearsal ? "rehearse-" : "live-";
        }
        OnAirCache.sessionKey = sessionKey + System.currentTimeMillis();

        onAirQuestions =  new ArrayList<>();
        onAirReplies =  new ArrayList<>();
        onAirReactions =  new ArrayList<>();
        onAirPolls =  new ArrayList<>();
        synchronized (OnAirCache.class) {
            eventSessions =  new ArrayList<>();
        }
        roomSessions =  new ArrayList<>();
        sessionList =  new ArrayList<>();
        eventEngagements =  new ArrayList<>();
        customFormFormats = null;
        questionFeedback =  new ArrayList<>();
        sessionNotes =  new ArrayList<>();
        boothMembers = new ArrayList<>();
        streamIndex =  new LinkedHashMap<>();
        agendaWebcastStreamResponse = null;
        pollResults =  new ArrayList<>();
        ticketClassLookups =  new ArrayList<>();
        sessionRegistrations =  new ArrayList<>();
        speakerLists =  new ArrayList<>();
        presenterIds = new ArrayList<>();
        trackLists =  new ArrayList<>();
        backgroundSetting = ConfRoomSettings.DEFAULT_BUILTINBACKGROUND;
        profileId = "";
        eventId = "";
        eventConfSetting = null;
    }

    public static void setProfileId(String profileId){
        OnAirCache.profileId = profileId;
    }

    /**
     * Both branches build a new Sessions from the id and module. An existing entry is overwritten
     * at its own index, so list order is kept, and an unknown id is appended.
     */
    public static void upsertSession(int moduleId, String sessionId) {
        Sessions existingSession = null;
        for (Sessions session : sessionList) {
            if (Objects.equals(session.getId(), sessionId)) {
                existingSession = session;
                break;
            }
        }
        if (existingSession == null) {
            Sessions sessions = new Sessions(sessionId,moduleId);
            sessionList.add(sessions);
        } else {
            Sessions sessions = new Sessions(sessionId,moduleId);
            sessionList.set(sessionList.indexOf(existingSession), sessions);
        }
    }


}

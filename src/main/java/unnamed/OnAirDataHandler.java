/*
 * Turns on-air responses into cache updates and owner notifications, with $id choosing the
 * response type: 0 session conference settings, 1 network table settings, 2 room recording, 3
 * stage display data, 4 event conference settings, and any other value session status. Each branch
 * matches the response against ids kept in AppPreferenceStore and writes what it finds into static
 * OnAirCache fields before it calls the owner. Every branch returns Unit. The session-status
 * branch swallows exceptions raised after its null check; anything else thrown is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Lazy;

import android.util.Base64;

import com.zoho.backstage.model.onAir.EventConfSetting;
import com.zoho.backstage.model.onAir.EventConferenceSettingsResponse;
import com.zoho.backstage.model.onAir.EventMemberHostLookups;
import com.zoho.backstage.model.onAir.EventSessionEngagements;
import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.model.onAir.OnairRoomRecordingResponse;
import com.zoho.backstage.model.onAir.SessionStatusResponse;
import com.zoho.backstage.model.onAir.StageDisplayData;
import com.zoho.backstage.model.onAir.StageDisplayDataResponse;
import com.zoho.backstage.model.onAir.TrackHostLookup;
import com.zoho.backstage.model.onAir.confSetting.NetWorkTableConfSettingResponse;
import com.zoho.backstage.model.onAir.confSetting.NetworkTables;
import com.zoho.backstage.model.onAir.confSetting.Sessions;
import com.zoho.backstage.model.onAir.confSetting.SessionsConfSettingResponse;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;
import com.zoho.eventz.proto.conf.ConfRoomSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class OnAirDataHandler implements Function1 {
    public final int $id;
    public final OnAirChangeListener owner;

    public OnAirDataHandler(OnAirChangeListener onAirOwner, int i) {
        this.$id = i;
        this.owner = onAirOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.$id) {
                // Picks the first session whose id equals the stored join session id. A null
                // response, an empty session list or no match returns early, leaving OnAirCache
                // untouched and the owner uncalled.
                case 0: {
                    SessionsConfSettingResponse responseObj = (SessionsConfSettingResponse) obj;
                    String tag = ConferenceRole.TAG;
                    if (responseObj != null && !responseObj.getSessions().isEmpty()) {
                        Iterator<Sessions> it = responseObj.getSessions().iterator();
                        Sessions joinSession = null;
                        while (it.hasNext()) {
                            Sessions session = it.next();
                            String sessionId = session.getId();
                            Set keys = AppPreferenceStore.trustedDomains;
                            String joinSessionId = AppPreferenceStore.getJoinSessionId();
                            if (Intrinsics.areEqual(sessionId, joinSessionId)) {
                                joinSession = session;
                                break;
                            }
                        }
                        if (joinSession == null) {
                            return unit;
                        }
                        String logTag = ConferenceRole.TAG;
                        String conRoomSettingProto = joinSession.getConfRoomSettingsProto();
                        // Flag 0 is Base64.DEFAULT. Malformed Base64 throws
                        // IllegalArgumentException, and a proto that can't be parsed throws from
                        // ADAPTER.decode. Either way the cache is left unchanged and the error
                        // reaches the outer catch.
                        byte[] decodedBytes = Base64.decode(conRoomSettingProto, 0);
                        ConfRoomSettings confRoomSetting = ConfRoomSettings.ADAPTER.decode(decodedBytes);
                        ConfRoomSettings.Backgrounds liveBackground2 = confRoomSetting.builtInBackground;
                        // A built-in background takes precedence: eventId is cleared and
                        // backgroundSetting replaced. Otherwise the custom image's dbId goes into
                        // eventId, and backgroundSetting keeps its previous value.
                        if (liveBackground2 == null) {
                            ArrayList entries = OnAirCache.onAirQuestions;
                            OnAirCache.eventId = confRoomSetting.background.image.dbId;
                        } else {
                            OnAirCache.eventId = null;
                            OnAirCache.backgroundSetting = liveBackground2;
                        }
                        // The owner is called only after the cache is written, so it reads the new
                        // background.
                        owner.onSessionBackgroundUpdated();
                        return unit;
                    }
                    return unit;
                }
                // Same steps as case 0, except that the match is a network table whose id equals
                // the stored network table id.
                case 1: {
                    NetWorkTableConfSettingResponse responseObj = (NetWorkTableConfSettingResponse) obj;
                    String tag = ConferenceRole.TAG;
                    if (responseObj != null && !responseObj.getNetworkTables().isEmpty()) {
                        Iterator<NetworkTables> it = responseObj.getNetworkTables().iterator();
                        NetworkTables tableSettings = null;
                        while (it.hasNext()) {
                            NetworkTables nextTable = it.next();
                            String nextTableId = nextTable.getId();
                            Set keys = AppPreferenceStore.trustedDomains;
                            String currentTableId = AppPreferenceStore.getNetworkTableId();
                            if (Intrinsics.areEqual(nextTableId, currentTableId)) {
                                tableSettings = nextTable;
                                break;
                            }
                        }
                        if (tableSettings == null) {
                            return unit;
                        }
                        byte[] decodedProto = Base64.decode(tableSettings.getConfRoomSettingsProto(), 0);
                        ConfRoomSettings roomSettings = ConfRoomSettings.ADAPTER.decode(decodedProto);
                        ConfRoomSettings.Backgrounds liveBackground = roomSettings.builtInBackground;
                        if (liveBackground == null) {
                            ArrayList entries = OnAirCache.onAirQuestions;
                            OnAirCache.eventId = roomSettings.background.image.dbId;
                        } else {
                            OnAirCache.eventId = null;
                            OnAirCache.backgroundSetting = liveBackground;
                        }
                        owner.onSessionBackgroundUpdated();
                        return unit;
                    }
                    return unit;
                }
                // Forwards the recording state only when the recording's room run equals the
                // stored room id; a recording for another room is ignored. This branch reads the
                // response without a null check, so it needs a non-null response.
                case 2: {
                    OnairRoomRecordingResponse responseObj = (OnairRoomRecordingResponse) obj;
                    String tag = ConferenceRole.TAG;
                    if (responseObj.getOnAirRoomRecording() != null) {
                        String roomRun = responseObj.getOnAirRoomRecording().getRoomRun();
                        Set keys = AppPreferenceStore.trustedDomains;
                        if (Intrinsics.areEqual(roomRun, AppPreferenceStore.getRoomId())) {
                            owner.onRecordingStateUpdated(responseObj.getOnAirRoomRecording().getState());
                        }
                    }
                    return unit;
                }
                // Poll and question are checked separately, so one response can trigger two
                // refreshes (poll first), one or none.
                case 3: {
                    StageDisplayDataResponse responseObj2 = (StageDisplayDataResponse) obj;
                    if (responseObj2 != null) {
                        StageDisplayData pollObj = responseObj2.getStageDisplayData();
                        if (pollObj.getPoll() != null) {
                            String tag = ConferenceRole.TAG;
                            owner.refreshSessionData(pollObj.getPoll(), SessionItemType.POLL);
                        }
                        if (pollObj.getQuestion() != null) {
                            String tag = ConferenceRole.TAG;
                            owner.refreshSessionData(pollObj.getQuestion(), SessionItemType.QUESTION);
                        }
                    }
                    String tag = ConferenceRole.TAG;
                    return unit;
                }
                // Always caches the event conference setting and updates site engagement.
                // Conference settings are applied only when the stored module type is exactly
                // "SESSIONS", and the owner is notified last.
                case 4: {
                    EventConferenceSettingsResponse responseObj3 = (EventConferenceSettingsResponse) obj;
                    EventConfSetting confSettingObj = responseObj3.getEventConfSetting();
                    ArrayList entries = OnAirCache.onAirQuestions;
                    // Throws if the response has no event conf setting, before the cache is
                    // touched.
                    Intrinsics.checkNotNullParameter(confSettingObj, "eventConfSetting");
                    OnAirCache.eventConfSetting = confSettingObj;
                    Set keys = AppPreferenceStore.trustedDomains;
                    boolean isSessionModule = Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS");
                    if (isSessionModule) {
                        OnAirPreferenceSettings.INSTANCE.updateConfSettings(confSettingObj.getConfProtoStr());
                    }
                    OnAirPreferenceSettings.INSTANCE.updateSiteEngagement(confSettingObj.getSiteEngagementProtoStr());
                    responseObj3.getEventConfSetting();
                    owner.onConfSettingsUpdated();
                    return unit;
                }
                // Session status: refreshes the cached session and engagement lists, collects
                // presenter ids for the joined session's track, then reports the first live
                // session. The cast runs outside the inner try, so a response of the wrong type
                // still reaches the outer catch.
                default: {
                    SessionStatusResponse responseObj = (SessionStatusResponse) obj;
                    if (responseObj != null) {
                        try {
                            Collection sessions = responseObj.getSessions();
                            // A null or empty session list keeps the previous
                            // OnAirCache.sessionList, which the live-session search below still
                            // uses.
                            if (sessions != null && !sessions.isEmpty()) {
                                ArrayList entries = OnAirCache.onAirQuestions;
                                List<com.zoho.backstage.model.onAir.Sessions> sessionList = responseObj.getSessions();
                                List<EventSessionEngagements> engagementList = responseObj.getEventSessionEngagements();
                                // Both lists must be non-null. A null engagement list throws here
                                // into the inner catch, and nothing after it in this branch runs.
                                Intrinsics.checkNotNullParameter(sessionList, "sessionList");
                                Intrinsics.checkNotNullParameter(engagementList, "sessionEngagementList");
                                // New lists are assigned instead of clearing the old ones, so code
                                // still holding the previous lists keeps their old contents.
                                OnAirCache.sessionList = new ArrayList<>();
                                OnAirCache.sessionList.addAll(sessionList);
                                OnAirCache.eventEngagements = new ArrayList<>();
                                OnAirCache.eventEngagements.addAll(engagementList);
                                String tag = ConferenceRole.TAG;
                            }
                            String tag = ConferenceRole.TAG;
                            if (responseObj.getTrackHostLookup() != null && !responseObj.getTrackHostLookup().isEmpty()) {
                                // Track and agenda come from the joined session's row in the local
                                // database. Without a row both are null, and areEqual treats two
                                // nulls as equal, so only lookups with a null track can then
                                // match.
                                Lazy databaseCompanion = BackstageDatabase.lazyDatabase;
                                SessionDao sessionDao = DatabaseProvider.getDatabase().sessionDao();
                                Set keys = AppPreferenceStore.trustedDomains;
                                SessionEntity sessionEntity = sessionDao.getSessionById(AppPreferenceStore.getJoinSessionId());
                                String trackId = sessionEntity != null ? sessionEntity.getTrackId() : null;
                                String agendaId = sessionEntity != null ? sessionEntity.getAgendaId() : null;
                                for (TrackHostLookup trackHostLookup : responseObj.getTrackHostLookup()) {
                                    if (Intrinsics.areEqual(trackHostLookup.getTrack(), trackId)) {
                                        Iterator<EventMemberHostLookups> iterator = responseObj.getEventMemberHostLookups()
                                                .iterator();
                                        // First member of this lookup on the same agenda who is not a host
                                        EventMemberHostLookups presenter = null;
                                        while (iterator.hasNext()) {
                                            EventMemberHostLookups memberHostLookup = iterator.next();
                                            // For example, a track lookup naming member m1 matches
                                            // an entry with id m1 on the same agenda with isHost
                                            // false; a host entry with that id is passed over.
                                            if (Intrinsics.areEqual(memberHostLookup.getId(), trackHostLookup.getEventMemberHostLookup())
                                                    && Intrinsics.areEqual(memberHostLookup.getAgenda(), agendaId)
                                                    && !memberHostLookup.isHost()) {
                                                presenter = memberHostLookup;
                                                break;
                                            }
                                        }
                                        if (presenter != null) {
                                            String logTag = ConferenceRole.TAG;
                                            ArrayList entries = OnAirCache.onAirQuestions;
                                            String userProfileId = presenter.getUserProfileId();
                                            Intrinsics.checkNotNullParameter(userProfileId, "hostId");
                                            ArrayList presenterIds = OnAirCache.presenterIds;
                                            Intrinsics.checkNotNull(presenterIds);
                                            // Ids are appended without deduplication, so a
                                            // repeated status response adds the same presenter
                                            // again. presenterIds must already be non-null.
                                            presenterIds.add(userProfileId);
                                        }
                                    }
                                }
                            }
                            // Scans the cache, not the response, for the first session whose
                            // status reads "2" as text, so an integer status of 2 matches.
                            ArrayList cachedSessions = OnAirCache.sessionList;
                            int size = cachedSessions.size();
                            com.zoho.backstage.model.onAir.Sessions activeSession = null;
                            for (int i = 0; i < size; i++) {
                                com.zoho.backstage.model.onAir.Sessions candidate =
                                        (com.zoho.backstage.model.onAir.Sessions) cachedSessions.get(i);
                                if (Intrinsics.areEqual(String.valueOf(candidate.getStatus()), "2")) {
                                    activeSession = candidate;
                                    break;
                                }
                            }
                            String activeSessionId = null;
                            if (activeSession != null) {
                                activeSessionId = activeSession.getId();
                            }
                            // A null or empty id doesn't show the joining status.
                            if (activeSessionId != null && !activeSessionId.equals("")) {
                                String logTag = ConferenceRole.TAG;
                                owner.showSessionJoiningStatus(activeSessionId);
                            }
                            return unit;
                        } catch (Exception e) {
                            String tag = ConferenceRole.TAG;
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as proto decoding errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time and the
        // original throwable propagates. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}

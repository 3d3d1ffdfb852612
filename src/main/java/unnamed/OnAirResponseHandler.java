/*
 * Handles the results of on-air session calls, one result type per number given at construction,
 * and writes them into the room database and the OnAirCache statics. Member responses (case 3,
 * case 8 and any unlisted number) rebuild the member table from scratch, and each member's active
 * flag comes from the response's active id list. Question responses (14 and 28) merge questions,
 * reactions and replies into the cache and refresh the current room id. Poll responses (4 and 6)
 * upsert polls. Other cases store booth member ids, a feedback object, presentation documents, or
 * a chat id followed by a chat fetch.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.onAir.Documents;
import com.zoho.backstage.model.onAir.OnAirPollsResponse;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions;
import com.zoho.backstage.model.onAir.OnAirRoomQnReplies;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.PresentationResourcesResponse;
import com.zoho.backstage.model.onAir.SessionFeedbacks;
import com.zoho.backstage.model.onAir.SessionQuestionResponse;
import com.zoho.backstage.model.onAir.SessionRoomChatResponse;
import com.zoho.backstage.model.onAir.SessionRoomMembersResponse;
import com.zoho.backstage.model.onAir.expo.BoothMemberResponse;
import com.zoho.backstage.model.web.expo.UserProfiles;
import com.zoho.backstage.room.BackstageDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

public final class OnAirResponseHandler implements Function1 {
    /**
     * Selects the branch of invoke. It is fixed at construction, so each instance handles a single
     * kind of result.
     */
    public final int caseIndex;

    public OnAirResponseHandler(int i) {
        this.caseIndex = i;
    }

    /**
     * Every branch returns Unit. The Throwable, ResponseBody and GeoPoint
     * branches only cast their argument and change no state.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // The loop counter for the question cases 14 and 28. Each call runs one branch, so the
        // counter always starts from 0.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 2: {
                ResponseBody mediaTypeRef = (ResponseBody) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 3: {
                // Every stored member row is deleted before this response is written, so members
                // missing from the response disappear from the table. Here the delete and the
                // inserts run as separate statements.
                SessionRoomMembersResponse response = (SessionRoomMembersResponse) obj;
                String tag = ConferenceRole.TAG;
                Lazy database = BackstageDatabase.lazyDatabase;
                DatabaseProvider.getDatabase().onAirRoomMemberDao().deleteAll();
                for (OnAirRoomMemberEntity onAirRoomMemberEntity : response.getOnAirRoomMembers()) {
                    int confRole = onAirRoomMemberEntity.getConfRole();
                    String roleTag = ConferenceRole.TAG;
                    // A member with confRole 0 becomes the cached profile id. If several members
                    // have role 0, the last one in response order wins.
                    if (confRole == 0) {
                        ArrayList questions = OnAirCache.onAirQuestions;
                        OnAirCache.setProfileId(onAirRoomMemberEntity.getProfile());
                    }
                    // The active flag depends only on membership in getActiveUsersIds. Example:
                    // members a and b with active ids [b] store a as inactive and b as active.
                    if (response.getActiveUsersIds().contains(onAirRoomMemberEntity.getId())) {
                        onAirRoomMemberEntity.setActive(Boolean.TRUE);
                        Lazy activeDatabase = BackstageDatabase.lazyDatabase;
                        DatabaseProvider.getDatabase().onAirRoomMemberDao().insert(onAirRoomMemberEntity);
                    } else {
                        onAirRoomMemberEntity.setActive(Boolean.FALSE);
                        Lazy inactiveDatabase = BackstageDatabase.lazyDatabase;
                        DatabaseProvider.getDatabase().onAirRoomMemberDao().insert(onAirRoomMemberEntity);
                    }
                    String memberTag = ConferenceRole.TAG;
                    // Called for every member after its row is inserted, whatever its role or
                    // active state.
                    OnAirApiCalls.fetchProfileIfMissing(onAirRoomMemberEntity.getProfile());
                }
                return unit;
            }
            case 4: {
                // Polls are upserted one by one in response order; case 6 does the same.
                for (OnAirRoomPolls onAirRoomPolls : ((OnAirPollsResponse) obj).getOnAirRoomPolls()) {
                    OnAirCache.upsertPoll(onAirRoomPolls);
                }
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 6: {
                for (OnAirRoomPolls onAirRoomPolls : ((OnAirPollsResponse) obj).getOnAirRoomPolls()) {
                    OnAirCache.upsertPoll(onAirRoomPolls);
                }
                return unit;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 8: {
                // Case 8 handles a room-member response as case 3 does, in one transaction: a tile bound
                // meanwhile (MemberListAdapter) finds each member's row, as before or after.
                SessionRoomMembersResponse response = (SessionRoomMembersResponse) obj;
                String tag = ConferenceRole.TAG;
                Lazy database = BackstageDatabase.lazyDatabase;
                // The transaction covers only the database delete and inserts. setProfileId and
                // fetchProfileIfMissing are called inside the block but act outside the database.
                DatabaseProvider.getDatabase().runInTransaction(() -> {
                DatabaseProvider.getDatabase().onAirRoomMemberDao().deleteAll();
                for (OnAirRoomMemberEntity onAirRoomMemberEntity : response.getOnAirRoomMembers()) {
                    int confRole = onAirRoomMemberEntity.getConfRole();
                    String roleTag = ConferenceRole.TAG;
                    if (confRole == 0) {
                        ArrayList questions = OnAirCache.onAirQuestions;
                        OnAirCache.setProfileId(onAirRoomMemberEntity.getProfile());
                    }
                    if (response.getActiveUsersIds().contains(onAirRoomMemberEntity.getId())) {
                        onAirRoomMemberEntity.setActive(Boolean.TRUE);
                        Lazy activeDatabase = BackstageDatabase.lazyDatabase;
                        DatabaseProvider.getDatabase().onAirRoomMemberDao().insert(onAirRoomMemberEntity);
                    } else {
                        onAirRoomMemberEntity.setActive(Boolean.FALSE);
                        Lazy inactiveDatabase = BackstageDatabase.lazyDatabase;
                        DatabaseProvider.getDatabase().onAirRoomMemberDao().insert(onAirRoomMemberEntity);
                    }
                    String memberTag = ConferenceRole.TAG;
                    OnAirApiCalls.fetchProfileIfMissing(onAirRoomMemberEntity.getProfile());
                }
                });
                return unit;
            }
            case 9: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 11: {
                ResponseBody token = (ResponseBody) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 14: {
                SessionQuestionResponse response = (SessionQuestionResponse) obj;
                ArrayList questions = OnAirCache.onAirQuestions;
                ArrayList<OnAirRoomQuestions> onAirRoomQuestions = response.getOnAirRoomQuestions();
                int size = onAirRoomQuestions.size();
                while (index < size) {
                    Object question = onAirRoomQuestions.get(index);
                    index++;
                    // Questions go through upsertQuestion. Reactions and replies below replace
                    // equal entries already cached, so a response delivered twice does not add
                    // its reactions and replies twice.
                    OnAirCache.upsertQuestion((OnAirRoomQuestions) question);
                }
                ArrayList reactions = OnAirCache.onAirReactions;
                ArrayList<OnAirRoomQnReactions> onAirRoomQnReactions = response.getOnAirRoomQnReactions();
                // removeAll matches by equals, so cached entries equal to any incoming one are
                // dropped first. The incoming entries are then appended, which moves updated items
                // to the end of the cached list.
                reactions.removeAll(onAirRoomQnReactions);
                reactions.addAll(onAirRoomQnReactions);
                ArrayList replies = OnAirCache.onAirReplies;
                ArrayList<OnAirRoomQnReplies> onAirRoomQnReplies = response.getOnAirRoomQnReplies();
                replies.removeAll(onAirRoomQnReplies);
                replies.addAll(onAirRoomQnReplies);
                // The room id is the second "&"-separated field of the stored join details. For
                // example, "x&y&z" gives "y". With no "&" the index 1 lookup throws, after the
                // cache has already been updated.
                ConferenceRole.currentRoomId = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails().getRDet().split("&")[1];
                return unit;
            }
            case 15: {
                ResponseBody mediaTypeRef = (ResponseBody) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 16: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 17: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 19: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 20: {
                BoothMemberResponse boothMemberResponse = (BoothMemberResponse) obj;
                // A null profile list skips the loop. Otherwise each profile's id is passed to
                // trackLists.add in response order.
                if (boothMemberResponse.getUserProfiles() != null) {
                    Iterator<UserProfiles> profiles = boothMemberResponse.getUserProfiles().iterator();
                    while (profiles.hasNext()) {
                        UserProfiles profile = profiles.next();
                        ArrayList questions = OnAirCache.onAirQuestions;
                        String boothMember = profile.getId();
                        OnAirCache.trackLists.add(boothMember);
                    }
                }
                return unit;
            }
            case 21: {
                SessionRoomChatResponse response = (SessionRoomChatResponse) obj;
                Set chatIds = AppPreferenceStore.trustedDomains;
                // The private channel's chat id is stored first. The live event id is then looked
                // up for the current event, and both go to fetchChats along with 124 and a null,
                // passed as they stand.
                AppPreferenceStore.setWmsChatId(response.getPrivateChannel().getWmsChatId());
                Lazy database = BackstageDatabase.lazyDatabase;
                String result = DatabaseProvider.getDatabase().liveEventDao().getLiveEventId(EventDetailsResponse.Companion.getInstance().getEvent().getId());
                String tag = ConferenceRole.TAG;
                OnAirApiCalls.fetchChats(response.getPrivateChannel().getWmsChatId(), result, null, 124);
                return unit;
            }
            case 22: {
                ResponseBody mediaTypeRef = (ResponseBody) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 23: {
                SessionFeedbacks sessionFeedbacks = (SessionFeedbacks) obj;
                // A null feedback object leaves the previously cached feedback in place.
                if (sessionFeedbacks != null) {
                    OnAirCache.sessionFeedbacks = sessionFeedbacks;
                }
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 24: {
                Throwable error = (Throwable) obj;
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 25: {
                GeoPoint point = (GeoPoint) obj;
                return unit;
            }
            case 26: {
                // Each document is put into streamIndex under its own id.
                for (Documents documents : ((PresentationResourcesResponse) obj).getDocuments()) {
                    ArrayList questions = OnAirCache.onAirQuestions;
                    String id = documents.getId();
                    OnAirCache.streamIndex.put(id, documents);
                }
                String tag = ConferenceRole.TAG;
                return unit;
            }
            case 27: {
                GeoPoint point = (GeoPoint) obj;
                return unit;
            }
            case 28: {
                // Same merge as case 14: questions are upserted, reactions and replies are
                // replaced and then appended, and the room id is read again from the join details.
                SessionQuestionResponse response = (SessionQuestionResponse) obj;
                ArrayList questions = OnAirCache.onAirQuestions;
                ArrayList<OnAirRoomQuestions> onAirRoomQuestions = response.getOnAirRoomQuestions();
                int size = onAirRoomQuestions.size();
                while (index < size) {
                    Object question = onAirRoomQuestions.get(index);
                    index++;
                    OnAirCache.upsertQuestion((OnAirRoomQuestions) question);
                }
                ArrayList reactions = OnAirCache.onAirReactions;
                ArrayList<OnAirRoomQnReactions> onAirRoomQnReactions = response.getOnAirRoomQnReactions();
                reactions.removeAll(onAirRoomQnReactions);
                reactions.addAll(onAirRoomQnReactions);
                ArrayList replies = OnAirCache.onAirReplies;
                ArrayList<OnAirRoomQnReplies> onAirRoomQnReplies = response.getOnAirRoomQnReplies();
                replies.removeAll(onAirRoomQnReplies);
                replies.addAll(onAirRoomQnReplies);
                ConferenceRole.currentRoomId = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails().getRDet().split("&")[1];
                return unit;
            }
            default: {
                // Handles every number not listed above. It reads the current event's id first,
                // then rebuilds the member table exactly as case 3 does.
                SessionRoomMembersResponse response = (SessionRoomMembersResponse) obj;
                EventDetailsResponse.Companion.getInstance().getEvent().getId();
                String tag = ConferenceRole.TAG;
                Lazy database = BackstageDatabase.lazyDatabase;
                DatabaseProvider.getDatabase().onAirRoomMemberDao().deleteAll();
                for (OnAirRoomMemberEntity onAirRoomMemberEntity : response.getOnAirRoomMembers()) {
                    int confRole = onAirRoomMemberEntity.getConfRole();
                    String roleTag = ConferenceRole.TAG;
                    if (confRole == 0) {
                        ArrayList questions = OnAirCache.onAirQuestions;
                        OnAirCache.setProfileId(onAirRoomMemberEntity.getProfile());
                    }
                    if (response.getActiveUsersIds().contains(onAirRoomMemberEntity.getId())) {
                        onAirRoomMemberEntity.setActive(Boolean.TRUE);
                        Lazy activeDatabase = BackstageDatabase.lazyDatabase;
                        DatabaseProvider.getDatabase().onAirRoomMemberDao().insert(onAirRoomMemberEntity);
                    } else {
                        onAirRoomMemberEntity.setActive(Boolean.FALSE);
                        Lazy inactiveDatabase = BackstageDatabase.lazyDatabase;
                        DatabaseProvider.getDatabase().onAirRoomMemberDao().insert(onAirRoomMemberEntity);
                    }
                    String memberTag = ConferenceRole.TAG;
                    OnAirApiCalls.fetchProfileIfMissing(onAirRoomMemberEntity.getProfile());
                }
                return unit;
            }
        }
    }
}

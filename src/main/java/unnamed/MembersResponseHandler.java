/*
 * Handles a session-join screen's member responses and picks its work by variant. Variant 0 takes
 * a raw ResponseBody and posts a DispatchTask with the session id to the activity's UI thread. Any
 * other variant takes a members response, replaces the stored on-air room members, copies them
 * into the activity's sessionMembers, then requests event profiles and passes the active user ids
 * to the success action.
 */
package unnamed;

import kotlin.Lazy;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTableMembersResponse;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.ProfilesResponse;
import com.zoho.backstage.room.BackstageDatabase;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

public final class MembersResponseHandler implements Function1 {
    public final int variant;
    public final SessionJoinActivity activity;
    public final String sessionId;

    public MembersResponseHandler(SessionJoinActivity sessionJoinActivity, String str, int i) {
        this.variant = i;
        this.activity = sessionJoinActivity;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        String str = this.sessionId;
        SessionJoinActivity sessionJoinActivity = this.activity;
        // What obj is cast to depends on the variant, so each handler must get the payload type
        // its variant expects; any other type throws ClassCastException.
        switch (i) {
            case 0:
                ResponseBody emptyApiResponse = (ResponseBody) obj;
                int marker = SessionJoinActivity.DEFAULT_STATE;
                sessionJoinActivity.runOnUiThread(new DispatchTask(emptyApiResponse, str, sessionJoinActivity, 23));
                return unit;
            default:
                BackstageDatabase backstageDatabase = sessionJoinActivity.database;
                NetworkTableMembersResponse networkTableMembersResponse = (NetworkTableMembersResponse) obj;
                int marker2 = SessionJoinActivity.DEFAULT_STATE;
                Lazy companion = BackstageDatabase.lazyDatabase;
                // Clearing first leaves the table with only this response's members. The clear
                // goes through DatabaseProvider, while the inserts use the activity's database
                // field.
                DatabaseProvider.getDatabase().onAirRoomMemberDao().deleteAll();
                // Store every member, flagged by whether it is in the active user list
                for (OnAirRoomMemberEntity onAirRoomMemberEntity : networkTableMembersResponse.getOnAirRoomMembers()) {
                    // Example: members a, b and c with active ids [b] are stored as a=false,
                    // b=true and c=false.
                    if (networkTableMembersResponse.getActiveUsersIds().contains(onAirRoomMemberEntity.getId())) {
                        onAirRoomMemberEntity.setActive(Boolean.TRUE);
                        backstageDatabase.onAirRoomMemberDao().insert(onAirRoomMemberEntity);
                    } else {
                        onAirRoomMemberEntity.setActive(Boolean.FALSE);
                        backstageDatabase.onAirRoomMemberDao().insert(onAirRoomMemberEntity);
                    }
                }
                List<OnAirRoomMemberEntity> onAirRoomMembers = networkTableMembersResponse.getOnAirRoomMembers();
                ArrayList members = new ArrayList<>();
                // sessionMembers gets a new ArrayList filled from the response's list, not the
                // response's list object itself.
                CollectionsKt.toCollection(onAirRoomMembers, members);
                sessionJoinActivity.sessionMembers = members;
                List<String> activeUsersIds = networkTableMembersResponse.getActiveUsersIds();
                Single<ProfilesResponse> fetchProfiles = AppConfig.portalApi().getEventProfiles(str, sessionJoinActivity.getEventId(), sessionJoinActivity.authToken);
                MultiActionLambda2 profilesAction = new MultiActionLambda2(sessionJoinActivity, 16, activeUsersIds);
                ActionDispatcher failureAction = new ActionDispatcher(6);
                // subscribe() starts the request without keeping its disposable. On success it
                // runs MultiActionLambda2 with the active ids; on error it runs
                // ActionDispatcher(6).
                fetchProfiles.doOnSuccess(profilesAction::invoke).doOnError(failureAction::invoke).subscribe();
                return unit;
        }
    }
}

package unnamed;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTableMembersResponse;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The unified room's answer of a joined network table's members (DispatchRunnable5 10, variant 1),
 * as MembersResponseHandler is the plan-B room's: the room's stored members become the table's,
 * each flagged by whether it is active at the table, and the event's profiles, which the members'
 * tiles name, are fetched again.
 */
public final class UnifiedMembersResponseHandler implements Function1 {
    public final int variant;
    public final UnifiedSessionJoinActivity activity;
    public final String portalId;

    public UnifiedMembersResponseHandler(UnifiedSessionJoinActivity activity, String portalId, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.portalId = portalId;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkTableMembersResponse response = (NetworkTableMembersResponse) obj;
        OnAirRoomMemberDao memberDao = activity.database.onAirRoomMemberDao();
        memberDao.deleteAll();
        for (OnAirRoomMemberEntity member : response.getOnAirRoomMembers()) {
            member.setActive(response.getActiveUsersIds().contains(member.getId()));
            memberDao.insert(member);
        }
        OnAirApiCalls.fetchProfiles(portalId, activity.getEventId());
        return Unit.INSTANCE;
    }
}

/*
 * Pairs the room member entities with a list of active user ids kept as strings. Both lists must
 * be non-null when constructed and are returned as stored. Nothing checks that each active id
 * belongs to a listed member.
 */
package com.zoho.backstage.model.onAir;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRoomMembersResponse {
    public SessionRoomMembersResponse(List<OnAirRoomMemberEntity> onAirRoomMembers, List<String> activeUsersIds) {
        Intrinsics.checkNotNullParameter(onAirRoomMembers, "onAirRoomMembers");
        Intrinsics.checkNotNullParameter(activeUsersIds, "activeUsersIds");
        this.onAirRoomMembers = onAirRoomMembers;
        this.activeUsersIds = activeUsersIds;
    }

    private final List<OnAirRoomMemberEntity> onAirRoomMembers;
    private final List<String> activeUsersIds;

    public final List<String> getActiveUsersIds() {
        return activeUsersIds;
    }

    public final List<OnAirRoomMemberEntity> getOnAirRoomMembers() {
        return onAirRoomMembers;
    }
}

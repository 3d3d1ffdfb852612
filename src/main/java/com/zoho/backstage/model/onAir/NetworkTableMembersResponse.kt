package com.zoho.backstage.model.onAir

data class NetworkTableMembersResponse(
    val onAirRoomMembers: List<OnAirRoomMemberEntity> = emptyList(),
    val activeUsersIds: List<String> = emptyList()
)

package com.zoho.backstage.model.onAir

/**
 * The profile ids of the booth members of the event's exhibitors.
 */
data class BoothMembersResponse(
    val boothMembersProfileIds: List<String>? = null
)

package com.zoho.backstage.model.web.expo

import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse

/**
 * The booth member just added, with the member's profile.
 */
data class ExhibitorAddMemberResponse(
    val boothMembers: BoothMembers = BoothMembers(),
    val userProfiles: UserProfileResponse = UserProfileResponse()
)

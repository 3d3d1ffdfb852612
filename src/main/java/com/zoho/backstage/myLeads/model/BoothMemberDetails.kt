package com.zoho.backstage.myLeads.model

/**
 * One booth member as the leads screens show it: display name, member id, avatar URL, the member's
 * user profile id, role and status codes, email, lead count and the member's profile fields.
 */
data class BoothMemberDetails(
    val boothMemberName: String,
    val boothMemberId: String,
    val boothMemberImage: String,
    val boothMemberUserProfileId: String,
    val boothMemberRole: Int?,
    val boothMemberStatus: Int?,
    val boothMemberEmail: String,
    val leads: Long,
    val boothMemberUserProfile: MyMemberUserProfile?
)

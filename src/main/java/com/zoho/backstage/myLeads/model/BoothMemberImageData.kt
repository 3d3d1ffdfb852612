package com.zoho.backstage.myLeads.model

/**
 * A booth member's avatar on the overview: the image URL and the names used for initials.
 */
data class BoothMemberImageData(
    val boothMemberId: String,
    val boothMemberName: String,
    val boothMemberImage: String,
    val boothMemberFirstName: String,
    val boothMemberLastName: String
)

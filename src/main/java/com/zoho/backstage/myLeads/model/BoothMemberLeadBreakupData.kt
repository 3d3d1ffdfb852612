package com.zoho.backstage.myLeads.model

/**
 * One row of the leads-by-member breakup: the member, their picture and their lead count as text.
 */
data class BoothMemberLeadBreakupData(
    val boothMemberId: String,
    val boothMemberName: String,
    val boothMemberFirstName: String,
    val boothMemberLastName: String,
    val boothMemberProfilePic: String,
    val leadCount: String
)

package com.zoho.backstage.myLeads.model

/**
 * An exhibitor's lead figures: the total, the quality split of all leads and of the current
 * member's, and the lead count of each booth member by member id.
 */
data class LeadsAnalytics(
    val totalLeads: Long = 0L,
    val leadQualityReport: LeadReport? = null,
    val currentMemberReport: LeadReport? = null,
    val boothMembersReport: Map<String, Long>? = null
)

/*
 * Holds one exhibitor's summary, booth members, total leads and two lead reports together.
 */
package com.zoho.backstage.myLeads.model

data class MyLeadsExhibitorDetailsResponse(
    val exhibitorDetails: ExhibitorDetails,
    val boothMemberList: List<BoothMemberDetails>,
    val totalLeads: Long,
    val leadQualityReport: LeadReport,
    val currentMemberReport: LeadReport
)

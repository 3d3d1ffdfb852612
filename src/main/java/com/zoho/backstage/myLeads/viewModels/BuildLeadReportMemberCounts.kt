/*
 * Counts leads per booth member id: each listed member starts at 0 and each lead with a non-null
 * boothMember adds 1.
 */
package com.zoho.backstage.myLeads.viewModels

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.model.BoothMemberDetails

internal fun buildLeadReportMemberCounts(
    leads: List<ExhibitorLeads>,
    members: List<BoothMemberDetails>
): Map<String, Long> {
    val memberIdMap = mutableMapOf<String, Long>()
    members.forEach { boothMember ->
        memberIdMap[boothMember.boothMemberId] = 0L
    }
    // An id absent from members still gets an entry. For example, two leads from unknown id "x"
    // yield "x" to 2.
    leads.forEach { lead ->
        if (lead.boothMember != null) {
            memberIdMap[lead.boothMember!!] =
                (memberIdMap[lead.boothMember] ?: 0L) + 1
        }
    }
    return memberIdMap
}

package com.zoho.backstage.myLeads.repository

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads

/**
 * Returns fetchAllLeads' pair unchanged: the lead list first, then the map.
 */
suspend fun MyLeadsRepository.fetchLeadList(): Pair<List<ExhibitorLeads>, Map<String, Boolean>> {
    return fetchAllLeads()
}

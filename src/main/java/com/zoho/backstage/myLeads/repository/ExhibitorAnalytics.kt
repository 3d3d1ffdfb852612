/*
 * Returns getLeadAnalytics' ApiResource unchanged, as a named extension on the repository.
 */
package com.zoho.backstage.myLeads.repository

import com.zoho.backstage.myLeads.model.ExhibitorLeadAnalyticsResponse
import com.zoho.backstage.myLeads.utils.ApiResource

suspend fun MyLeadsRepository.fetchExhibitorAnalytics(): ApiResource<ExhibitorLeadAnalyticsResponse> {
    return getLeadAnalytics()
}

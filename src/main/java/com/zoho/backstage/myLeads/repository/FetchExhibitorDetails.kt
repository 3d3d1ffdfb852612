/*
 * Fetches exhibitor details for the repository's portal and event with the stored session id.
 * Exceptions propagate to the caller.
 */
package com.zoho.backstage.myLeads.repository

import com.zoho.backstage.model.web.expo.ExhibitorDetailsResponse
import unnamed.AppPreferences

suspend fun MyLeadsRepository.fetchExhibitorDetails(): ExhibitorDetailsResponse {
    return networkRequest.getExhibitorDetails(
        portalId, eventId,
        AppPreferences.sessionId,
        false
    )
}

package com.zoho.backstage.myLeads.repository

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.utils.ApiResource
import unnamed.AppPreferences
import unnamed.FormDataList
import unnamed.ServerResponseException
import unnamed.UiUtils

/**
 * Update sends only exhibitorLeadId, while create sends eventId and ticketId, so each branch
 * ignores the other's id arguments.
 */
suspend fun MyLeadsRepository.addOrUpdateLead(
    isUpdate: Boolean,
    exhibitorLeadId: String,
    exhibitorLead: FormDataList,
    ticketId: String
): ApiResource<ExhibitorLeads> {
    return try {
        val response = if (isUpdate) {
            networkRequest.updateExhibitorLead(
                portalId, exhibitorLeadId, exhibitorLead, AppPreferences.getSessionId()
            )
        } else {
            networkRequest.createExhibitorLead(
                portalId, eventId, ticketId, exhibitorLead, AppPreferences.getSessionId()
            )
        }
        ApiResource.Success(data = response.exhibitorLead)
    } catch (je: ServerResponseException) {
        // Prefer the server's inner error message when the error body can be parsed
        val jsonObject = UiUtils.readResponseBody(je)?.let { UiUtils.parseJsonOrNull(it) }
        // Falls back to the exception message; a null message becomes the text "null".
        val errorMessage = jsonObject?.let { getInnerErrorMsg(it) } ?: je.message.toString()
        ApiResource.Error(message = errorMessage)
    } catch (e: Exception) {
        // The offline message is only for creates; failed updates always return a null message.
        if (!isUpdate && isOfflineFailure(e)) {
            ApiResource.Error(message = "my_leads_offline")
        } else {
            ApiResource.Error(message = null)
        }
    }
}

/*
 * Creates or updates an exhibitor lead through networkRequest and turns every outcome into an
 * ApiResource. HTTP and other exceptions come back as an Error instead of being thrown.
 */
package com.zoho.backstage.myLeads.repository

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.utils.ApiResource
import unnamed.AppPreferences
import com.google.gson.JsonObject
import retrofit2.HttpException
import unnamed.UiUtils

suspend fun MyLeadsRepository.addOrUpdateLead(
    isUpdate: Boolean,
    exhibitorLeadId: String,
    exhibitorLead: JsonObject,
    ticketId: String
): ApiResource<ExhibitorLeads> {
    return try {
        // isUpdate picks the endpoint. An update needs only the lead id. A create uses eventId and
        // ticketId and ignores exhibitorLeadId.
        val response = if (isUpdate) {
            networkRequest.updateExhibitorLead(
                portalId, exhibitorLeadId, exhibitorLead, AppPreferences.sessionId
            )
        } else {
            networkRequest.createExhibitorLead(
                portalId, eventId, ticketId, exhibitorLead, AppPreferences.sessionId
            )
        }
        ApiResource.Success(response.exhibitorLead)
    } catch (je: HttpException) {
        // Prefer the server's inner error message when the error body can be parsed
        val jsonObject = UiUtils.readResponseBody(je)?.let { UiUtils.parseJsonOrNull(it) }
        // Falls back to the exception message when the body is missing, is not JSON or has no
        // inner error.
        val errorMessage = jsonObject?.getInnerErrorMsg() ?: je.message.toString()
        ApiResource.Error(errorMessage)
    } catch (e: Exception) {
        // Only a failed create maps to the offline key. A failed update, or any other failure,
        // gives an Error with a null message.
        if (!isUpdate && isOfflineFailure(e)) {
            ApiResource.Error("my_leads_offline")
        } else {
            ApiResource.Error(null)
        }
    }
}

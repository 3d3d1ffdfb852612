/*
 * Builds a JSON body for creating or updating an exhibitor lead, sends it through
 * myLeadsRepo.addOrUpdateLead and reports the result through the callbacks. A new lead is refused
 * before any request when the connectivity check fails. On success, the returned data goes to
 * updateLeadList before onPostSuccess is called. Every failure calls onPostFail with isUpdate and
 * a flag that is true only for the offline cases.
 */
package com.zoho.backstage.myLeads.viewModels

import com.zoho.backstage.myLeads.utils.ApiResource
import com.google.gson.JsonObject
import unnamed.isNetworkConnected

internal suspend fun MyLeadsViewModel.addLeadCoroutine(
    isUpdate: Boolean,
    onPostFail: (Boolean, Boolean) -> Unit,
    firstName: String,
    lastName: String,
    email: String,
    mobileNumber: String,
    companyName: String,
    designation: String,
    selectedLeadAddedBy: String,
    additionNotes: String,
    selectedLeadQuality: Int,
    selectedLeadRole: Int,
    leadSource: Int,
    leadUserProfileId: String,
    attendeeId: String?,
    exhibitorLeadId: String,
    ticketId: String,
    onPostSuccess: (Boolean) -> Unit
) {
    // Only creation is checked here; an update goes to the repository regardless, and any offline
    // result for it reaches onPostFail with the flag false.
    if (!isUpdate && !isNetworkConnected(null)) {
        showAddLeadOfflineAlert()
        onPostFail(isUpdate, true)
        return
    }
    val content = JsonObject()
    val exhibitorLead = JsonObject()
    val leadInfo = JsonObject()
    val uuid = myLeadsRepo.exhibitorId
    leadInfo.addProperty("firstName", firstName)
    leadInfo.addProperty("lastName", lastName)
    leadInfo.addProperty("email", email)
    leadInfo.addProperty("contactNumber", mobileNumber)
    leadInfo.addProperty("company", companyName)
    leadInfo.addProperty("designation", designation)
    exhibitorLead.addProperty("boothMember", selectedLeadAddedBy)
    exhibitorLead.addProperty("exhibitor", uuid)
    exhibitorLead.addProperty("exhibitorComment", additionNotes)
    exhibitorLead.addProperty("leadQuality", selectedLeadQuality)
    exhibitorLead.addProperty("leadRole", selectedLeadRole)
    exhibitorLead.addProperty("leadSource", leadSource)
    exhibitorLead.add("leadInfo", leadInfo)
    // siteUserProfile and attendeeId are sent only on update, and attendeeId is left out entirely
    // when it is null or "".
    if (isUpdate) {
        exhibitorLead.addProperty("siteUserProfile", leadUserProfileId)
        if (!attendeeId.isNullOrEmpty()) {
            exhibitorLead.addProperty("attendeeId", attendeeId)
        }
    }
    content.add("exhibitorLead", exhibitorLead)
    val response = myLeadsRepo.addOrUpdateLead(content, isUpdate, exhibitorLeadId, ticketId)
    when (response) {
        is ApiResource.Success -> {
            // The list is updated before onPostSuccess runs.
            updateLeadList(response.data)
            onPostSuccess(isUpdate)
        }
        else -> {
            // A failed create whose message is "my_leads_offline" is handled like the early exit:
            // the offline alert plus the flag true.
            if (!isUpdate && response.message == "my_leads_offline") {
                showAddLeadOfflineAlert()
                onPostFail(isUpdate, true)
            } else {
                onPostFail(isUpdate, false)
            }
        }
    }
}

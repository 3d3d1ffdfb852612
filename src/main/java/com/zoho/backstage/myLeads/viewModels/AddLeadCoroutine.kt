package com.zoho.backstage.myLeads.viewModels

import com.zoho.backstage.myLeads.utils.ApiResource
import unnamed.FormDataList
import unnamed.NetworkUtil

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
    // Only new leads are blocked while offline; updates go straight to the repository. The second
    // onPostFail argument is true only for the offline case.
    if (!isUpdate && !NetworkUtil.isNetworkAvailable(null)) {
        showAddLeadOfflineAlert()
        onPostFail(isUpdate, true)
        return
    }
    val content = FormDataList()
    val exhibitorLead = FormDataList()
    val leadInfo = FormDataList()
    val uuid = myLeadsRepo.getExhibitorId()
    leadInfo.addString("firstName", firstName)
    leadInfo.addString("lastName", lastName)
    leadInfo.addString("email", email)
    leadInfo.addString("contactNumber", mobileNumber)
    leadInfo.addString("company", companyName)
    leadInfo.addString("designation", designation)
    exhibitorLead.addString("boothMember", selectedLeadAddedBy)
    exhibitorLead.addString("exhibitor", uuid)
    exhibitorLead.addString("exhibitorComment", additionNotes)
    exhibitorLead.addInt(selectedLeadQuality, "leadQuality")
    exhibitorLead.addInt(selectedLeadRole, "leadRole")
    exhibitorLead.addInt(leadSource, "leadSource")
    exhibitorLead.addObject("leadInfo", leadInfo)
    // siteUserProfile and attendeeId are sent only on update, and attendeeId is left out when null
    // or empty.
    if (isUpdate) {
        exhibitorLead.addString("siteUserProfile", leadUserProfileId)
        if (!attendeeId.isNullOrEmpty()) {
            exhibitorLead.addString("attendeeId", attendeeId)
        }
    }
    content.addObject("exhibitorLead", exhibitorLead)
    val response = myLeadsRepo.addOrUpdateLead(content, isUpdate, exhibitorLeadId, ticketId)
    when (response) {
        is ApiResource.Success -> {
            updateLeadList(response.data)
            onPostSuccess(isUpdate)
        }
        else -> {
            // An offline message from the repository gets the same alert as the early check, but
            // only for adds; updates report a plain failure.
            if (!isUpdate && response.message == "my_leads_offline") {
                showAddLeadOfflineAlert()
                onPostFail(isUpdate, true)
            } else {
                onPostFail(isUpdate, false)
            }
        }
    }
}

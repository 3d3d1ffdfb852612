/*
 * Fetches data for a scanned ticket along one of two paths. A quick or attendee scan needs
 * connectivity, adds the lead through addLeadByScan, merges it into the lead list and records its
 * custom-form list under the lead id. A quick scan then reports the name through onQuickScan. An
 * attendee scan instead publishes the form data into myLeadsScreenUiState and calls
 * onFetchSuccess. Any other request only loads formatted attendee form data into the UI state and
 * reports failures to onFetchFail.
 */
package com.zoho.backstage.myLeads.viewModels

import com.zoho.backstage.myLeads.model.AttendeeCustomFormData
import com.zoho.backstage.myLeads.utils.ApiResource
import kotlinx.coroutines.flow.update
import unnamed.isNetworkConnected

internal suspend fun MyLeadsViewModel.fetchAttendeeDataCoroutine(
    isQuickScan: Boolean,
    isAttendeeScan: Boolean,
    ticketId: String,
    onQuickScan: (Boolean, String, String, String?) -> Unit,
    onFetchSuccess: () -> Unit,
    onFetchFail: (String?) -> Unit
) {
    if (isQuickScan || isAttendeeScan) {
        // Returning here calls no callback, unlike the offline exit when adding a lead.
        if (!isNetworkConnected(null)) {
            showAddLeadOfflineAlert()
            return
        }
        val response = myLeadsRepo.addLeadByScan(ticketId)
        when (response) {
            is ApiResource.Success -> {
                // A Success with null data would throw here.
                val data = response.data!!
                val leads = data.first
                val list = data.second
                val firstName = leads.leadInfo?.firstName ?: ""
                val lastName = leads.leadInfo?.lastName ?: ""
                updateLeadList(leads)
                // An existing entry for the same lead id is replaced by the new list.
                _leadCustomFormDataMap.update { it + (leads.id to list) }
                if (isQuickScan) {
                    onQuickScan(true, firstName, lastName, "")
                } else {
                    // Each missing leadInfo field, id, siteUserProfile or attendeeId becomes an
                    // empty string.
                    val leadData = AttendeeCustomFormData(
                        leads.leadInfo?.firstName ?: "",
                        leads.leadInfo?.lastName ?: "",
                        leads.leadInfo?.contactNumber ?: "",
                        leads.leadInfo?.email ?: "",
                        leads.leadInfo?.company ?: "",
                        leads.leadInfo?.designation ?: "",
                        list,
                        ticketId,
                        leads.id ?: "",
                        leads.siteUserProfile ?: "",
                        leads.attendeeId ?: ""
                    )
                    // Both fields are set in one update, before onFetchSuccess runs.
                    myLeadsScreenUiState.update {
                        it.copy(
                            viewLeadIdCustomFormData = list,
                            attendeeCustomFormDataResponse = ApiResource.Success(leadData)
                        )
                    }
                    onFetchSuccess()
                }
            }
            else -> {
                // The offline message only shows the alert. Other failures go to onQuickScan with
                // false even for an attendee scan, so onFetchFail is never called on this path.
                if (response.message == "my_leads_offline") {
                    showAddLeadOfflineAlert()
                } else {
                    onQuickScan(false, "", "", response.message?.toString())
                }
            }
        }
    } else {
        // This path has no connectivity check and leaves the lead list untouched.
        when (val response =
            myLeadsRepo.getFormattedAttendeeFormData(ticketId)) {
            is ApiResource.Success -> {
                myLeadsScreenUiState.update {
                    it.copy(
                        attendeeCustomFormDataResponse = response
                    )
                }
                onFetchSuccess()
            }
            else -> onFetchFail(response.message?.toString())
        }
    }
}

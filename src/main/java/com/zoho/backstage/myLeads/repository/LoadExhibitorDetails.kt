/*
 * Starts four requests at once inside one coroutineScope, then reports their results in a fixed
 * order. Exhibitor details and analytics are combined into a Success stored in the caller's
 * ObjectRef. Booth members go to the first callback, then leads to the second. A failure in any
 * child cancels the others and is rethrown here.
 */
package com.zoho.backstage.myLeads.repository

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketCustomFormData
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.model.MyLeadsExhibitorDetailsResponse
import com.zoho.backstage.myLeads.utils.ApiResource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MyLeadsRepository.loadExhibitorDetails(
    apiResource: Ref.ObjectRef<ApiResource<MyLeadsExhibitorDetailsResponse>>,
    onMemberListResult: (List<BoothMemberDetails>) -> Unit,
    onLeadListResult: (List<ExhibitorLeads>, Map<String, List<TicketCustomFormData>>) -> Unit
) {
    return coroutineScope {
        val exhibitorDetailsDeferred = async {
            fetchExhibitorDetails()
        }
        val leadsListDeferred = async {
            fetchLeadList()
        }
        val leadAnalyticsDeferred = async {
            fetchExhibitorAnalytics()
        }
        val refreshPublicExhibitorsTaskDeferred = async {
            refreshPublicExhibitorsTask()
        }

        // Waits for the public exhibitor refresh to finish before processing, although its result
        // is not used.
        refreshPublicExhibitorsTaskDeferred.join()
        val exhibitorDetailsResponse = exhibitorDetailsDeferred.await()
        val exhibitorLeadAnalyticsResponse = leadAnalyticsDeferred.await()

        processExhibitorResponse(
            exhibitorDetailsResponse,
            exhibitorLeadAnalyticsResponse.data
        ).run {
            apiResource.element = ApiResource.Success(this)
        }

        // Reads back the value just stored. An empty list is sent when there are no booth members.
        onMemberListResult(apiResource.element.data?.boothMemberList ?: emptyList())

        leadsListDeferred.await().run {
            onLeadListResult(this.first, this.second)
        }
    }
}

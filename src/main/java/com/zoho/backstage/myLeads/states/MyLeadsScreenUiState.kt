/*
 * Holds the leads screen state as one data class whose defaults describe a screen still loading:
 * both API resources start as ApiResource.Loading and both status fields as Loading.Loading.
 */
package com.zoho.backstage.myLeads.states

import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketCustomFormData
import com.zoho.backstage.myLeads.model.AttendeeCustomFormData
import com.zoho.backstage.myLeads.model.MyLeadsExhibitorDetailsResponse
import com.zoho.backstage.myLeads.utils.ApiResource

/**
 * The var fields can be reassigned on an existing instance, while val fields change only through
 * copy(); viewLeadIdCustomFormData defaults to an empty list but may also be null.
 */
data class MyLeadsScreenUiState(
    var shouldShowBottomNav: Boolean = true,
    val exhibitorDetails : ApiResource<MyLeadsExhibitorDetailsResponse> = ApiResource.Loading(),
    var eventName: String = "Event Name",
    var viewMemberId:String = "",
    var viewLeadId: String = "",
    var initialLoadStatus: Loading = Loading.Loading,
    var apiStatus: Loading = Loading.Loading,
    val userProfileId: String = "",
    var isRefreshing:Boolean = false,
    var viewLeadIdCustomFormData:List<TicketCustomFormData>?= emptyList(),
    val isLeadEditMode: Boolean = false,
    val isUserMember: Boolean =false,
    val attendeeCustomFormDataResponse: ApiResource<AttendeeCustomFormData> = ApiResource.Loading(),
    var isScanOnly: Boolean = false,
    val maxMemberLimit: Int = 0,
    val shouldShowScanLead: Boolean = true
)

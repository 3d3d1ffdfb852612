package com.zoho.backstage.myLeads.model

import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketCustomFormData

/**
 * A scanned attendee's details for the lead form: the contact fields, the parsed registration form
 * answers (null when the event has no ticket form), the ticket number, and, once the lead exists,
 * its lead id, site user profile and attendee id.
 */
data class AttendeeCustomFormData(
    val fn: String,
    val ln: String,
    val mobile_no: String,
    val email: String,
    val companyName: String,
    val designation: String,
    val formDatas: List<TicketCustomFormData>?,
    val ticketNumber: String,
    val exhibitorLeadId: String = "",
    val siteUserProfileId: String = "",
    val attendeeId: String = ""
)

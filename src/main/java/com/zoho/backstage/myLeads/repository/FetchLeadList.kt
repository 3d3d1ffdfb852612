/*
 * Returns all leads, paired with lists of ticket custom form data keyed by string, from
 * fetchAllLeads.
 */
package com.zoho.backstage.myLeads.repository

import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketCustomFormData
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads

suspend fun MyLeadsRepository.fetchLeadList(): Pair<List<ExhibitorLeads>, Map<String, List<TicketCustomFormData>>> {
    return fetchAllLeads()
}

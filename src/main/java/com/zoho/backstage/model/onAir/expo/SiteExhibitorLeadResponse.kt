/*
 * Wraps one ExhibitorLeads value as the exhibitorLead field of a response.
 */
package com.zoho.backstage.model.onAir.expo

data class SiteExhibitorLeadResponse(val exhibitorLead: ExhibitorLeads)

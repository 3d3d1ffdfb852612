package com.zoho.backstage.model.onAir.expo

/**
 * A data class representing the response data for adding a lead by scanning.
 *
 * @property exhibitorLeads The information about the exhibitor leads.
 * @property customFormDatas The list of custom form data associated with the leads.
 */
data class AddLeadByScanResponse(
    val exhibitorLeads: ExhibitorLeads,
    val customFormDatas: List<CustomFormDatas>? = null
)

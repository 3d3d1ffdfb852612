/*
 * A no-argument click handler that forwards the bound lead's nullable id to onClickLead.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads

internal class LeadItemClickContent(
    private val onClickLead: (String?) -> Unit,
    private val lead: ExhibitorLeads,
) : () -> Unit {

    override fun invoke() {
        onClickLead(lead.id)
    }
}

/*
 * Keeps, in input order, the leads for which MyLeadsViewModelKt.setFilter returns true given the
 * state's four filters.
 */
package com.zoho.backstage.myLeads.viewModels

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.states.LeadListFilterState

internal fun filterLeadList(leads: List<ExhibitorLeads>, state: LeadListFilterState): List<ExhibitorLeads> =
    leads.filter { lead ->
        MyLeadsViewModelKt.setFilter(
            lead,
            state.leadSourceFilter,
            state.leadQualityFilter,
            state.leadRoleFilter,
            state.leadAddedFilter
        )
    }

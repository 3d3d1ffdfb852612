/*
 * Immutable snapshot of the lead list's sort order and four filters, each filter defaulting to an
 * empty list.
 */
package com.zoho.backstage.myLeads.states

data class LeadListFilterState(
    val leadSortOrder: Int = 0,
    val leadSourceFilter: List<Int> = emptyList(),
    val leadQualityFilter: List<Int> = emptyList(),
    val leadRoleFilter: List<Int> = emptyList(),
    val leadAddedFilter: List<String> = emptyList(),
)

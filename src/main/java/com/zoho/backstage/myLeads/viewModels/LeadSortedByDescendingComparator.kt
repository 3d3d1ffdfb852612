package com.zoho.backstage.myLeads.viewModels

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads

class LeadSortedByDescendingComparator(private val viewModel: MyLeadsViewModel) : Comparator<ExhibitorLeads> {
    // Sort order 0 sorts by creation time and 2 by full name, both descending; other orders compare as equal
    override fun compare(o1: ExhibitorLeads, o2: ExhibitorLeads): Int {
        // o1 feeds second and o2 feeds first, so compareValues gives descending order and null
        // values sort last.
        val second = when (viewModel._leadSortOrder.value) {
            0 -> o1.createdTime
            2 -> o1.leadInfo.firstName + o1.leadInfo.lastName
            else -> null
        }
        val first = when (viewModel._leadSortOrder.value) {
            0 -> o2.createdTime
            2 -> o2.leadInfo.firstName + o2.leadInfo.lastName
            else -> null
        }
        return compareValues(first, second)
    }
}

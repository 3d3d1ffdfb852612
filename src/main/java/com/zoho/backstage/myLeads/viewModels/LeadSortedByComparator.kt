package com.zoho.backstage.myLeads.viewModels

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads

class LeadSortedByComparator(private val viewModel: MyLeadsViewModel) : Comparator<ExhibitorLeads> {
    // Sort order 1 sorts by creation time and 3 by full name; other orders compare as equal
    override fun compare(o1: ExhibitorLeads, o2: ExhibitorLeads): Int {
        val first = when (viewModel._leadSortOrder.value) {
            1 -> o1.createdTime
            3 -> o1.leadInfo.firstName + o1.leadInfo.lastName
            else -> null
        }
        val second = when (viewModel._leadSortOrder.value) {
            1 -> o2.createdTime
            3 -> o2.leadInfo.firstName + o2.leadInfo.lastName
            else -> null
        }
        // compareValues puts null first, so a missing createdTime sorts first. Names join without
        // a separator: "Ann" + "Lee" gives "AnnLee".
        return compareValues(first, second)
    }
}

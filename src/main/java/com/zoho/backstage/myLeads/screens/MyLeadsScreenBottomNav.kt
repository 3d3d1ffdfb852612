package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.R

/**
 * The tabs of the leads screens' bottom bar, each with its navigation route; the scanner also
 * names the icon its button shows.
 */
sealed class MyLeadsScreenBottomNav(val route: String, val drawableResId: Int = 0) {
    data object Overview : MyLeadsScreenBottomNav("leadOverview")
    data object Members : MyLeadsScreenBottomNav("leadMembers")
    data object ScanLeads : MyLeadsScreenBottomNav("leadScan", R.drawable.ic_myleads_scan)
    data object Leads : MyLeadsScreenBottomNav("leadList")
}

package com.zoho.backstage.myLeads.screens

/**
 * The tabs of the leads screens' bottom bar, each with its navigation route.
 */
sealed class MyLeadsScreenBottomNav(val route: String) {
    data object Overview : MyLeadsScreenBottomNav("leadOverview")
    data object Members : MyLeadsScreenBottomNav("leadMembers")
    data object ScanLeads : MyLeadsScreenBottomNav("leadScan")
    data object Leads : MyLeadsScreenBottomNav("leadList")
}

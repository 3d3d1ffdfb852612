/*
 * Forwards each member search query edit unchanged to the view model, acting as a (String) -> Unit
 * callback.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

@Suppress("PackageName")
private class MemberSearchQueryChangeHandler(
    private val viewModel: MyLeadsViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onMemberScreenSearchQueryChange(query)
    }
}

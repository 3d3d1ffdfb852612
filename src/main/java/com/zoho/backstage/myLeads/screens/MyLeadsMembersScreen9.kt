/*
 * Draws the members tab top app bar. It is titled with the event name from the shared UI state and
 * has a back arrow whose click returns to the overview tab.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.MyLeadsTopAppBar

internal class MyLeadsMembersScreen9(
    private val navController: NavController,
    private val uiStateDelegate: State<MyLeadsScreenUiState>
) {
    @Composable
    operator fun invoke() {
        // Reading the state value here makes the bar recompose when the event name changes.
        val topBarStringPrefix = uiStateDelegate.value.eventName
        val navigationIcon = Icons.AutoMirrored.Filled.ArrowBack
        MyLeadsTopAppBar(
            topBarStringPrefix,
            Modifier.shadow(dimensionResource(R.dimen.dp_8)),
            navigationIcon = navigationIcon,
            onNavigationClick = remember(navController) {
                { navigateToOverview(navController) }
            }
        )
    }

    companion object {
        // Goes to the overview tab and removes the members tab from the back stack
        private fun navigateToOverview(navController: NavController) {
            // With inclusive set to true, the members route itself is popped as well, so pressing
            // back from the overview does not return to this tab.
            navController.navigate(MyLeadsScreenBottomNav.Overview.route) {
                popUpTo(MyLeadsScreenBottomNav.Members.route) {
                    inclusive = true
                }
            }
        }
    }
}

/*
 * Draws the white, shadowed top app bar for the lead details screen. Its back action turns off
 * edit mode, clears attendee data, dismisses any visible snackbar and pops the navigation back
 * stack, in that order.
 */
package com.zoho.backstage.myLeads.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.utils.MyLeadsTopAppBar
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import androidx.compose.ui.graphics.Color

/**
 * Invoked like a composable through its operator invoke, using the view model, snackbar host and
 * nav controller passed in.
 */
class MyLeadsAddLeadTopBar(
    private val myLeadsViewModel: MyLeadsViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val navController: NavHostController
) {
    companion object {
        private fun onTopBarBackClicked(
            myLeadsViewModel: MyLeadsViewModel,
            navController: NavHostController,
            snackBarHostState: SnackbarHostState,
        ) {
            myLeadsViewModel.run {
                handleEvent(MyLeadsScreenEvent.ChangeIsLeadEdit(false))
                handleEvent(MyLeadsScreenEvent.ResetAttendeeData.INSTANCE)
            }
            // currentSnackbarData is null when no snackbar is showing, and then the dismiss is
            // skipped. Dismissing first keeps a snackbar from the form from lingering on the
            // previous screen.
            snackBarHostState.currentSnackbarData?.dismiss()
            // Returns to the previous destination rather than navigating to a fixed route the way
            // the save flow does.
            navController.popBackStack()
        }
    }

    @Composable
    operator fun invoke() {
        MyLeadsTopAppBar(
            title = stringResource(R.string.lead_details),
            backgroundColor = Color.White,
            modifier =
                Modifier.shadow(
                    elevation = dimensionResource(R.dimen.dp_8),
                ),
            onNavigationClick = {
                onTopBarBackClicked(
                    myLeadsViewModel = myLeadsViewModel,
                    navController = navController,
                    snackBarHostState = snackbarHostState,
                )
            },
        )
    }
}

package com.zoho.backstage.myLeads.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import com.zoho.backstage.myLeads.utils.MyLeadsTopAppBar
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import unnamed.UiUtils

/**
 * Top bar whose title, icons and handlers depend on selectedLayout: QrScanner gets a flash toggle
 * action, and every other layout gets only a back action.
 */
internal class MyLeadsScanLeadsScreenTopAppBar(
    private val myLeadsViewModel: MyLeadsViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val uiState: State<MyLeadsScreenUiState>,
    private val context: Context,
    private val navController: NavHostController,
    private val selectedLayout: MutableState<MyLeadsScanLeadsScreenLayouts>,
    private val isFlashLightOn: MutableState<Boolean>,
    private val showScanLeadForm: MutableState<Boolean>,
    private val isAnimationPlaying: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        if (selectedLayout.value == MyLeadsScanLeadsScreenLayouts.QrScanner) {
            MyLeadsTopAppBar(
                title = stringResource(R.string.scan_lead),
                modifier = Modifier.shadow(elevation = dimensionResource(R.dimen.dp_8)),
                actionIcon = ImageVector.vectorResource(
                    if (isFlashLightOn.value) R.drawable.ic_myleads_flash else R.drawable.ic_myleads_flash_off
                ),
                onNavigationClick = { onExitScanScreen(myLeadsViewModel, snackbarHostState, context, navController, uiState) },
                onActionClick = { toggleFlashLight(isFlashLightOn) }
            )
            return
        }
        // This layout passes no action icon and no action handler, so only the back action
        // responds.
        MyLeadsTopAppBar(
            title = stringResource(R.string.lead_details),
            modifier = Modifier.shadow(elevation = dimensionResource(R.dimen.dp_8)),
            onNavigationClick = {
                onScanLeadBackPressed(snackbarHostState, myLeadsViewModel, showScanLeadForm, selectedLayout, isAnimationPlaying)
            }
        )
    }
}

private fun toggleFlashLight(
    isFlashLightOn: MutableState<Boolean>
) {
    // Writes the negation of the current value, so two calls restore the starting state.
    isFlashLightOn.value = !isFlashLightOn.value
}

/**
 * Back from the details layout. The first press while the form is hidden only sets
 * showScanLeadForm to true. A press with the form shown resets attendee data, returns to QrScanner
 * and restarts the animation.
 */
private fun onScanLeadBackPressed(
    snackbarHostState: SnackbarHostState,
    myLeadsViewModel: MyLeadsViewModel,
    showScanLeadForm: MutableState<Boolean>,
    selectedLayout: MutableState<MyLeadsScanLeadsScreenLayouts>,
    isAnimationPlaying: MutableState<Boolean>
) {
    // Runs only when the snackbar host currently holds a value.
    snackbarHostState.currentSnackbarData?.dismiss()
    if (!showScanLeadForm.value) {
        showScanLeadForm.value = true
        return
    }
    myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData.INSTANCE)
    selectedLayout.value = MyLeadsScanLeadsScreenLayouts.QrScanner
    isAnimationPlaying.value = true
}

/**
 * Attendee data is reset before leaving, whichever exit path is taken.
 */
private fun onExitScanScreen(
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    context: Context,
    navController: NavHostController,
    uiState: State<MyLeadsScreenUiState>
) {
    myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData.INSTANCE)
    snackbarHostState.currentSnackbarData?.dismiss()
    if (uiState.value.isScanOnly) {
        // In scan-only mode the hosting activity is finished, and nothing happens when the
        // context leads to no activity.
        UiUtils.findActivity(context)?.finish()
    } else {
        navController.popBackStack()
    }
}

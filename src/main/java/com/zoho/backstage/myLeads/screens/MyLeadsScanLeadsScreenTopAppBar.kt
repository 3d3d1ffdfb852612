package com.zoho.backstage.myLeads.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.utils.CommonKt
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import unnamed.D32
import unnamed.Mk1
import unnamed.P32
import unnamed.WY
import unnamed.n92
import unnamed.tz
import unnamed.w82
import unnamed.zn1

/**
 * Top bar whose title, icons and handlers depend on selectedLayout: QrScanner gets a flash toggle
 * action, and every other layout gets only a back action.
 */
internal class MyLeadsScanLeadsScreenTopAppBar(
    private val myLeadsViewModel: MyLeadsViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val uiState: zn1,
    private val context: Context,
    private val navController: NavHostController,
    private val selectedLayout: MutableState<*>,
    private val isFlashLightOn: MutableState<*>,
    private val showScanLeadForm: MutableState<*>,
    private val isAnimationPlaying: MutableState<*>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val layout = MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$13`(selectedLayout)
        val modifierCompanion = Modifier
        val emptyValue: Any = Composer.Companion.Empty
        if (layout == MyLeadsScanLeadsScreenLayouts.QrScanner) {
            val composerImpl = composer as Composer
            // Each branch pairs its startReplaceGroup call with endReplaceGroup() before leaving, and the nested pairs
            // must stay balanced on both paths.
            composerImpl.startReplaceGroup(1516409673)
            val title = n92.c(composerImpl, R.string.scan_lead)
            val navigationIcon = D32.b()
            val actionIcon: Int? =
                if (MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$20`(isFlashLightOn))
                    R.drawable.ic_myleads_flash
                else
                    R.drawable.ic_myleads_flash_off
            val modifier = w82.b(modifierCompanion, P32.a(composerImpl, R.dimen.dp_8), null, 0L, 30)
            val iconTint = tz.b
            val actionIconTint = tz.e
            composerImpl.startReplaceGroup(-1224400529)
            // The exit handler is rebuilt when any captured argument changed or nothing is cached
            // yet. Otherwise the stored lambda is reused, so a new argument must join this check.
            val invalid = composerImpl.changedInstance(myLeadsViewModel) or composerImpl.changed(snackbarHostState) or
                composerImpl.changed(uiState) or composerImpl.changedInstance(context) or composerImpl.changedInstance(navController)
            var onIconClick = composerImpl.rememberedValue()
            if (invalid || onIconClick === emptyValue) {
                onIconClick = {
                    onExitScanScreen(myLeadsViewModel, snackbarHostState, context, navController, uiState)
                }
                composerImpl.updateRememberedValue(onIconClick)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(5004770)
            var onActionIconClick = composerImpl.rememberedValue()
            // Built only when the slot is empty and never rebuilt, so it keeps the isFlashLightOn
            // it first captured.
            if (onActionIconClick === emptyValue) {
                onActionIconClick = {
                    toggleFlashLight(isFlashLightOn)
                }
                composerImpl.updateRememberedValue(onActionIconClick)
            }
            composerImpl.endReplaceGroup()
            CommonKt.MyLeadsTopAppBar_ElI5_7k(
                title, modifier, null, navigationIcon, actionIcon, null, iconTint, actionIconTint,
                onIconClick as Function0<*>, onActionIconClick as Function0<*>, composerImpl, 819462144, 36
            )
            composerImpl.endReplaceGroup()
            return
        }
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1517502702)
        val title = n92.c(composerImpl, R.string.lead_details)
        val navigationIcon = D32.b()
        val modifier = w82.b(modifierCompanion, P32.a(composerImpl, R.dimen.dp_8), null, 0L, 30)
        composerImpl.startReplaceGroup(-1224400529)
        // Only snackbarHostState and myLeadsViewModel trigger a rebuild. The three MutableState values are
        // captured by the lambda but not checked here.
        val invalid = composerImpl.changed(snackbarHostState) or composerImpl.changedInstance(myLeadsViewModel)
        var onIconClick = composerImpl.rememberedValue()
        if (invalid || onIconClick === emptyValue) {
            onIconClick = {
                onScanLeadBackPressed(
                    snackbarHostState,
                    myLeadsViewModel,
                    showScanLeadForm,
                    selectedLayout,
                    isAnimationPlaying
                )
            }
            composerImpl.updateRememberedValue(onIconClick)
        }
        composerImpl.endReplaceGroup()
        // This layout passes no action icon and no action handler, so only the back action
        // responds.
        CommonKt.MyLeadsTopAppBar_ElI5_7k(
            title, modifier, null, navigationIcon, null, null, 0L, 0L,
            onIconClick as Function0<*>, null, composerImpl, 0, 756
        )
        composerImpl.endReplaceGroup()
    }
}

private fun toggleFlashLight(
    isFlashLightOn: MutableState<*>
) {
    // Writes the negation of the current value, so two calls restore the starting state.
    MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$21`(
        isFlashLightOn,
        !MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$20`(isFlashLightOn)
    )
}

/**
 * Back from the details layout. The first press while the form is hidden only sets
 * showScanLeadForm to true. A press with the form shown resets attendee data, returns to QrScanner
 * and restarts the animation.
 */
private fun onScanLeadBackPressed(
    snackbarHostState: SnackbarHostState,
    myLeadsViewModel: MyLeadsViewModel,
    showScanLeadForm: MutableState<*>,
    selectedLayout: MutableState<*>,
    isAnimationPlaying: MutableState<*>
) = run breaking@{
    // Runs only when the snackbar host currently holds a value.
    snackbarHostState.currentSnackbarData?.let {
        (it as Mk1).a()
    }
    if (!MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$32`(showScanLeadForm)) {
        MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$33`(showScanLeadForm, true)
        return@breaking
    }
    myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData.INSTANCE)
    MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$14`(selectedLayout, MyLeadsScanLeadsScreenLayouts.QrScanner)
    MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$27`(isAnimationPlaying, true)
}

/**
 * Attendee data is reset before leaving, whichever exit path is taken.
 */
private fun onExitScanScreen(
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: SnackbarHostState,
    context: Context,
    navController: NavHostController,
    uiState: zn1
) = run {
    myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData.INSTANCE)
    snackbarHostState.currentSnackbarData?.let {
        (it as Mk1).a()
    }
    if (MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$6`(uiState).isScanOnly()) {
        // In scan-only mode the hosting activity is finished, and nothing happens when WY.r gives
        // null.
        WY.r(context)?.finish()
    } else {
        navController.popBackStack()
    }
}

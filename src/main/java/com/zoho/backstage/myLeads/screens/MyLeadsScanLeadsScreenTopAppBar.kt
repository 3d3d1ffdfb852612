package com.zoho.backstage.myLeads.screens

import android.content.Context
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.utils.CommonKt
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import unnamed.AH0
import unnamed.D32
import unnamed.GD0
import unnamed.GF0
import unnamed.HR
import unnamed.Mk1
import unnamed.P32
import unnamed.Pk1
import unnamed.TC
import unnamed.UC
import unnamed.WY
import unnamed.cD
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
    private val snackbarHostState: Pk1,
    private val uiState: zn1,
    private val context: Context,
    private val navController: AH0,
    private val selectedLayout: GF0,
    private val isFlashLightOn: GF0,
    private val showScanLeadForm: GF0,
    private val isAnimationPlaying: GF0
) : Function2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as UC, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: UC, changed: Int) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            val composerImpl = composer as cD
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        val layout = MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$13`(selectedLayout)
        val modifierCompanion = GD0.a
        val emptyValue: HR = TC.a
        if (layout == MyLeadsScanLeadsScreenLayouts.QrScanner) {
            val composerImpl = composer as cD
            // Each branch pairs its V call with p(false) before leaving, and the nested V/p pairs
            // must stay balanced on both paths.
            composerImpl.V(1516409673)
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
            composerImpl.V(-1224400529)
            // The exit handler is rebuilt when any captured argument changed or nothing is cached
            // yet. Otherwise the stored lambda is reused, so a new argument must join this check.
            val invalid = composerImpl.h(myLeadsViewModel) or composerImpl.f(snackbarHostState) or
                composerImpl.f(uiState) or composerImpl.h(context) or composerImpl.h(navController)
            var onIconClick = composerImpl.K()
            if (invalid || onIconClick === emptyValue) {
                onIconClick = Function0 {
                    onExitScanScreen(myLeadsViewModel, snackbarHostState, context, navController, uiState)
                }
                composerImpl.f0(onIconClick)
            }
            composerImpl.p(false)
            composerImpl.V(5004770)
            var onActionIconClick = composerImpl.K()
            // Built only when the slot is empty and never rebuilt, so it keeps the isFlashLightOn
            // it first captured.
            if (onActionIconClick === emptyValue) {
                onActionIconClick = Function0 {
                    toggleFlashLight(isFlashLightOn)
                }
                composerImpl.f0(onActionIconClick)
            }
            composerImpl.p(false)
            CommonKt.MyLeadsTopAppBar_ElI5_7k(
                title, modifier, null, navigationIcon, actionIcon, null, iconTint, actionIconTint,
                onIconClick as Function0, onActionIconClick as Function0, composerImpl, 819462144, 36
            )
            composerImpl.p(false)
            return
        }
        val composerImpl = composer as cD
        composerImpl.V(1517502702)
        val title = n92.c(composerImpl, R.string.lead_details)
        val navigationIcon = D32.b()
        val modifier = w82.b(modifierCompanion, P32.a(composerImpl, R.dimen.dp_8), null, 0L, 30)
        composerImpl.V(-1224400529)
        // Only snackbarHostState and myLeadsViewModel trigger a rebuild. The three GF0 values are
        // captured by the lambda but not checked here.
        val invalid = composerImpl.f(snackbarHostState) or composerImpl.h(myLeadsViewModel)
        var onIconClick = composerImpl.K()
        if (invalid || onIconClick === emptyValue) {
            onIconClick = Function0 {
                onScanLeadBackPressed(
                    snackbarHostState,
                    myLeadsViewModel,
                    showScanLeadForm,
                    selectedLayout,
                    isAnimationPlaying
                )
            }
            composerImpl.f0(onIconClick)
        }
        composerImpl.p(false)
        // This layout passes no action icon and no action handler, so only the back action
        // responds.
        CommonKt.MyLeadsTopAppBar_ElI5_7k(
            title, modifier, null, navigationIcon, null, null, 0L, 0L,
            onIconClick as Function0, null, composerImpl, 0, 756
        )
        composerImpl.p(false)
    }
}

private fun toggleFlashLight(
    isFlashLightOn: GF0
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
    snackbarHostState: Pk1,
    myLeadsViewModel: MyLeadsViewModel,
    showScanLeadForm: GF0,
    selectedLayout: GF0,
    isAnimationPlaying: GF0
) = run breaking@{
    // Runs only when the snackbar host currently holds a value.
    snackbarHostState.a()?.let {
        (it as Mk1).a()
    }
    if (!MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$32`(showScanLeadForm)) {
        MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$33`(showScanLeadForm, true)
        return@breaking
    }
    myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData)
    MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$14`(selectedLayout, MyLeadsScanLeadsScreenLayouts.QrScanner)
    MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$27`(isAnimationPlaying, true)
}

/**
 * Attendee data is reset before leaving, whichever exit path is taken.
 */
private fun onExitScanScreen(
    myLeadsViewModel: MyLeadsViewModel,
    snackbarHostState: Pk1,
    context: Context,
    navController: AH0,
    uiState: zn1
) = run {
    myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData)
    snackbarHostState.a()?.let {
        (it as Mk1).a()
    }
    if (MyLeadsScanLeadsScreenKt.`MyLeadsScanLeadsScreen$lambda$6`(uiState).isScanOnly()) {
        // In scan-only mode the hosting activity is finished, and nothing happens when WY.r gives
        // null.
        WY.r(context)?.finish()
    } else {
        navController.p()
    }
}

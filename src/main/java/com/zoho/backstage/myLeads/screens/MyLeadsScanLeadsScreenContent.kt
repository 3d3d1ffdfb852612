/*
 * Renders the lead-scanning screen as a Compose column that shows either a camera QR scanner or a
 * lead-details form, chosen by the shared selectedLayout state. The class keeps no state of its
 * own. Every flag it reads or flips is a State or MutableState passed in by the caller, so writes
 * here recompose the caller's UI. A scanned ticket stops the scan animation and goes to the view
 * model's fetchAttendeeData, whose callbacks open the form or raise an alert. Submitting the form
 * checks fields locally before calling addLead, whose callbacks clear the loading flag and show
 * the result alert.
 */
package com.zoho.backstage.myLeads.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import com.zoho.backstage.myLeads.theme.DividerColor
import com.zoho.backstage.myLeads.theme.ScanGradientColor
import com.zoho.backstage.myLeads.theme.StatusBarColor
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.ScanSelector
import com.zoho.backstage.myLeads.viewModels.AlertType
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.utils.isValidEmail
import com.zoho.backstage.myLeads.utils.isValidPhoneNumber
import unnamed.UiUtils

/**
 * The object is built with states owned elsewhere and drawn by calling it like a function through
 * invoke. The callbacks below write back into those same states rather than copies.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class MyLeadsScanLeadsScreenContent(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraPermissionState: PermissionState,
    private val snackBarHostState: SnackbarHostState,
    private val uiState: State<MyLeadsScreenUiState>,
    private val navController: NavController,
    private val myLeadsViewModel: MyLeadsViewModel,
    private val triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,

    private val selectedLayout: MutableState<MyLeadsScanLeadsScreenLayouts>,
    private val isFlashLightOn: MutableState<Boolean>,
    private val shouldRecomposeCamera: MutableState<Boolean>,
    private val isAnimationPlaying: MutableState<Boolean>,
    private val isQuickScan: MutableState<Boolean>,
    private val boothMemberList: State<List<BoothMemberDetails>?>,
    private val showScanLeadForm: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>
) {

    /**
     * Draws the screen inside the given content padding. The inset padding is the keyboard inset
     * minus the part that overlaps the navigation bars, so the content lifts only by the keyboard
     * height beyond the navigation bar.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.ime.exclude(WindowInsets.navigationBars))
        ) {
            HorizontalDivider(color = DividerColor)

            // onTicketScanned moves the layout from QrScanner to FillDetails once attendee data is
            // found. Nothing in this class sets it back to QrScanner.
            when (selectedLayout.value) {
                MyLeadsScanLeadsScreenLayouts.QrScanner -> {
                    StatusBarColor(Color.Black)
                    // Requests camera access with the given explanatory message. The
                    // second-to-last argument is a no-op lambda, and the last one leaves the
                    // screen through handleBackNavigationResult.
                    RequestPermission(
                        context,
                        lifecycleOwner,
                        cameraPermissionState,
                        snackBarHostState,
                        stringResource(R.string.scan_lead_camera_access),
                        {},
                        { handleBackNavigationResult() }
                    )
                    QrScannerComposableHeadingSection()
                    // weight(1f) gives the scanner all height not used by the heading and
                    // ScanSelector. The flags are passed as plain values read here, so a change to
                    // any of them recomposes the scanner.
                    QrScannerComposable(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        isFlashLightOn.value,
                        shouldRecomposeCamera.value,
                        isAnimationPlaying.value,
                        { resetScanStateResult() },
                        { ticketId -> onTicketScanned(ticketId) }
                    )
                    // The toggle only flips isQuickScan. The value is read when a ticket is
                    // scanned, so it affects the next scan and not one already being fetched.
                    ScanSelector(
                        backgroundColor = ScanGradientColor,
                        isQuickScan = isQuickScan.value,
                        onToggle = { toggleQuickScan() }
                    )
                }

                MyLeadsScanLeadsScreenLayouts.FillDetails -> {
                    StatusBarColor(Color.White)

                    // The form receives snapshot values of the shared states. Its 14-argument
                    // submit lambda forwards every field unchanged, in the same order, to
                    // submitScanLeadForm.
                    ScanLeadForm(
                        Modifier.fillMaxSize(),
                        uiState.value,
                        boothMemberList.value,
                        showScanLeadForm.value,
                        isLoading.value,
                        myLeadsViewModel.shouldHideSpecialFields(),
                        { firstName, lastName, email, companyName, mobileNumber, designation, selectedLeadAddedBy,
                          selectedLeadRole, selectedLeadQuality, additionNotes, ticketId, exhibitorLeadId,
                          leadUserProfileId, attendeeId ->
                            submitScanLeadForm(
                                firstName, lastName, email, companyName, mobileNumber, designation, selectedLeadAddedBy,
                                selectedLeadRole, selectedLeadQuality, additionNotes, ticketId, exhibitorLeadId,
                                leadUserProfileId, attendeeId
                            )
                        },
                        { show -> updateShowScanLeadFormResult(showScanLeadForm, show) },
                        triggerSnackbar
                    )
                }
            }
        }
    }

    private fun toggleQuickScan() {
        isQuickScan.value = !isQuickScan.value
    }

    private fun onTicketScanned(ticketId: String) {
        // The animation is stopped before the fetch starts, and resetScanStateResult turns it back
        // on when the scanner asks for a reset.
        isAnimationPlaying.value = false

        // Of the three callbacks, the first switches to the form and the second shows the
        // invalid-ticket alert. The third reports a lead-add result and keeps the scanned ticketId
        // for its fallback message.
        myLeadsViewModel.fetchAttendeeData(
            ticketId,
            isQuickScan.value,
            true,
            { selectedLayout.value = MyLeadsScanLeadsScreenLayouts.FillDetails },
            { message -> context.showInvalidTicketAlert(message) },
            { isSuccess, firstName, lastName, message ->
                showLeadAddedAlertResult(ticketId, isSuccess, firstName, lastName, message)
            }
        )
    }

    /**
     * Failure callback of addLead. It always clears the loading flag, but shows the failure alert
     * only when disableNotesMandatory is false. The user name is first name, a space, then last
     * name, so "Ann" with an empty last name gives "Ann " with a trailing space.
     */
    private fun onAddLeadResultHandler(
        context: Context,
        firstName: String,
        lastName: String,
        designation: String,
        disableNotesMandatory: Boolean
    ) {
        isLoading.value = false
        if (!disableNotesMandatory) {
            myLeadsViewModel.showAlertBox(
                alertTitle = context.getString(R.string.add_lead_fail),
                alertIconResId = R.drawable.ic_lead_scan_not_enabled,
                alertUserName = "$firstName ${lastName.takeIf { it.isNotEmpty() } ?: ""}",
                alertUserDesignation = designation,
                alertConfirmText = context.getString(R.string.done),
                alertType = AlertType.LEAD_ADDITION_FAIL
            )
        }
    }

    // Falls back to the default invalid-ticket message when none is given
    private fun Context.showInvalidTicketAlert(message: String?) {
        myLeadsViewModel.showAlertBox(
            alertTitle = getString(R.string.invalid_ticket),
            alertIconResId = R.drawable.ic_lead_scan_not_enabled,
            alertMsg = message ?: getString(R.string.invalid_ticket_msg),
            alertConfirmText = getString(R.string.close),
            alertType = AlertType.TICKET_NOT_FOUND
        )
    }

    private fun submitScanLeadForm(
        firstName: String,
        lastName: String,
        email: String,
        companyName: String,
        mobileNumber: String,
        designation: String,
        selectedLeadAddedBy: String?,
        selectedLeadRole: Int,
        selectedLeadQuality: Int,
        additionNotes: String,
        ticketId: String?,
        exhibitorLeadId: String?,
        leadUserProfileId: String?,
        attendeeId: String?
    ) {
        // Checks run in order and only the first failing one shows a snackbar. An empty first name
        // together with a bad email reports only the first-name message. Last name and company are
        // not checked.
        when {
            firstName.isEmpty() -> triggerSnackbar(CustomSnackbarViewEvent(context.getString(R.string.first_name_empty_msg), CustomSnackbarType.ERROR))
            email.isEmpty() -> triggerSnackbar(CustomSnackbarViewEvent(context.getString(R.string.email_empty_msg), CustomSnackbarType.ERROR))
            !email.isValidEmail() -> triggerSnackbar(CustomSnackbarViewEvent(context.getString(R.string.email_invalid_msg), CustomSnackbarType.ERROR))
            // A mobile number is optional. An empty value passes, and only a non-empty value must
            // match isValidPhoneNumber.
            mobileNumber.isNotEmpty() && !mobileNumber.isValidPhoneNumber() -> triggerSnackbar(CustomSnackbarViewEvent(context.getString(R.string.phone_invalid_msg), CustomSnackbarType.ERROR))
            else -> {
                // Loading is set before the call. The success and failure callbacks both set it
                // back to false.
                isLoading.value = true
                keyboardController?.hide()
                // Forcing the focus clear drops focus even if the focused field would refuse to
                // give it up.
                focusManager.clearFocus(force = true)
                // Source 2 is a scanned lead (LeadSource.SCANNED_BY_LEAD).
                myLeadsViewModel.addLead(
                    firstName, lastName, email, companyName, mobileNumber,
                    designation, selectedLeadAddedBy, selectedLeadRole, selectedLeadQuality,
                    additionNotes, 2, true,
                    exhibitorLeadId ?: "",
                    leadUserProfileId ?: "",
                    ticketId,
                    attendeeId ?: "",
                    { _ ->
                        context.showAddLeadSuccessAlertResult(firstName, lastName, designation)
                    },
                    { _, disableNotesMandatory ->
                        onAddLeadResultHandler(context, firstName, lastName, designation, disableNotesMandatory)
                    }
                )
            }
        }
    }

    /**
     * A single alert is built for both outcomes from isSuccess. On failure the alert type is
     * TICKET_NOT_FOUND, not LEAD_ADDITION_FAIL. With a null message, ticket T1 gives the
     * ticket-not-found string followed by " T1".
     */
    private fun showLeadAddedAlertResult(
        ticketId: String,
        isSuccess: Boolean,
        firstName: String,
        lastName: String,
        message: String?
    ) {
        val title = context.getString(if (isSuccess) R.string.add_lead_success else R.string.add_lead_fail)
        val icon = if (isSuccess) R.drawable.ic_myleads_success else R.drawable.ic_lead_scan_not_enabled
        val leadName = "$firstName ${lastName.takeIf { it.isNotEmpty() } ?: ""}"
        val type = if (isSuccess) AlertType.LEAD_ADDITION_SUCCESS else AlertType.TICKET_NOT_FOUND
        val alertMessage = message ?: "${context.getString(R.string.ticket_id_not_found)} $ticketId"
        myLeadsViewModel.showAlertBox(
            title,
            icon,
            alertMessage,
            leadName,
            "",
            context.getString(R.string.done),
            type
        )
    }

    /**
     * Success callback of addLead. It clears loading and sends ResetAttendeeData to the view model
     * before showing the success alert.
     */
    private fun Context.showAddLeadSuccessAlertResult(
        firstName: String,
        lastName: String,
        designation: String
    ) {
        isLoading.value = false
        myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData.INSTANCE)
        myLeadsViewModel.showAlertBox(
            alertTitle = getString(R.string.add_lead_success),
            alertIconResId = R.drawable.ic_myleads_success,
            alertUserName = "$firstName ${lastName.takeIf { it.isNotEmpty() } ?: ""}",
            alertUserDesignation = designation,
            alertConfirmText = getString(R.string.done),
            alertType = AlertType.LEAD_ADDITION_SUCCESS
        )
    }

    /**
     * Called by the scanner. It reverses onTicketScanned's pause by restarting the animation and
     * also clears the camera recompose flag.
     */
    private fun resetScanStateResult() {
        shouldRecomposeCamera.value = false
        isAnimationPlaying.value = true
    }

    // Scan-only mode closes the hosting activity instead of popping the back stack
    private fun handleBackNavigationResult() {
        if (uiState.value.isScanOnly) {
            // findActivity may return null. In that case the safe call skips finish and nothing
            // happens.
            UiUtils.findActivity(context)?.finish()
        } else {
            navController.popBackStack()
        }
    }

    /**
     * The parameter shadows the field of the same name, and invoke passes that same field in. Both
     * refer to one state object.
     */
    private fun updateShowScanLeadFormResult(
        showScanLeadForm: MutableState<Boolean>,
        show: Boolean
    ) {
        showScanLeadForm.value = show
    }
}

/*
 * Renders the add or edit lead screen body and runs the submit flow behind it. A tap on any empty
 * area hides the keyboard and clears focus. On submit, the loading flag is set, input focus is
 * dropped, and MyLeadsViewModel.addLead is called with the form values plus identifiers read from
 * the current lead data. One of two callbacks then fires. Each clears loading, then either shows a
 * snackbar (edit) or an alert dialog (add), resets the edit flag and attendee data, and navigates
 * to the Leads route. When a failure reports hasMessage, the user stays on the form.
 */
package com.zoho.backstage.myLeads.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavHostController
import com.zoho.backstage.R
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.viewModels.AlertType
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * Holds state handles and helpers supplied by the caller. Because it exposes an operator invoke,
 * an instance is called like a composable function. The loading and lead-data states are
 * MutableState, so the submit flow can write back into state the caller observes.
 */
class MyLeadsAddLeadContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val myLeadsViewModel: MyLeadsViewModel,
    private val uiStateDelegate: State<MyLeadsScreenUiState>,
    private val leadDataDelegate: MutableState<ExhibitorLeads?>,
    private val triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
    private val context: Context,
    private val navController: NavHostController,
    private val boothMemberListDelegate: State<List<BoothMemberDetails>>,
    private val isLoadingDelegate: MutableState<Boolean>
) {
    /**
     * All the logic lives in private companion functions that receive every dependency as a
     * parameter instead of reading instance fields. Each call site therefore passes the
     * constructor values through explicitly.
     */
    companion object {
        /**
         * Lets a snackbar callback be written as triggerSnackbar.onSnackbarEvent(event); it only
         * forwards the event to the lambda.
         */
        private fun ((CustomSnackbarViewEvent) -> Unit).onSnackbarEvent(
            event: CustomSnackbarViewEvent
        ) {
            invoke(event)
        }

        /**
         * The keyboard hide is skipped when no controller is available. force = true clears focus
         * even if a focused component would otherwise keep it.
         */
        private fun clearKeyboardAndFocus(
            keyboardController: SoftwareKeyboardController?,
            focusManager: FocusManager
        ) {
            keyboardController?.hide()
            focusManager.clearFocus(force = true)
        }

        /**
         * This is the single entry point for both adding and editing a lead. isLoadingDelegate is
         * set to true here and is reset to false only inside the success or failure callback. It
         * therefore stays true until the view model answers.
         */
        private fun submitLeadForm(
            keyboardController: SoftwareKeyboardController?,
            focusManager: FocusManager,
            myLeadsViewModel: MyLeadsViewModel,
            isLoadingDelegate: MutableState<Boolean>,
            uiStateDelegate: State<MyLeadsScreenUiState>,
            leadDataDelegate: MutableState<ExhibitorLeads?>,
            triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
            context: Context,
            navController: NavHostController,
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
            leadSource: Int
        ) {
            // 1. Prepare UI for submission (shared for Add and Edit)
            isLoadingDelegate.value = true
            // Repeats the steps of clearKeyboardAndFocus inline, so the keyboard closes before the
            // request starts.
            keyboardController?.hide()
            focusManager.clearFocus(force = true)

            // 2. Call ViewModel to handle add or edit logic, passing lead identifiers for edit
            val isEditMode = uiStateDelegate.value.isLeadEditMode
            // In add mode there is usually no lead data, so every identifier falls back to an
            // empty string and addLead always receives non-null values. For example, a null
            // leadDataDelegate yields exhibitorLeadId "", leadUserProfileId "" and attendeeId "".
            val leadId = leadDataDelegate.value?.id ?: ""
            val siteUserProfile = leadDataDelegate.value?.siteUserProfile ?: ""
            val attendeeId = leadDataDelegate.value?.attendeeId ?: ""
            // The callbacks receive their own edit flag from the view model, and that flag, not
            // the local isEditMode, decides which message is shown. The original form strings are
            // captured here for use in the result dialog.
            myLeadsViewModel.addLead(
                firstName = firstName,
                lastName = lastName,
                email = email,
                companyName = companyName,
                mobileNumber = mobileNumber,
                designation = designation,
                selectedLeadAddedBy = selectedLeadAddedBy,
                selectedLeadRole = selectedLeadRole,
                selectedLeadQuality = selectedLeadQuality,
                additionNotes = additionNotes,
                leadSource = leadSource,
                isEdit = isEditMode,
                exhibitorLeadId = leadId,
                leadUserProfileId = siteUserProfile,
                attendeeId = attendeeId,
                onPostSuccess = { isEdited ->
                    onLeadSaved(
                        triggerSnackbar = triggerSnackbar,
                        context = context,
                        firstNameInput = firstName,
                        lastNameInput = lastName,
                        myLeadsViewModel = myLeadsViewModel,
                        designationInput = designation,
                        navController = navController,
                        isLoadingDelegate = isLoadingDelegate,
                        isEditMode = isEdited
                    )
                },
                onPostFail = { isEdited, hasMessage ->
                    onLeadSaveFailed(
                        triggerSnackbar = triggerSnackbar,
                        context = context,
                        firstNameInput = firstName,
                        lastNameInput = lastName,
                        myLeadsViewModel = myLeadsViewModel,
                        designationInput = designation,
                        navController = navController,
                        isLoadingDelegate = isLoadingDelegate,
                        hasMessage = hasMessage,
                        isEditMode = isEdited
                    )
                }
            )
        }

        /**
         * Clears the loading flag before showing the result, so the form stops showing its
         * submitting state even while the dialog is visible.
         */
        private fun onLeadSaved(
            triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
            context: Context,
            firstNameInput: String,
            lastNameInput: String,
            myLeadsViewModel: MyLeadsViewModel,
            designationInput: String,
            navController: NavHostController,
            isLoadingDelegate: MutableState<Boolean>,
            isEditMode: Boolean
        ) {
            isLoadingDelegate.value = false
            showLeadSaveSuccess(
                triggerSnackbar,
                context,
                firstNameInput,
                lastNameInput,
                myLeadsViewModel,
                designationInput,
                navController,
                isEditMode
            )
        }

        private fun showLeadSaveSuccess(
            triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
            context: Context,
            firstNameInput: String,
            lastNameInput: String,
            myLeadsViewModel: MyLeadsViewModel,
            designationInput: String,
            navController: NavHostController,
            isEditMode: Boolean
        ) {
            // An edit reports success through a transient snackbar. An add opens an alert dialog
            // through the view model that names the new lead.
            if (isEditMode) {
                // Edit success: show snackbar
                val message = context.getString(R.string.update_lead_success)
                triggerSnackbar.onSnackbarEvent(
                    CustomSnackbarViewEvent(
                        message = message,
                        snackbarType = CustomSnackbarType.SUCCESS
                    )
                )
            } else {
                // Add success: alert dialog
                val successMsg = context.getString(R.string.add_lead_success)
                // Builds the display name from the inputs. For example, "Ana" and "Lee" give "Ana
                // Lee", while an empty last name gives "Ana " with a trailing space.
                val leadName =
                    "$firstNameInput ${lastNameInput.takeIf { it.isNotEmpty() } ?: ""}"

                myLeadsViewModel.showAlertBox(
                    alertTitle = successMsg,
                    alertIconResId = R.drawable.ic_myleads_success,
                    alertUserName = leadName,
                    alertUserDesignation = designationInput,
                    alertConfirmText = context.getString(R.string.done),
                    alertType = AlertType.LEAD_ADDITION_SUCCESS
                )
            }

            // Runs after both the edit and add branches. Edit mode is turned off and attendee data
            // is cleared before navigating to the Leads route, so the next visit to the form
            // starts from a blank non-edit state.
            myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ChangeIsLeadEdit(false))
            myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData.INSTANCE)
            navController.navigate(MyLeadsScreenBottomNav.Leads.route)
        }

        /**
         * When hasMessage is true, this only clears loading. No dialog or snackbar is shown, no
         * state is reset and no navigation happens, so the user stays on the form with the entered
         * values.
         */
        private fun onLeadSaveFailed(
            triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
            context: Context,
            firstNameInput: String,
            lastNameInput: String,
            myLeadsViewModel: MyLeadsViewModel,
            designationInput: String,
            navController: NavHostController,
            isLoadingDelegate: MutableState<Boolean>,
            hasMessage: Boolean,
            isEditMode: Boolean
        ) {
            isLoadingDelegate.value = false
            // When hasMessage is false, this shows the generic failure and then leaves the form
            // exactly as the success path does.
            if (!hasMessage) {
                showLeadSaveFailure(
                    triggerSnackbar = triggerSnackbar,
                    context = context,
                    firstNameInput = firstNameInput,
                    lastNameInput = lastNameInput,
                    myLeadsViewModel = myLeadsViewModel,
                    designationInput = designationInput,
                    isEditMode = isEditMode
                )

                // Follows the same reset-then-navigate order as showLeadSaveSuccess, so a failed
                // save also discards edit mode and attendee data.
                myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ChangeIsLeadEdit(false))
                myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ResetAttendeeData.INSTANCE)
                navController.navigate(MyLeadsScreenBottomNav.Leads.route)
            }
        }

        /**
         * Mirrors showLeadSaveSuccess with the ERROR snackbar type, the fail strings, a different
         * icon and AlertType.LEAD_ADDITION_FAIL. Unlike the success version, it does no resetting
         * or navigation itself; onLeadSaveFailed does that.
         */
        private fun showLeadSaveFailure(
            triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
            context: Context,
            firstNameInput: String,
            lastNameInput: String,
            myLeadsViewModel: MyLeadsViewModel,
            designationInput: String,
            isEditMode: Boolean
        ) {
            if (isEditMode) {
                // Edit failure: show snackbar
                val message = context.getString(R.string.update_lead_fail)
                triggerSnackbar.onSnackbarEvent(
                    CustomSnackbarViewEvent(
                        message = message,
                        snackbarType = CustomSnackbarType.ERROR
                    )
                )
            } else {
                // Add failure: alert dialog
                val failMsg = context.getString(R.string.add_lead_fail)
                val leadName =
                    "$firstNameInput ${lastNameInput.takeIf { it.isNotEmpty() } ?: ""}"

                myLeadsViewModel.showAlertBox(
                    alertTitle = failMsg,
                    alertIconResId = R.drawable.ic_lead_scan_not_enabled,
                    alertUserName = leadName,
                    alertUserDesignation = designationInput,
                    alertConfirmText = context.getString(R.string.done),
                    alertType = AlertType.LEAD_ADDITION_FAIL
                )
            }
        }
    }

    /**
     * Reads all delegate values during composition, so a change to the UI state, the booth
     * members, the loading flag or the lead data recomposes the form.
     */
    @Composable
    operator fun invoke(
        contentPadding: PaddingValues,
    ) {
        // The Box is clickable with no indication, so a tap outside the fields dismisses the
        // keyboard without a ripple. The interaction source is remembered so the same instance
        // survives recomposition.
        Box(
            modifier =
                Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            clearKeyboardAndFocus(keyboardController, focusManager)
                        },
                    ),
        ) {
            // The insets padding unions the IME and navigation-bar insets, keeping the form above
            // whichever is taller. The submit lambda forwards the eleven field values together
            // with the stored dependencies into submitLeadForm. shouldHideSpecialFields is
            // evaluated again on every recomposition.
            AddLeadForm(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(top = dimensionResource(R.dimen.dp_24))
                        .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars)),
                uiState = uiStateDelegate.value,
                allBoothMembers = boothMemberListDelegate.value,
                isEditMode = uiStateDelegate.value.isLeadEditMode,
                isSubmitting = isLoadingDelegate.value,
                shouldHideSpecialFields = myLeadsViewModel.shouldHideSpecialFields(),
                exhibitorLeads = leadDataDelegate.value,
                onSubmitForm = { firstName,
                                 lastName,
                                 email,
                                 companyName,
                                 mobileNumber,
                                 designation,
                                 selectedLeadAddedBy,
                                 selectedLeadRole,
                                 selectedLeadQuality,
                                 additionNotes,
                                 leadSource ->
                    submitLeadForm(
                        keyboardController = keyboardController,
                        focusManager = focusManager,
                        myLeadsViewModel = myLeadsViewModel,
                        isLoadingDelegate = isLoadingDelegate,
                        uiStateDelegate = uiStateDelegate,
                        leadDataDelegate = leadDataDelegate,
                        triggerSnackbar = triggerSnackbar,
                        context = context,
                        navController = navController,
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        companyName = companyName,
                        mobileNumber = mobileNumber,
                        designation = designation,
                        selectedLeadAddedBy = selectedLeadAddedBy,
                        selectedLeadRole = selectedLeadRole,
                        selectedLeadQuality = selectedLeadQuality,
                        additionNotes = additionNotes,
                        leadSource = leadSource
                    )
                },
                onSnackbarEvent = { event -> triggerSnackbar.onSnackbarEvent(event) }
            )
        }
    }
}

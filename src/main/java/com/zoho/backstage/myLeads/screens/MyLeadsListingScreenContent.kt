/*
 * Renders the leads listing screen from state objects the caller owns, and turns user actions into
 * view-model calls, navigation and changes to shared flags. Read-only State values (lead list,
 * counts, query, badge filter, members, filter and UI state) come in and are read inside the Box,
 * so their changes cause recomposition. Actions go out through MyLeadsViewModel calls,
 * NavController routes and writes to the MutableState flags for the two sheets, focus and loading.
 * An export sets isLoading first and relies on the success or failure callback to reset it, close
 * the sheet and show a snackbar.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads
import com.zoho.backstage.myLeads.states.LeadListFilterState
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.EmptyStateComposable
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * Content for the Leads listing screen: title, search bar, lead list or empty state,
 * the pull-to-refresh indicator and the filter and export bottom sheets.
 */
class MyLeadsListingScreenContent(
    private val pullRefreshState: PullRefreshState,
    private val interactionSource: MutableInteractionSource,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val myLeadsViewModel: MyLeadsViewModel,
    private val triggerSnackbar: (customSnackbarViewEvent: CustomSnackbarViewEvent) -> Unit,
    private val context: Context,
    private val navController: NavController,
    private val leadList: State<List<ExhibitorLeads>>,
    private val uiState: State<MyLeadsScreenUiState>,
    private val leadsCount: State<Int>,
    private val showExportBottomSheet: MutableState<Boolean>,
    private val searchQuery: State<String>,
    private val badgeFilterString: State<String>,
    private val showFilterBottomSheet: MutableState<Boolean>,
    private val isFocused: MutableState<Boolean>,
    private val memberList: State<List<BoothMemberDetails>>,
    private val filterState: State<LeadListFilterState>,
    private val isLoading: MutableState<Boolean>
) {

    /**
     * Making this an operator lets the caller render the content as content(padding) from its own
     * composable scope.
     */
    @Composable
    operator fun invoke(
        contentPadding: PaddingValues
    ) {
        // Tapping the empty area hides the keyboard and clears focus
        val screenModifier= Modifier
            .padding(contentPadding)
            .pullRefresh(pullRefreshState)
            .clickable(interactionSource = interactionSource, indication = null) {
                clearFocus()
            }

        Box(modifier = screenModifier) {
            // These delegated reads happen during composition, so a change to any of these states
            // recomposes the Box. The this@ qualifier is needed because each local name shadows
            // the field it reads.
            val leadList by this@MyLeadsListingScreenContent.leadList
            val uiState by this@MyLeadsListingScreenContent.uiState
            val leadsCount by this@MyLeadsListingScreenContent.leadsCount
            val searchQuery by this@MyLeadsListingScreenContent.searchQuery
            val badgeFilterString by this@MyLeadsListingScreenContent.badgeFilterString
            val memberList by this@MyLeadsListingScreenContent.memberList
            val filterState by this@MyLeadsListingScreenContent.filterState

            Column(modifier = Modifier.fillMaxSize()) {
                // messagesCount is the size of the list shown now, while the boolean uses the
                // total leadsCount. For example, a search matching none of 5 leads gives
                // messagesCount 0 but messagesCountPositive true.
                val messagesCount = leadList.size
                val messagesCountPositive = leadsCount > 0
                // This is true only when uiState.isUserMember is false and leadsCount is above
                // zero. A non-member with 3 leads gets true; a member with 3 leads, or anyone with
                // 0 leads, gets false.
                val hideMessagesCount = !uiState.isUserMember && messagesCountPositive


                LeadListingTitleSection(
                    messagesCount,
                    hideMessagesCount,
                    messagesCountPositive,
                    { openExportSheet() },
                    { navigateToAddLead(navController) }
                )

                // Query text goes straight to the view model. Focus changes are written into
                // isFocused, which the caller shares.
                LeadListingSearchBar(
                    Modifier,
                    searchQuery,
                    badgeFilterString,
                    messagesCountPositive,
                    myLeadsViewModel::onLeadScreenSearchQueryChange,
                    { openFilterSheet() },
                    { focused -> isFocused.value = focused }
                )

                // Order matters here. An empty list with an active query or badge filter is tested
                // first, so it shows the no-result message even when leadsCount is 0, instead of
                // the add-lead prompt.
                when {
                    // This is the same as leadList being empty while either the query or the badge
                    // filter string is non-empty.
                    leadList.isEmpty() && searchQuery.isNotEmpty() || leadList.isEmpty() && badgeFilterString.isNotEmpty() -> {
                        EmptyStateComposable(
                            emptyIcon = R.drawable.ic_myleads_empty_state,
                            emptyText = stringResource(R.string.lead_search_no_result)
                        )

                    }

                    // This branch is reached only when neither search text nor badge filter
                    // explains an empty list. A total of zero then shows the empty message with an
                    // add-lead button.
                    leadsCount == 0 -> {
                        EmptyStateComposable(
                            emptyIcon = R.drawable.ic_myleads_empty_state,
                            emptyText = stringResource(R.string.lead_empty_msg),
                        ) {
                            TextButton(onClick = { navigateToAddLead(navController) }) {
                                Text(text = stringResource(R.string.add_lead))
                            }
                        }


                    }

                    else -> {
                        // The else branch also catches an empty leadList with leadsCount above
                        // zero and no query or filter text. In that case LeadsListingSection gets
                        // an empty list.
                        LeadsListingSection(leadList) { lead ->
                            openLeadDetails(lead.id)
                        }
                    }
                }
            }

            // The indicator is drawn after the Column inside the same Box, so it sits on top of
            // the content at the top centre. It spins while uiState.isRefreshing is true.
            PullRefreshIndicator(
                refreshing = uiState.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )

            // Filter Bottom Sheet
            if (showFilterBottomSheet.value) {
                // The sheet stays composed while the flag is true. Applying or clearing a filter
                // goes to the view model, and dismissing only resets the flag.
                FilterBottomSheet(
                    memberList = memberList,
                    filterState = filterState,
                    onSetFilterState = { newFilterState ->
                        myLeadsViewModel.onSetFilterState(newFilterState)
                    },
                    onClearFilterState = {
                        myLeadsViewModel.onClearFilterState()
                    },
                    onDismissBottomSheet = {
                        closeFilterSheet()
                    }
                )
            }

            // Export Bottom Sheet
            if (showExportBottomSheet.value) {
                // member is the booth member whose profile id matches the current user's, or null
                // when none matches or memberList is empty.
                val member = memberList.firstOrNull { it.boothMemberUserProfileId == uiState.userProfileId }
                // The export callback passes !sendToSelf as exportAll, so choosing to send to self
                // requests exportAll false.
                ExportBottomSheet(
                    details = member,
                    isProgressVisible = isLoading.value,
                    onDismissBottomSheet = {
                        closeExportSheet()
                    },
                    onClickExportToEmail = { leadQuality, sendToSelf, emailTo ->
                        exportLeads(!sendToSelf, leadQuality, emailTo)
                    }
                )
            }
        }

    }

    /**
     * The lead id is handed to the view model before the view-lead route is pushed, so the id is
     * set before navigation starts.
     */
    private fun openLeadDetails(leadId: String) {
        myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ViewLeadIdChange(leadId))
        navController.navigate(MyLeadsDestination.ViewLeadScreen.INSTANCE.route)
    }
    /**
     * The parameter shadows the field. invoke always passes that same field.
     */
    private fun navigateToAddLead(navController: NavController) {
        navController.navigate(MyLeadsDestination.AddLeadScreen.INSTANCE.route)
    }

    /**
     * The keyboard hide is skipped when the controller is null. clearFocus(true) forces focus to
     * clear.
     */
    private fun clearFocus() {
        keyboardController?.hide()
        focusManager.clearFocus(true)
    }

    /**
     * These four helpers only flip the caller-owned MutableState flags. invoke reads them to
     * decide which sheet to compose.
     */
    private fun openFilterSheet() {
        showFilterBottomSheet.value = true
    }

    private fun closeFilterSheet() {
        showFilterBottomSheet.value = false
    }

    private fun openExportSheet() {
        showExportBottomSheet.value = true
    }

    private fun closeExportSheet() {
        showExportBottomSheet.value = false
    }

    /**
     * isLoading is set before the request so the export sheet shows progress at once. It stays
     * true until sendExportEmail calls one of the two callbacks.
     */
    private fun exportLeads(exportAll: Boolean, leadQuality: List<Int>, emailTo: String) {
        isLoading.value = true
        myLeadsViewModel.sendExportEmail(
            exportAll,
            leadQuality,
            emailTo,
            onPostSuccess = {
                onExportSuccess()
            },
            onPostFail = {
                onExportFailure()
            }
        )
    }

    /**
     * On success, the progress is turned off, the export sheet is closed, and a SUCCESS snackbar
     * is raised through the caller's trigger.
     */
    private fun onExportSuccess() {
        isLoading.value = false
        showExportBottomSheet.value = false
        triggerSnackbar(
            CustomSnackbarViewEvent(
                message = context.getString(R.string.leads_exported),
                snackbarType = CustomSnackbarType.SUCCESS
            )
        )
    }

    /**
     * Failure mirrors success but uses the ERROR type and a different message. Both paths close
     * the sheet, so a retry needs the sheet opened again.
     */
    private fun onExportFailure() {
        isLoading.value = false
        showExportBottomSheet.value = false
        triggerSnackbar(
            CustomSnackbarViewEvent(
                message = context.getString(R.string.leads_not_found_export),
                snackbarType = CustomSnackbarType.ERROR
            )
        )
    }
}

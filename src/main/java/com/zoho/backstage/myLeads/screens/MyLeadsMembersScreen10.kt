/*
 * Renders the body of the booth members tab. It is a pull-to-refresh box that holds a title
 * section, a search bar, and then either an empty-search state or the member list, with a refresh
 * indicator on top. All data comes in through State objects read during composition, so changes to
 * the UI state, member list, count or query recompose it. The member click handler writes three
 * MutableState holders that drive a bottom sheet and a delete option held by the caller. The click
 * handlers are companion functions wrapped in remembered lambdas, so each lambda keeps its
 * identity while its keys stay the same.
 */
package com.zoho.backstage.myLeads.screens

import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.EmptyStateComposable
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * The class keeps no state of its own: every value comes from the constructor, and invoke must run
 * inside composition.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class MyLeadsMembersScreen10(
    private val pullRefreshState: PullRefreshState,
    private val interactionSource: MutableInteractionSource,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val triggerSnackbar: (CustomSnackbarViewEvent) -> Unit,
    private val context: Context,
    private val navController: NavController,
    private val myLeadsViewModel: MyLeadsViewModel,
    private val uiStateDelegate: State<MyLeadsScreenUiState>,
    private val totalMemberCountDelegate: State<Int>,
    private val memberListDelegate: State<List<BoothMemberDetails>>,
    private val searchQueryDelegate: State<String>,
    private val moreBoothMemberIdDelegate: MutableState<String>,
    private val shouldShowDeleteDelegate: MutableState<Boolean>,
    private val showMoreMemberBottomSheetDelegate: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Tapping the content area without a ripple hides the keyboard and clears focus
        val onContentClick = remember(keyboardController, focusManager) {
            { hideKeyboardAndClearFocus(keyboardController, focusManager) }
        }
        // Padding comes first, so the refresh gesture and the tap area cover only the padded
        // content. pullRefresh feeds pullRefreshState, which the indicator below reads.
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .pullRefresh(pullRefreshState)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onContentClick)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The first argument is true only for non-members. The second is true only while
                // the total count is below maxMemberLimit, so a count of 5 with a limit of 5 gives
                // false. The third is the size of the listed, possibly filtered, members rather
                // than the total count.
                BoothMembersTitleSection(
                    !uiStateDelegate.value.isUserMember,
                    totalMemberCountDelegate.value < uiStateDelegate.value.maxMemberLimit,
                    memberListDelegate.value.size,
                    remember(triggerSnackbar, context, navController) {
                        { canAddMember: Boolean -> onAddMemberClick(triggerSnackbar, context, navController, canAddMember) }
                    }
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                BoothMemberSearchBar(
                    searchQueryDelegate.value,
                    remember(myLeadsViewModel) { myLeadsViewModel::onMemberScreenSearchQueryChange }
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
                // The empty state shows only when a non-empty query matches nothing. An empty list
                // with no query still goes to the listing section.
                if (memberListDelegate.value.isEmpty() && searchQueryDelegate.value.length > 0) {
                    EmptyStateComposable(R.drawable.ic_search_empty, stringResource(R.string.member_search_empty))
                } else {
                    BoothMemberListingSection(
                        memberListDelegate.value,
                        uiStateDelegate.value.userProfileId,
                        uiStateDelegate.value.isUserMember,
                        remember(uiStateDelegate, myLeadsViewModel, navController) {
                            { member: BoothMemberDetails, _: Boolean, canShowMoreIcon: Boolean ->
                                onMemberClick(
                                    moreBoothMemberIdDelegate,
                                    uiStateDelegate,
                                    shouldShowDeleteDelegate,
                                    showMoreMemberBottomSheetDelegate,
                                    myLeadsViewModel,
                                    navController,
                                    member.boothMemberId,
                                    member.boothMemberRole,
                                    member.boothMemberUserProfileId,
                                    canShowMoreIcon
                                )
                            }
                        }
                    )
                }
            }
            // It is placed after the Column inside the Box, so it draws over the list at the top
            // center. It shows while isRefreshing is true.
            PullRefreshIndicator(
                uiStateDelegate.value.isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }

    companion object {
        /**
         * If the keyboard controller is null, hiding the keyboard is skipped. Passing true to
         * clearFocus forces focus off.
         */
        private fun hideKeyboardAndClearFocus(keyboardController: SoftwareKeyboardController?, focusManager: FocusManager) {
            keyboardController?.hide()
            focusManager.clearFocus(true)
        }

        /**
         * Either reports the member limit as an error snackbar or opens the add-member route,
         * never both.
         */
        private fun onAddMemberClick(triggerSnackbar: (CustomSnackbarViewEvent) -> Unit, context: Context, navController: NavController, canAddMember: Boolean) {
            if(!canAddMember) {
                val string = context.getString(R.string.member_add_exceded)
                triggerSnackbar.invoke(CustomSnackbarViewEvent(string, CustomSnackbarType.ERROR))
            } else {
                navController.navigate(MyLeadsDestination.AddMemberScreen.INSTANCE.route)
            }
        }

        /**
         * Records the tapped member's ID and decides whether delete is offered. It then either
         * leaves the options sheet flag on or navigates straight to the member view.
         */
        private fun onMemberClick(moreBoothMemberIdDelegate: MutableState<String>, uiStateDelegate: State<MyLeadsScreenUiState>, shouldShowDeleteDelegate: MutableState<Boolean>, showMoreMemberBottomSheetDelegate: MutableState<Boolean>, myLeadsViewModel: MyLeadsViewModel, navController: NavController, boothMemberId: String, role: Int?, userProfileId: String?, canShowMoreIcon: Boolean) {
            moreBoothMemberIdDelegate.value = boothMemberId
            // Delete is offered only when the viewer is not a plain member, the target's role is
            // not 2, and the target is not the viewer; a null role counts as deletable. For
            // example, a non-member viewer tapping another user with role 1 gets true, while
            // tapping themselves gets false.
            shouldShowDeleteDelegate.value = !uiStateDelegate.value.isUserMember && (role == null || role != 2) && userProfileId != uiStateDelegate.value.userProfileId
            showMoreMemberBottomSheetDelegate.value = canShowMoreIcon
            if(!canShowMoreIcon) {
                // The ID is handed to the view model before navigating, read back from the holder
                // written above.
                myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ViewMemberIdChange(moreBoothMemberIdDelegate.value))
                navController.navigate(MyLeadsDestination.ViewMemberScreen.INSTANCE.route)
            }
        }
    }
}

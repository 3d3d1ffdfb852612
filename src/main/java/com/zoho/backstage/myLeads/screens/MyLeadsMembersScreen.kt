/*
 * Shows the booth member list with a search field, a member count header and per-member actions,
 * and handles removal behind a confirmation dialog. The member list, search query, total count and
 * UI state come from `MyLeadsViewModel` flows collected as Compose state. User input goes back
 * through view-model calls and events. Remembered flags in the screen drive a chain of steps:
 * tapping a row's action button stores `selectedMemberId` and opens the bottom sheet, "remove"
 * swaps the sheet for the dialog, and confirming calls `deleteMemberById`, whose result callback
 * emits a success or error snackbar. The other composables render the search field, header, rows
 * and role badges, plus a separate list section that takes its data as parameters.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zoho.backstage.myLeads.screens

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent
import com.zoho.backstage.myLeads.model.BoothMemberDetails
import com.zoho.backstage.myLeads.model.appendBaseUrl
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.zoho.backstage.myLeads.theme.BoothAdminColorDark
import com.zoho.backstage.myLeads.theme.BoothAdminColorLight
import com.zoho.backstage.myLeads.theme.BoothMemberColorDark
import com.zoho.backstage.myLeads.theme.BoothMemberColorLight
import com.zoho.backstage.myLeads.theme.BoothOwnerColorDark
import com.zoho.backstage.myLeads.theme.BoothOwnerColorLight
import com.zoho.backstage.myLeads.theme.DividerColor
import com.zoho.backstage.myLeads.theme.SearchBarStrokeColor
import com.zoho.backstage.myLeads.theme.StatusBarColor
import com.zoho.backstage.myLeads.theme.themeColorCompose
import com.zoho.backstage.myLeads.utils.AlertDialogComposable
import com.zoho.backstage.myLeads.utils.DropDownTile
import com.zoho.backstage.myLeads.utils.CustomSnackbarType
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent
import com.zoho.backstage.myLeads.utils.ProfileImage
import com.zoho.backstage.myLeads.utils.scrollbar
import com.zoho.backstage.myLeads.utils.toSp
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel

/**
 * Screen entry point. The system back button and the top-bar back icon both go to the Overview
 * route and pop the Members route inclusively, so Members is not left on the back stack; the two
 * navigation blocks must be kept in sync. The sheet and the dialog are composed after the
 * `Scaffold`, so they draw over it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyLeadsMembersScreen(navController: NavController, myLeadsViewModel: MyLeadsViewModel, snackbarHostState: SnackbarHostState, onSnackbarEvent: (CustomSnackbarViewEvent)-> Unit =  {}) {
    StatusBarColor(Color.White)
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current


    //CONTEXT
    val context = LocalContext.current

    //STATES
    val myLeadsScreenUiState = myLeadsViewModel.myLeadsScreenUiState.collectAsState()
    // The search field shows this view-model value rather than local state, so typed text appears
    // only once the view model updates `memberScreenSearchQuery`.
    val searchQuery = myLeadsViewModel.memberScreenSearchQuery.collectAsState()
    val memberList = myLeadsViewModel.memberList.collectAsState()
    // The header count comes from this separate flow, not from `memberList.size`, so the two are
    // not tied together in this file.
    val totalMembers = myLeadsViewModel.totalMemberCount.collectAsState()
    // The refresh indicator state follows `isRefreshing` from the UI state. A pull gesture
    // triggers `fetchExhibitorDetails`, and the view model is expected to flip `isRefreshing`
    // back.
    val pullRefreshState = rememberPullRefreshState(myLeadsScreenUiState.value.isRefreshing, onRefresh = {myLeadsViewModel.fetchExhibitorDetails()})
    // Controls the action bottom sheet; the content `Box` is drawn at half opacity while this is
    // true.
    val showBoothMemberActions = remember { mutableStateOf(false) }
    // Starts empty and is written just before the sheet opens. It stays set after the sheet and
    // dialog close, so both view and delete act on the last tapped member.
    val selectedMemberId = remember { mutableStateOf("") }
    // Only ever set to false in this screen, so the sheet always offers the remove option here.
    val isForAttendee = remember { mutableStateOf(false) }
    // Shows the delete confirmation dialog; it is set only from the sheet's remove action.
    val isToDelete = remember { mutableStateOf(false) }

    //CALLBACKS
    val onDeleteMember = { isSuccess: Boolean ->
        if (isSuccess) {
            onSnackbarEvent(
                CustomSnackbarViewEvent(
                    context.getString(R.string.delete_member_success),
                    CustomSnackbarType.SUCCESS
                )
            )
        } else {
            onSnackbarEvent(
                CustomSnackbarViewEvent(
                    context.getString(R.string.delete_member_fail),
                    CustomSnackbarType.ERROR
                )
            )
        }
    }


    // Keyed on `Unit`, so this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        myLeadsViewModel.handleEvent(MyLeadsScreenEvent.SetScanLeadVisibility(true))
    }

    // Intercepts system back so it follows the same navigation as the top-bar back icon instead of
    // the default pop.
    BackHandler {
        navController.navigate(MyLeadsScreenBottomNav.Overview.route) {
            popUpTo(MyLeadsScreenBottomNav.Members.route) {
                inclusive = true
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Same navigation as the `BackHandler` above; inclusive popping removes
                        // the Members entry itself.
                        IconButton(
                            onClick = {
                                navController.navigate(MyLeadsScreenBottomNav.Overview.route) {
                                    popUpTo(MyLeadsScreenBottomNav.Members.route) {
                                        inclusive = true
                                    }
                                }
                            }
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.arrow_back_outlined),
                                contentDescription = "Back"
                            )
                        }
                        Text(
                            text = stringResource(R.string.manage_members),
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface
                )
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .then(
                    if (showBoothMemberActions.value) {
                        Modifier.alpha(0.5f) // faded while the bottom sheet is open
                    } else Modifier
                )
                .pullRefresh(pullRefreshState)
                .focusRequester(focusRequester)
                .pointerInput(Unit) {
                    // A tap anywhere in the content that children do not consume hides the soft
                    // keyboard and clears focus, closing the search field's input.
                    detectTapGestures {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                }
        ) {
            Column {
                // Each keystroke, and the clear button's empty string, goes straight to the view
                // model; the bar itself holds no text state.
                BoothMemberSearchBar(
                    searchQuery = searchQuery.value,
                    onSearchQueryChange = { query ->
                        myLeadsViewModel.onMemberScreenSearchQueryChange(query)
                    }
                )

                // Only `totalMembers` is passed, so the header's filter button stays hidden by its
                // default.
                BoothMembersTitleSection(
                    totalMembers = totalMembers.value
                )

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.dp_16),
                        vertical = dimensionResource(R.dimen.dp_16)
                    )
                ) {

                    // Each key is the member id, or the row index when the id is null.
                    // `LazyColumn` requires unique keys, so two members sharing an id, or a
                    // null-id row whose index equals another member's id, would clash.
                    // `isForAttendee` is fixed to false, so a row's action button depends only on
                    // the current-user check and the owner role. The click stores the id as a
                    // string and opens the sheet.
                    items(count = memberList.value.size, key = { index -> memberList.value[index].boothMemberId ?: index }) { index ->
                        val item = memberList.value[index]
                        MyLeadsMembersUiItem(
                            details = item,
                            isCurrentUserBoothMember = item.boothMemberUserProfileId == myLeadsScreenUiState.value.userProfileId,
                            isForAttendee = false,
                            onMoreActionClick = {
                                selectedMemberId.value = item.boothMemberId.toString()
                                isForAttendee.value = false
                                showBoothMemberActions.value = true
                            },
                        )
                    }

                    // EXTRA ITEM USED FOR ADDING PADDING AT THE END

                    item(key = "bottom_spacer") {
                        // Trailing 64dp gap so the last member row can scroll clear of content
                        // drawn over the bottom of the list. The fixed string key cannot equal a
                        // member key that is an Int index.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.dp_64))
                        )
                    }
                }
            }
        }
    }
    // The sheet exists in composition only while the flag is true; the sheet's dismiss callback is
    // what clears it.
    if (showBoothMemberActions.value) {

    // View first pushes the selected id to the view model through `ViewMemberIdChange` and then
    // navigates, so the view screen can read it. Remove closes the sheet before raising the
    // dialog, so the two never show together.
    MoreMemberBottomSheet(
            onDismissRequest = {
                showBoothMemberActions.value = false
            },
            isForAttendee = isForAttendee.value,
            onViewMember = {
                myLeadsViewModel.handleEvent(MyLeadsScreenEvent.ViewMemberIdChange(selectedMemberId.value))
                showBoothMemberActions.value = false
                navController.navigate(MyLeadsDestination.ViewMemberScreen.INSTANCE.route)
            },
            onRemoveMember = {
                showBoothMemberActions.value = false
                isToDelete.value = true
            }
        )
    }

    // Confirm clears the flag before starting the delete, so the dialog closes at once; the
    // outcome is reported only through `onDeleteMember`'s snackbar. Dismiss only hides the dialog
    // and leaves the selection as is.
    if (isToDelete.value) {
        AlertDialogComposable(
            title = stringResource(R.string.delete_member_title),
            text = stringResource(R.string.delete_member_text),
            confirmButtonText = stringResource(R.string.delete_member).uppercase(),
            dismissButtonText = stringResource(R.string.cancel).uppercase(),
            onConfirmAction = {
                isToDelete.value = false
                myLeadsViewModel.deleteMemberById(selectedMemberId.value, onDeleteMember)
            },
            onDismissRequest = {
                isToDelete.value = false
            }
        )

    }
}

/**
 * Stateless search field: it shows the `searchQuery` it is given and reports every change,
 * including the clear button's empty string, through `onSearchQueryChange`. The keyboard's Done
 * action hides the keyboard and clears focus, and leaves the query untouched.
 */
@Composable
fun BoothMemberSearchBar(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The `Surface` draws the visible pill outline (50 percent corner radius) with the stroke
    // colour. The text field's own borders are made transparent below, so only this outline shows.
    Surface(
        modifier = Modifier.fillMaxWidth(1f)
            .padding(dimensionResource(R.dimen.dp_8)),
        shape = RoundedCornerShape(50),
        border = BorderStroke(
            dimensionResource(R.dimen.one_dp),
            color = SearchBarStrokeColor
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { query -> onSearchQueryChange(query) },
                placeholder = {
                    Text(
                        text = stringResource(R.string.search_bar_text_members),
                    )
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = "Search Icon"
                    )
                },
                trailingIcon = {
                    // Always present; hidden and disabled while the query is empty
                    IconButton(
                        onClick = {
                            onSearchQueryChange("")
                        },
                        modifier = Modifier.alpha(if (searchQuery.isNotEmpty()) 1f else 0f),
                        enabled = searchQuery.isNotEmpty()
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cross),
                            contentDescription = "Clear icon"
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                ),
                modifier = Modifier
                    .clip(CircleShape)
                    .fillMaxWidth()
                    .semantics {
                        // Gives screen readers a description for the whole field, beyond the
                        // placeholder text.
                        contentDescription = "Search bar to search members by name"
                    },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent
                )
            )
        }
    }
}

/**
 * Header row with the member count and an optional filter-style button. The button is hidden by
 * default. When shown, non-admins see it at 70 percent alpha but can still press it, and the click
 * passes `isUserBoothAdmin` so the caller decides what follows.
 */
@Composable
fun BoothMembersTitleSection(
    isMoreActionVisible : Boolean = false,
    isUserBoothAdmin : Boolean = true,
    totalMembers: Int = 0,
    onMoreActionClick: (Boolean) -> Unit = {}
) {

    Row(
        modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(R.dimen.dp_16), top = dimensionResource(R.dimen.dp_24), end = dimensionResource(R.dimen.dp_16)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The count is appended in parentheses, for example `totalMembers = 5` gives the
        // `booth_members` string followed by "(5)". It is cut to one line with an ellipsis.
        Text(
            text = "${stringResource(R.string.booth_members)} ($totalMembers)",
            fontSize = dimensionResource(R.dimen.dp_20).toSp,
            fontWeight = FontWeight.Bold,
            letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        if (isMoreActionVisible) {
            val shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4))
            // Admins get the full theme colour; everyone else gets the same colour at 0.7 alpha.
            val containerColor = if (isUserBoothAdmin) themeColorCompose else
                themeColorCompose.copy(alpha = 0.7f)

            FilledTonalButton(
                onClick = { onMoreActionClick(isUserBoothAdmin) },
                modifier = Modifier,
                shape = shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                ),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(R.dimen.dp_8),
                    vertical = dimensionResource(R.dimen.dp_8)
                )
            ) {
                Icon(
                    painter = painterResource(R.drawable.event_filter),
                    contentDescription = "Filter icon separate",
                    tint = Color.White
                )
            }
        }


    }

}

/**
 * One member row: avatar, name with an optional "you" suffix, a role badge, the email, and an
 * optional trailing action button, followed by a divider. The name and email column takes the
 * remaining width, so the trailing button stays at the end of the row.
 */
@Composable
fun MyLeadsMembersUiItem(
    details: BoothMemberDetails,
    isCurrentUserBoothMember: Boolean = false,
    isForAttendee: Boolean = true,
    modifier: Modifier = Modifier,
    onMoreActionClick: () -> Unit = {},
) {

    // Runs on every composition of the row, logging the raw image value before `appendBaseUrl` is
    // applied.
    Log.d("ProfileImage","ProfileImageTest: ${details.boothMemberImage}")

    Row(
        modifier = modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.dp_12)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        val trailingURL = details.boothMemberImage
        // The names fall back to empty strings when `boothMemberUserProfile` is null, so
        // `ProfileImage` always receives non-null name parts.
        ProfileImage(
            url = trailingURL.appendBaseUrl(),
            id = details.boothMemberId,
            firstName = details.boothMemberUserProfile?.userProfileFirstName ?: "",
            lastName = details.boothMemberUserProfile?.userProfileLastName ?: "",
            modifier = Modifier
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(R.dimen.dp_12)),
            verticalArrangement = Arrangement.Center
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The suffix is concatenated directly onto the name with no separator, and only
                // when the row belongs to the logged-in user.
                val leadsYouText = if(isCurrentUserBoothMember) stringResource(R.string.leads_you) else ""

                // `weight(1f, fill = false)` lets a long name shrink and ellipsize to leave room
                // for the badge, without stretching a short name, so the badge sits right after
                // the name.
                Text(
                    text = details.boothMemberName + leadsYouText,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color.DarkGray,
                    fontSize = dimensionResource(R.dimen.dp_16).toSp,
                    letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Role codes map to badges: 2 is owner, drawn with the theme colour via
                // `isSelected`; 0 is admin; 1 is member. A null role or any other value shows no
                // badge. Each badge is preceded by an 8dp gap.
                details.boothMemberRole?.let { boothMemberRole ->
                    when (boothMemberRole) {
                        2 -> {
                            Row {
                                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                                BoothMemberIdBulletIcon(
                                    modifier = Modifier,
                                    memberType = stringResource(R.string.booth_owner),
                                    bulletBackgroundLight = BoothOwnerColorLight,
                                    bulletBackgroundDark = BoothOwnerColorDark,
                                    isSelected = true
                                )
                            }
                        }
                        0 -> {
                            Row {
                                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                                BoothMemberIdBulletIcon(
                                    modifier = Modifier,
                                    memberType = stringResource(R.string.admin),
                                    bulletBackgroundLight = BoothAdminColorLight,
                                    bulletBackgroundDark = BoothAdminColorDark,
                                    isSelected = false
                                )
                            }
                        }
                        1 -> {
                            Row {
                                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                                BoothMemberIdBulletIcon(
                                    modifier = Modifier,
                                    memberType = stringResource(R.string.member),
                                    bulletBackgroundLight = BoothMemberColorLight,
                                    bulletBackgroundDark = BoothMemberColorDark,
                                    isSelected = false
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
            Text(
                text = details.boothMemberEmail,
                modifier = Modifier,
                color = Color.Gray,
                fontSize = dimensionResource(R.dimen.dp_13).toSp,
                letterSpacing = dimensionResource(R.dimen.dp_0).toSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

        // The action button appears only when the row is not in attendee mode, is not the current
        // user, and the role is not 2 (owner). A null role counts as "not 2", so such rows still
        // get the button. For example, an admin's own row hides it because of the current-user
        // check.
        if (!isForAttendee && !isCurrentUserBoothMember && details.boothMemberRole != 2) {

                IconButton(
                      onClick = onMoreActionClick,
                      modifier = Modifier
                      ) {
                Icon(
                    painter = painterResource(R.drawable.history_icon),
                    contentDescription = "MoreAction Icon",
                    modifier = Modifier.size(dimensionResource(R.dimen.dp_20)),
                    tint = MaterialTheme.colorScheme.onSurface
                    )
                 }
        }
    }

    // Emitted after the `Row` rather than inside it, inset 16dp on each side with 12dp above.
    HorizontalDivider(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.dp_16),
            top = dimensionResource(R.dimen.dp_12),
            end = dimensionResource(R.dimen.dp_16)
        ),
        color = DividerColor
    )
}

/**
 * Pill-shaped role badge with a dot and a label. When `isSelected` is true, both
 * `bulletBackgroundLight` and `bulletBackgroundDark` are ignored: the background becomes the theme
 * colour at 0.2 alpha and the dot the theme colour at 0.8 alpha. In this file only the owner badge
 * passes true.
 */
@Composable
fun BoothMemberIdBulletIcon(
      modifier: Modifier = Modifier,
      memberType: String,
      bulletBackgroundLight: Color,
      bulletBackgroundDark: Color,
      isSelected: Boolean = false
) {
      Row(
          modifier = modifier
              .background(
                  color = if(isSelected) themeColorCompose.copy(alpha = 0.2f) else bulletBackgroundLight,
                  shape = RoundedCornerShape(20)
              )
              .padding(
                  horizontal = dimensionResource(id = R.dimen.dp_8),
                  vertical = dimensionResource(id = R.dimen.dp_0)
              ),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically
      ) {
          Icon(
              painter = painterResource(R.drawable.ic_myleads_circle),
              contentDescription = null,
              modifier = Modifier
                  .size(dimensionResource(id = R.dimen.dp_8)),
              tint = if(isSelected) themeColorCompose.copy(alpha = 0.8f) else bulletBackgroundDark
          )
          Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))
          Text(
              text = memberType,
              fontSize = dimensionResource(id = R.dimen.dp_12).toSp,
              letterSpacing = dimensionResource(id = R.dimen.dp_0).toSp,
              maxLines = 1
          )
      }
}

/**
 * A member list driven by parameters rather than the view model. Each row compares its profile id
 * with `loggedInUserProfileId` to mark the current user. Attendee mode is the inverse of
 * `isUserMember`, so rows show the action button only when `isUserMember` is true. A click
 * forwards the member, whether it is the current user, and `isUserMember`. No keys are given, so
 * rows are tracked by position.
 */
@Composable
fun BoothMemberListingSection(
    boothMemberList: List<BoothMemberDetails>,
    loggedInUserProfileId: String,
    isUserMember: Boolean = true,
    onClickBoothMember: (BoothMemberDetails, Boolean, Boolean) -> Unit,
 ) {

     // One list state is shared by the `scrollbar` modifier and the `LazyColumn`, so the scrollbar
     // tracks the list's actual scroll position.
     val state = rememberLazyListState()

    Surface (
        modifier = Modifier.fillMaxSize(),
        color = Color.White
    ){
           LazyColumn (
               modifier = Modifier.scrollbar(state),
               state = state
           ){

               items(boothMemberList) { boothMember ->
                   val isCurrentUserMember = boothMember.boothMemberUserProfileId == loggedInUserProfileId
                   MyLeadsMembersUiItem(
                       details = boothMember,
                       isCurrentUserBoothMember = isCurrentUserMember,
                       isForAttendee = !isUserMember,
                       onMoreActionClick = {
                           onClickBoothMember(boothMember, isCurrentUserMember, isUserMember)
                       }
                   )
               }

               // Trailing 64dp gap, matching the one in the members screen.
               item {
                   Spacer(
                       modifier = Modifier
                           .fillMaxWidth()
                           .height(dimensionResource(id = R.dimen.dp_64))
                   )
               }

           }
    }

}

/**
 * Action sheet for a selected member. `skipPartiallyExpanded` makes it open straight to full
 * height. "View profile" is always listed; "remove member" appears only when `isForAttendee` is
 * false. The sheet never hides itself: the caller controls visibility and must drop it from
 * composition on dismiss or after an action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MoreMemberBottomSheet(
    onDismissRequest: () -> Unit,
    isForAttendee: Boolean = false,
    onViewMember: () -> Unit,
    onRemoveMember: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        modifier = Modifier
            .fillMaxWidth(),
        sheetState = sheetState,
        containerColor = Color.White
    ) {
            DropDownTile(text = stringResource(R.string.view_profile),
                startIcon = R.drawable.person,
                isForMemberListing = true,
                onClick = onViewMember)
            if (!isForAttendee) {
                DropDownTile(text = stringResource(R.string.remove_member),
                    startIcon = R.drawable.person,
                    isForMemberListing = true,
                    onClick = onRemoveMember)
            }

    }
}
